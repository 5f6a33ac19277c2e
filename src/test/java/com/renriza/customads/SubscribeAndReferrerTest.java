/*
 * Robolectric tests of the subscribe dialog and the install-referrer broadcast, each run under
 * AppRule, which starts a local ad server, makes the Play services action unbindable and clears
 * AdsSettings before the test. Tests start MainActivity through startMain, reach dialogs through
 * ShadowDialog, and check what the app sent by reading the forms the server recorded for each
 * path.
 */
package com.renriza.customads;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.renriza.customads.subscribe.SubscribeDialog;
import com.welriren.loveemoticons.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.welriren.loveemoticons.AppRule.startMain;
import static com.welriren.loveemoticons.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubscribeAndReferrerTest {

    @Rule
    public AppRule app = new AppRule();

    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Takes the most recent dialog and fails unless it is a SubscribeDialog still showing, so it
     * must be called right after the start that should open it.
     */
    private static Dialog subscribeDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SubscribeDialog && dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstStartOffersToSubscribeTheAccountsEmail() throws Exception {
        // The account is added before the start so the dialog can prefill its email field from it.
        shadowOf(AccountManager.get(application)).addAccount(new Account("lover@example.com", "com.example"));
        startMain(new Intent());
        Dialog dialog = subscribeDialog();
        EditText email = dialog.findViewById(Resources.Ids.dialog_custom_ads_subscribe_email_edit_text);
        assertEquals("lover@example.com", email.getText().toString());

        // With an empty address the yes button must leave the dialog open, and no form may reach
        // the server yet.
        email.setText("");
        dialog.findViewById(Resources.Ids.dialog_custom_ads_subscribe_yes_button).performClick();
        assertTrue(dialog.isShowing());

        email.setText("us@example.com");
        dialog.findViewById(Resources.Ids.dialog_custom_ads_subscribe_yes_button).performClick();
        assertFalse(dialog.isShowing());
        // The toast appears only after the server answered, so once it shows exactly one form has
        // reached /data/email.
        waitFor(() -> "You are subscribed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, app.server.posts("/data/email").size());
        assertEquals("us@example.com", app.server.posts("/data/email").get(0).fields.get("email"));
    }

    @Test
    public void noClosesTheDialogForGood() throws Exception {
        startMain(new Intent());
        Dialog dialog = subscribeDialog();
        dialog.findViewById(Resources.Ids.dialog_custom_ads_subscribe_no_button).performClick();
        assertFalse(dialog.isShowing());

        // A second start must not open another SubscribeDialog, so the count over every dialog
        // shown in this test stays at one.
        startMain(new Intent());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(shown -> shown instanceof SubscribeDialog).count());
    }

    @Test
    public void installReferrerIsRegisteredWithTheServer() throws Exception {
        // The referrer extra must reach the server unchanged, together with the app's package
        // name; waitFor keeps running the main looper until the post arrives.
        application.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=friend"));
        waitFor(() -> !app.server.posts("/referrer/register").isEmpty());
        Map<String, String> fields = app.server.posts("/referrer/register").get(0).fields;
        assertEquals("utm_source=friend", fields.get("referrer"));
        assertEquals("com.welriren.loveemoticons", fields.get("package_name"));
    }
}
