package com.renriza.customads.requests.objects;

/**
 * One native ad as the server sends it; Gson fills the fields by name. marketUrl holds the app's
 * package name and imageUrl its logo.
 */
public class NativeAd {
	public String adId;
	public String title;
	public String subtitle;
	public String description;
	public String ctaMessage;
	public String marketUrl;
	public String directUrl;
	public String imageUrl;
	public String previewUrl;
	public int previewImageWidth;
	public int previewImageHeight;
}
