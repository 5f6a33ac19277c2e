/*
 * Inflates the image banner layout and downloads the banner image from the given ImageBanner. Only
 * after a successful download does it set the bitmap, convert the banner's dp height to pixels and
 * hand the view to BannerView.show. On a failed download the listener hears an AdError, and the
 * container, the impression and onLoaded are left untouched.
 */
package com.renriza.customads.ads.banner.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renriza.customads.AdError;
import com.renriza.customads.Resources;
import com.renriza.customads.ads.banner.BannerListener;
import com.renriza.customads.ads.banner.BannerView;
import com.renriza.customads.model.AdData;
import com.renriza.customads.requests.objects.BannerAd;
import com.renriza.customads.util.ImageDownloader;

/**
 * Shows the ad's banner image at the banner's own height, in dp, once the image has arrived.
 */
public class ImageBannerView extends BannerView {

	public ImageBannerView(final Activity activity, final LinearLayout container, final AdData adData,
						   final BannerAd.ImageBanner imageBanner, final BannerListener listener) {
		// The view is inflated with the container as parent but not attached, so show can add it
		// after clearing the container.
		final View view = LayoutInflater.from(activity).inflate(Resources.Layouts.view_custom_banner_ad_image, container, false);
		final ImageView imageView = view.findViewById(Resources.Ids.customBannerAdImageView);

		new ImageDownloader(activity, imageBanner.url, new ImageDownloader.DownloadListener() {
			@Override
			public void onResult(Bitmap bitmap, Exception e) {
				if (e != null) {
					listener.onError(new AdError("ImageBannerView", "download", e.getMessage()));
					return;
				}
				imageView.setImageBitmap(bitmap);
				// applyDimension multiplies by the screen density and the cast drops any fraction,
				// so a 50 dp banner at density 2 is 100 pixels.
				int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, imageBanner.height,
						activity.getResources().getDisplayMetrics());
				show(activity, container, view, height, adData, listener);
			}
		});
	}
}
