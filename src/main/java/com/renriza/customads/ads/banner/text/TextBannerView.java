/*
 * Fills the simple banner's title, description, two detail lines and call-to-action text from
 * AdData at once, then loads the logo through MultiImageLoader under the key "logo". Only when
 * that load reports no error does it set the logo, read the height from the dimension resource and
 * call BannerView.show. An error goes to the listener and leaves the container as it was.
 */
package com.renriza.customads.ads.banner.text;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renriza.customads.AdError;
import com.renriza.customads.Resources;
import com.renriza.customads.ads.banner.BannerListener;
import com.renriza.customads.ads.banner.BannerView;
import com.renriza.customads.images.multi.MultiImageLoader;
import com.renriza.customads.model.AdData;

import java.util.HashMap;

/**
 * Shows the ad's logo and texts at the simple banner's height, once the logo has arrived.
 */
public class TextBannerView extends BannerView {

	public TextBannerView(final Activity activity, final AdData adData, final LinearLayout container,
						  final BannerListener listener) {
		final View view = LayoutInflater.from(activity).inflate(Resources.Layouts.view_custom_banner_ad_simple, container, false);
		final ImageView logoImageView = view.findViewById(Resources.Ids.customBannerAdSimpleLogoImageView);
		// The texts are filled before any image arrives, but the view only reaches the container
		// once show runs.
		setText(view, Resources.Ids.customBannerAdSimpleBlock1TitleTextView, adData.getTitle());
		setText(view, Resources.Ids.customBannerAdSimpleBlock1DescriptionTextView, adData.getDescription());
		setText(view, Resources.Ids.customBannerAdSimpleBlock3Line1TextView, adData.getBannerLine1());
		setText(view, Resources.Ids.customBannerAdSimpleBlock3Line2TextView, adData.getBannerLine2());
		setText(view, Resources.Ids.customBannerAdSimpleCTATextView, adData.getInstallText());

		// The logo's URL is the ad's market URL, as BannerAdLoader builds it.
		HashMap<String, String> urls = new HashMap<>();
		urls.put("logo", adData.getMarketUrl());
		new MultiImageLoader(urls, new MultiImageLoader.MultiImageCallback() {
			@Override
			public void onComplete(MultiImageLoader.ImageCache cache, AdError error) {
				if (error != null) {
					listener.onError(error);
					return;
				}
				// The key read here must match the one put into the map above, or no bitmap comes
				// back.
				logoImageView.setImageBitmap(cache.get("logo"));
				int height = activity.getResources().getDimensionPixelSize(Resources.Dimens.custom_banner_ad_simple_height);
				show(activity, container, view, height, adData, listener);
			}
		});
	}

	/**
	 * Each id must name a TextView in the inflated layout, since the lookup is cast straight to
	 * TextView.
	 */
	private void setText(View view, int id, String text) {
		((TextView) view.findViewById(id)).setText(text);
	}
}
