package com.renriza.customads.requests.referrer;

import com.renriza.customads.CustomAds;
import com.renriza.customads.requests.HttpRequest;

import okhttp3.FormBody;

/**
 * Registers the install referrer of this app with the server.
 */
public class ReferrerSender {

	public static void send(String referrer, String packageName) {
		FormBody.Builder fields = HttpRequest.newParamsBuilder();
		fields.add("referrer", referrer);
		fields.add("package_name", packageName);
		new HttpRequest(CustomAds.getReferrerUrl(), fields.build(), true).send();
	}
}
