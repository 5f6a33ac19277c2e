package com.renriza.customads.requests.objects;

import java.util.List;

/**
 * One banner ad as the server sends it; Gson fills the fields by name. marketUrl holds the app's
 * package name, imageUrl its logo, and banners the ready-made banner images.
 */
public class BannerAd {
	public String adId;
	public String title;
	public String description;
	public String ctaTitle;
	public String bannerDetailLine1;
	public String bannerDetailLine2;
	public String marketUrl;
	public String directUrl;
	public String imageUrl;
	public String previewUrl;
	public boolean isApp;
	public boolean logoHasAlpha;
	public List<ImageBanner> banners;

	/**
	 * A banner image and its height in dp.
	 */
	public static class ImageBanner {
		public int height;
		public String url;
	}
}
