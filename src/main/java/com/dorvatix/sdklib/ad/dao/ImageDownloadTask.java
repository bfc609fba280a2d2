/*
 * Downloads one image on an AsyncTask background thread and keeps it as a Drawable for later
 * reads. Only the first url passed to execute is used, and the connection is wrapped by Firebase
 * Performance so the request is measured.
 */
package com.dorvatix.sdklib.ad.dao;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ImageDownloadTask extends AsyncTask<String, Void, Void> {

    /**
     * volatile so a reader on another thread sees the drawable written by doInBackground; it is
     * null until then.
     */
    private volatile Drawable drawable;

    protected Void doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urls[0]);
            connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.connect();
            InputStream input = connection.getInputStream(); //NOSONAR
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            drawable = new BitmapDrawable(myBitmap);
            input.close();
        } catch(IOException e){
            return null;
            // This can wrap error of network connection.
        } finally{
            // Runs on success and failure alike, releasing the connection.
            if(connection != null){
                connection.disconnect();
            }
        }
        return null;
    }

    public Drawable getDrawable() {
        return drawable;
    }

}
