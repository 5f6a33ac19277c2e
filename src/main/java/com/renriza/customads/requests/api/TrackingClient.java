/*
 * Both public methods post the ad id with an event name, "impression" or "click", as form fields
 * to the track URL through the one private sender.
 */
package com.renriza.customads.requests.api;

import com.renriza.customads.CustomAds;
import com.renriza.customads.requests.HttpRequest;

import okhttp3.FormBody;

/**
 * Tells the server that an ad was shown or tapped.
 */
public class TrackingClient {

	public static void trackImpression(String adId) {
		track(adId, "impression");
	}

	public static void trackClick(String adId) {
		track(adId, "click");
	}

	private static void track(String adId, String event) {
		FormBody.Builder fields = HttpRequest.newParamsBuilder();
		fields.add("ad_id", adId);
		fields.add("event", event);
		new HttpRequest(CustomAds.getTrackUrl(), fields.build(), true).send();
	}
}
