/*
 * Stores one "don't show again" flag for the subscribe prompt in private shared preferences, and
 * finds a default email among device accounts.
 */
package com.renriza.customads.subscribe;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;

import java.util.regex.Pattern;

public class SubscribePreferences {

	// Prefs
	private static String prefsName = "subscribeus";
	private static String dontShowKey = "dontshowagain";
	
	private Context context;
	private SharedPreferences.Editor editor;
	private SharedPreferences prefs;
	
	public SubscribePreferences(Context context) {
		this.context = context;
		this.prefs = this.context.getSharedPreferences(prefsName, 0);
	}
	
	public boolean shouldShow() {
		// The flag defaults to false, so the prompt shows until suppress has run.
		return prefs.getBoolean(dontShowKey, false)==false;
	}
	
	public void suppress() {
		editor = prefs.edit();
		editor.putBoolean(dontShowKey, true);
		// commit writes synchronously, so the flag is stored before the dialog closes.
		editor.commit();
	}
	
	/**
	 * Returns the first account name that matches Android's email pattern. It returns null when
	 * none matches or when reading accounts throws, for example when a permission is missing.
	 */
	public static String findUserEmail(Context context) {
		try {
			Pattern emailPattern = Patterns.EMAIL_ADDRESS;
			Account[] accounts = AccountManager.get(context).getAccounts();
			for (Account account : accounts) {
				if (emailPattern.matcher(account.name).matches()) {
					return account.name;
				}
			}
			return null;
		} catch (Exception e) {
			return null;
		}
	}
	
}
