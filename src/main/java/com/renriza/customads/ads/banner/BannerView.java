package com.renriza.customads.ads.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renriza.customads.Resources;
import com.renriza.customads.dialogs.PoliciesDialog;
import com.renriza.customads.model.AdData;

/**
 * What the image and the text banner share once their view is filled.
 */
public abstract class BannerView {

	/**
	 * Puts the view alone into the container at the given height in pixels, counts the
	 * impression, and wires the taps: the banner opens the store, its ads-info view the policies.
	 */
	protected void show(final Activity activity, LinearLayout container, View view, int height,
						final AdData adData, final BannerListener listener) {
		container.removeAllViews();
		container.addView(view);
		ViewGroup.LayoutParams params = container.getLayoutParams();
		params.height = height;
		container.setLayoutParams(params);

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				adData.launchStore(activity);
				listener.onClicked();
			}
		});
		view.findViewById(Resources.Ids.ads_info_relative_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new PoliciesDialog(activity).show();
			}
		});

		adData.trackImpression();
		listener.onLoaded();
	}
}
