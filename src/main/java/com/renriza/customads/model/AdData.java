/*
 * Holds one ad's store target and display texts, and sends its impression and click tracking. The
 * constructors fill the texts from localized defaults, and the setters replace them only with
 * non-null values. launchStore records the click once per instance. It then opens the store page
 * for the package name, or the fallback URL, with encoded tracking parameters appended.
 */
package com.renriza.customads.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.renriza.customads.CustomAds;
import com.renriza.customads.Resources;
import com.renriza.customads.referrer.ReferrerReceiver;
import com.renriza.customads.requests.api.TrackingClient;

public class AdData {

	private String headline;
	private String description;
	private String installText;
	private String ctaInfo;
	private String bannerLine1;
	private String bannerLine2;
	
	private boolean visible;
	private boolean locked;
	
	private int width = 673;
	private int height = 268;
	
	private String trackingUrl;
	private String title;
	private String packageName;
	private String fallbackUrl;
	private String marketUrl;
	private String extraData;
	
	/**
	 * These flags limit each instance to one impression and one click, however often the methods
	 * are called.
	 */
	private boolean clickTracked = false;
	private boolean impressionTracked = false;

	public AdData(String trackingUrl,
				  String title,
				  String packageName,
				  String fallbackUrl,
				  String marketUrl) {
		
		this.trackingUrl = trackingUrl;
		this.title = title;
		this.packageName = packageName;
		this.fallbackUrl = fallbackUrl;
		this.marketUrl = marketUrl;
		
		loadDefaults();
	}
	
	public AdData(String trackingUrl,
				  String title,
				  String packageName,
				  String fallbackUrl,
				  String marketUrl,
				  String extraData) {
		
		this.trackingUrl = trackingUrl;
		this.title = title;
		this.packageName = packageName;
		this.fallbackUrl = fallbackUrl;
		this.marketUrl = marketUrl;
		this.extraData = extraData;
		
		loadDefaults();
	}
	
	/**
	 * headline starts as the raw title, which may be null. The other texts are read through
	 * CustomAds.getApplication(), so building an AdData needs that call to return a context.
	 */
	private void loadDefaults() {
		headline = title;
		installText = CustomAds.getApplication().getString(Resources.Strings.custom_ads_install_text);
		ctaInfo = CustomAds.getApplication().getString(Resources.Strings.custom_ads_cta_info_default);
		bannerLine1 = CustomAds.getApplication().getString(Resources.Strings.custom_ads_banner_ad_simple_block_3_line_1);
		bannerLine2 = CustomAds.getApplication().getString(Resources.Strings.custom_ads_banner_ad_simple_block_3_line_2);
		description = CustomAds.getApplication().getString(Resources.Strings.custom_ads_banner_ad_simple_description);
	}

	/**
	 * A null field is replaced by "" on first read, so later reads and the launch URLs get a
	 * string. getMarketUrl has no such guard.
	 */
	public String getTrackingUrl() {
		if (trackingUrl==null) this.trackingUrl = "";
		return trackingUrl;
	}
	
	public String getTitle() {
		if (title==null) this.title = "";
		return title;
	}
	
	/**
	 * A null argument is ignored, keeping the default text from loadDefaults.
	 */
	public void setHeadline(String headline) {
		if (headline!=null) this.headline = headline;
	}
	
	public String getPackageName() {
		if (packageName==null) this.packageName = "";
		return packageName; 
	}
	
	public String getFallbackUrl() {
		if (fallbackUrl==null) this.fallbackUrl = "";
		return fallbackUrl;
	}
	
	public String getMarketUrl() {
		return marketUrl;
	}
	
	/**
	 * Unlike the text setters, this accepts null.
	 */
	public void setExtraData(String data) {
		this.extraData = data;
	}
	
	public void setWidth(int width) {
		this.width = width;
	}
	
	public void setHeight(int height) {
		this.height = height;
	}
	
	public void setDescription(String description) {
		if (description!=null) this.description = description;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setInstallText(String installText) {
		if (installText!=null) this.installText = installText;
	}
	
	public String getInstallText() {
		return installText;
	}
	
	public void setCtaInfo(String ctaInfo) {
		if (ctaInfo!=null) this.ctaInfo = ctaInfo;
	}
	
	public void setBannerLine1(String bannerLine1) {
		if (bannerLine1!=null) this.bannerLine1 = bannerLine1;
	}
	
	public String getBannerLine1() {
		return bannerLine1;
	}
	
	public void setBannerLine2(String bannerLine2) {
		if (bannerLine2!=null) this.bannerLine2 = bannerLine2;
	}
	
	public String getBannerLine2() {
		return bannerLine2;
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public boolean isVisible() {
		return visible;
	}
	
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	public boolean isLocked() {
		return locked;
	}
	
	public void trackImpression() {
		if (impressionTracked==false) {
			impressionTracked = true;
			TrackingClient.trackImpression(trackingUrl);
		}
	}
	
	public void launchStore(Activity activity) {
		
		// Track click
		if (clickTracked==false) {
			// The flag is set before the request, so repeated taps send one click.
			clickTracked = true;
			TrackingClient.trackClick(trackingUrl);
		}
		
		// Launch install intent
		// - try market url first (if a package name exists).
		// - otherwise, or if that fails, the fallback url.
		
		String encodedTrackingParameters = ReferrerReceiver.encodeReferrer(CustomAds.buildTrackingParams(trackingUrl));
		
		// try or fallback
		if (getPackageName()!=null && getPackageName().length()>0) {
			// try market url
			
			try {
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);
				marketIntent.setData(Uri.parse("market://details?id=" + getPackageName() + encodedTrackingParameters));
				activity.startActivity(marketIntent);
			} catch (Exception e) {
				// just in case for case market url intent fails, fallback
				Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
				// The fallback URL is "" when none was given, so the intent then carries only the
				// encoded parameters.
				fallbackIntent.setData(Uri.parse(getFallbackUrl() + encodedTrackingParameters));
				activity.startActivity(fallbackIntent);
			}
			
		} else {
			// fallback
			Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
			// Without a package name, the market link is skipped. An exception from this
			// startActivity is not caught here and reaches the caller.
			fallbackIntent.setData(Uri.parse(getFallbackUrl() + encodedTrackingParameters));
			activity.startActivity(fallbackIntent);
		}
		
	}
	
}
