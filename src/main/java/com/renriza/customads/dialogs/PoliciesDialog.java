/*
 * Shows a title-less dialog with a localized policies text that a close layout dismisses. The
 * text's {link}…{/link} placeholders become an anchor to a localized URL. Any other brace pair
 * then becomes an HTML tag before Html.fromHtml renders it.
 */
package com.renriza.customads.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renriza.customads.Resources;

public class PoliciesDialog extends Dialog {

	private Context context;
	
	private RelativeLayout closeLayout;
	private TextView bodyText;
	
	public PoliciesDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android only accepts window feature requests before setContentView adds content, so this
		// call must stay first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Set ui references
		setContentView(Resources.Layouts.dialog_custom_ads_policies);
		closeLayout = findViewById(Resources.Ids.custom_ads_privacy_policies_close_relative_layout);
		bodyText = findViewById(Resources.Ids.custom_ads_policies_body_text_view);
		// Without LinkMovementMethod the anchor would render but would not react to taps.
		bodyText.setMovementMethod(LinkMovementMethod.getInstance());
		
		// Set policies message
		String msg = context.getString(Resources.Strings.custom_ads_policies_body);
		// This runs before toHtmlTags so that {link} becomes an anchor rather than a bare <link>
		// tag; for example "See {link}policies{/link}" becomes "See <a href="URL">policies</a>".
		msg = msg.replace("{link}", "<a href=\"" + context.getString(Resources.Strings.custom_ads_policies_link) + "\">");
		msg = msg.replace("{/link}", "</a>");
		
		bodyText.setText(Html.fromHtml(toHtmlTags(msg)));
		
		// Set close button
		closeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});
	}
	
	/**
	 * Maps every brace to an angle bracket, so {b}x{/b} becomes <b>x</b>.
	 */
	private String toHtmlTags(String text) {
		text = text.replace("{", "<");
		text = text.replace("}", ">");
		return text;
	}
	
}
