/*
 * Asks the user to subscribe an email address, prefilled from a device account. show opens the
 * dialog only while the preferences allow it. The dialog cannot be cancelled, so it closes only
 * through Yes or No, and both record suppression so later show calls do nothing.
 */
package com.renriza.customads.subscribe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.renriza.customads.AdError;
import com.renriza.customads.Resources;
import com.renriza.customads.requests.api.SubscribeClient;

public class SubscribeDialog extends Dialog implements View.OnClickListener {

	private Context context;
	
	private EditText emailField;
	private Button yesButton;
	private Button noButton;
	
	// prefs
	private SubscribePreferences preferences;
	
	public SubscribeDialog(Context context) {
		super(context);
		this.context = context;
		this.preferences = new SubscribePreferences(this.context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(Resources.Layouts.dialog_custom_ads_subscribe);
		// Outside taps and Back are disabled so the user must press a button, which is what
		// records the suppression.
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(false);
		
		// Set ui references
		emailField = findViewById(Resources.Ids.dialog_custom_ads_subscribe_email_edit_text);
		yesButton = findViewById(Resources.Ids.dialog_custom_ads_subscribe_yes_button);
		noButton = findViewById(Resources.Ids.dialog_custom_ads_subscribe_no_button);
		
		// Set button listeners
		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);
		
		// Get user email address
		String email = SubscribePreferences.findUserEmail(context);
		// findUserEmail returns null when no account matches, which leaves the field empty.
		emailField.setText(email);
	}
	
	@Override
	public void onClick(View v) {
		// Yes
		if (v.getId()==Resources.Ids.dialog_custom_ads_subscribe_yes_button) {
			// An empty field keeps the dialog open and sends nothing.
			if (emailField.getText().length()<1) return;
			
			SubscribeClient.subscribe(emailField.getText().toString(), new SubscribeCallback() {

				@Override
				public void onSubscribeError(AdError error) {
					Toast.makeText(context, error.getDetail(), Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onSubscribed() {
					Toast.makeText(context, context.getString(Resources.Strings.custom_ads_subscribe_successfully_subscribe), Toast.LENGTH_SHORT).show();
				}
			});
			
			// These calls run right after subscribe is called, whatever its outcome, so a failed
			// request also stops future prompts. The toasts use the stored context rather than the
			// dismissed dialog.
			preferences.suppress();
			dismissDialog();
			
		// No
		} else if (v.getId()==Resources.Ids.dialog_custom_ads_subscribe_no_button) {
			preferences.suppress();
			dismissDialog();
		}
	}
	
	@Override
	public void show() {
		// Once the preference says suppress, super.show() is skipped, so callers may call show()
		// every time.
		if (preferences.shouldShow()==true) {
			super.show();
		}
	}
	
	private void dismissDialog() {
		super.dismiss();
	}
	
}
