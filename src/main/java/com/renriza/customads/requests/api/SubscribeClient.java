package com.renriza.customads.requests.api;

import android.os.Handler;

import com.renriza.customads.AdError;
import com.renriza.customads.CustomAds;
import com.renriza.customads.requests.HttpRequest;
import com.renriza.customads.subscribe.SubscribeCallback;

import okhttp3.FormBody;

/**
 * Sends the user's email to the server's subscription list.
 */
public class SubscribeClient {

	/**
	 * The callback runs on the main looper, so it may show a toast.
	 */
	public static void subscribe(String email, final SubscribeCallback callback) {
		FormBody.Builder fields = HttpRequest.newParamsBuilder();
		fields.add("email", email);
		new HttpRequest(CustomAds.getEmailUrl(), fields.build(), true).setListener(new HttpRequest.ResponseCallback() {
			@Override
			public void onResponse(String data, final Exception error) {
				new Handler(CustomAds.getApplication().getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (error == null) {
							callback.onSubscribed();
						} else {
							callback.onSubscribeError(new AdError("SubscribeClient", "subscribe", error.getMessage()));
						}
					}
				});
			}
		}).send();
	}
}
