/*
 * Downloads one image through Glide on an AsyncTask as soon as the object is constructed, and
 * hands the result to a listener on the main thread. Success passes a bitmap with no exception.
 * Any failure passes a null bitmap and a generic exception, so the underlying cause is only
 * printed.
 */
package com.renriza.customads.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;

public class ImageDownloader {

	private Context context;
	private String url;
	private DownloadListener listener;
	
	public ImageDownloader(Context ctx, String imageUrl, DownloadListener listener) {
		this.context = ctx;
		this.url = imageUrl;
		this.listener = listener;
		startDownload();
	}
	
	private void startDownload() {
		new DownloadTask().execute();
	}
	
	private class DownloadTask extends AsyncTask<Void, Void, Bitmap> {
		
		@Override
        protected Bitmap doInBackground(Void... params) {
            return downloadBitmap(params);
        }
       
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            deliverBitmap(bitmap);
        }
        
        protected Bitmap downloadBitmap(Void... params) {
        	try {
        		   // Requests the bitmap at a 2048 by 2048 target size and blocks until it is
        		   // ready or fails.
        		   return Glide.with(context)
        		         .load(url)
        		         .asBitmap()
        		         .into(2048, 2048)
        		         .get();
        		} catch (Exception e) {
        		   e.printStackTrace();
        		   return null;
        		}
        }
        
        protected void deliverBitmap(final Bitmap bitmap) {
        	// A null listener drops the result without notice.
        	if (bitmap!=null) {
        		if (listener!=null) listener.onResult(bitmap, null);
        	} else {
        		if (listener!=null) listener.onResult(null, new Exception("ImageDownloader: Error downloading image"));
        	}
        }
        
    }
	
	
	
	// --- LISTENER
	
	public interface DownloadListener {
		void onResult(Bitmap bitmap, Exception e);
	}
	
	
	
}
