/*
 * Fetches URLs with synchronous OkHttp GET calls, each made on a new client whose connect and read
 * timeouts are 120 seconds, so the calling thread can wait up to those limits. get sends an
 * APP-TOKEN header taken from a string resource and returns the body text, or "" if any step
 * throws. getInputStream sends no header and returns the body stream, or null on failure. The
 * context used for resources and log tags comes from init.
 */
package com.cyradex.lesoir.utils;

import android.app.Activity;
import android.util.Log;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.interfaces.IHelper;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class HttpRequest extends IHelper {
    private static HttpRequest instance = new HttpRequest();

    public static HttpRequest manager() {
        return instance;
    }

    @Override
    protected void init(Activity act) {
        context = act;
    }

    /**
     * Make a GET request with OKHTTP
     */
    public String get(String url) {
        String result = "";
        OkHttpClient client = new OkHttpClient();
        // Associate the time out
        client.setConnectTimeout(120, TimeUnit.SECONDS);
        client.setReadTimeout(120, TimeUnit.SECONDS);
        Request request = new Request.Builder().url(url).header("APP-TOKEN", context.getString(R.string.guid)).build();
        try {
            // execute() blocks until the response arrives, and string() reads the whole body into
            // memory.
            result = client.newCall(request).execute().body().string();
        }
        catch(Exception e) {
            Log.e(context.getPackageName(), String.valueOf(e.getMessage()));
        }
        return result;
    }

    /**
     * Obtain the input stream of a response
     */
    public InputStream getInputStream(String url) {
        InputStream is = null;
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(120, TimeUnit.SECONDS);
        client.setReadTimeout(120, TimeUnit.SECONDS);
        Request request = new Request.Builder().url(url).build();
        try {
            is =  client.newCall(request).execute().body().byteStream();
        } catch (Exception e) {
            Log.e(context.getPackageName(), String.valueOf(e.getMessage()));
        }
        return is;
    }

    /**
     * Always returns an empty string
     */
    protected static String Post(String url, int timeout) {
        // Ignores both arguments.
        return "";
    }
}
