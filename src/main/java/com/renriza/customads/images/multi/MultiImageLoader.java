/*
 * Downloads a keyed set of images in parallel and reports them through one callback, either as a
 * key-to-bitmap cache or as a single error. The constructor starts every download. Each result
 * lands in onImageLoaded or onError. Both share the finished flag under the object's lock, so at
 * most one onComplete call is made.
 */
package com.renriza.customads.images.multi;

import android.graphics.Bitmap;

import com.renriza.customads.AdError;
import com.renriza.customads.CustomAds;
import com.renriza.customads.util.ImageDownloader;

import java.util.HashMap;
import java.util.Map;

public class MultiImageLoader {

	/*
	 * Public classes
	 */
	public class ImageCache {
		
		private HashMap<String,Bitmap> bitmaps = new HashMap<String,Bitmap>();
		
		public Bitmap get(String key) {
			return bitmaps.get(key);
		}
		
		public void put(String key, Bitmap bitmap) {
			bitmaps.put(key, bitmap);
		}
		
		public int size() {
			return bitmaps.size();
		}
		
	}
	
	/*
	 * Private fields
	 */
	private HashMap<String,String> urls = new HashMap<String,String>();
	private ImageCache cache = new ImageCache();
	private boolean finished = false;
	
	private MultiImageCallback callback;
	
	/*
	 * Public methods
	 */
	public MultiImageLoader(HashMap<String,String> urls, MultiImageCallback callback) {
		this.urls = urls;
		this.callback = callback;
		
		// load all images
		for (Map.Entry<String,String> entry : this.urls.entrySet()) {
			loadImage(entry.getKey(), entry.getValue());
		}
	}
	
	/*
	 * Private methods
	 */
	private void loadImage(final String key, String url) {
		if (url==null) {
			// The null bitmap is still stored under its key, and HashMap counts that key toward
			// completion.
			onImageLoaded(key, null);
		} else {
			new ImageDownloader(CustomAds.getApplication(), url, new ImageDownloader.DownloadListener() {
				@Override
				public void onResult(Bitmap bitmap, Exception e) {
					if (e==null) {
						onImageLoaded(key, bitmap);
					} else {
						onError(e);
					}
				}
			});
		}
	}
	
	synchronized private void onImageLoaded(String key, Bitmap bitmap) {
		if (finished) return;
		
		cache.put(key, bitmap);
		
		// Completion is counted by keys: with three URLs, the third stored key triggers delivery.
		if (cache.size() == urls.size()) {
			finished = true;
			deliverResult();
		}
	}
	
	synchronized private void deliverResult() {
		callback.onComplete(cache, null);
	}
	
	/**
	 * The first failure ends the whole load and later results are ignored. Images already stored
	 * are not delivered.
	 */
	synchronized private void onError(Exception e) {
		if (finished) return;
		
		finished = true;
		String msg = "MultiImageLoader error";
		try { msg = e.getMessage(); } catch (Exception ex) {}
		callback.onComplete(null, new AdError("MultiImageLoader", "download", msg));
	}
	
	/*
	 * Listener
	 */
	public interface MultiImageCallback {
		void onComplete(ImageCache cache, AdError error);
	}
}
