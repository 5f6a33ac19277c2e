/*
 * Loads an image from a URL or path with Glide as a Bitmap and hands it to the caller's callback
 * once it is ready.
 */
package com.welriren.loveemoticons.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Loads bitmaps with Glide.
 */

public class ImageLoader {

    public static void loadBitmap(Context context, String url, final BitmapCallback callback) {
        try {
            Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The callback fires only for a non-null bitmap; a failed load never calls it,
                    // and exceptions thrown while starting the request are swallowed.
                    if (bitmap != null) {
                        callback.onBitmapLoaded(bitmap);
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
