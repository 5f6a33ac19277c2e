/*
 * Posts the error's describe() text as the "error" form field to the error report URL, with a new
 * request for each call.
 */
package com.renriza.customads.reporting.errors;

import com.renriza.customads.AdError;
import com.renriza.customads.AdsSettings;
import com.renriza.customads.CustomAds;
import com.renriza.customads.requests.HttpRequest;

import okhttp3.FormBody;

/**
 * Sends one load error to the server, if AdsSettings has error reporting on.
 */
public class ErrorReporter {

	private AdError error;

	public ErrorReporter(AdError error) {
		this.error = error;
	}

	public void report() {
		// The setting is read on every report, so turning it off stops later reports at once.
		if (!AdsSettings.getInstance().isErrorReportingEnabled()) {
			return;
		}
		FormBody.Builder fields = HttpRequest.newParamsBuilder();
		fields.add("error", error.describe());
		new HttpRequest(CustomAds.getErrorReportUrl(), fields.build(), true).send();
	}
}
