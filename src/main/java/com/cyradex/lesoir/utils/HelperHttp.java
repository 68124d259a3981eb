/*
 * Fetches URLs with blocking OkHttp calls and returns the body either as a string or as a stream.
 * init must have set the Activity, whose package name is the log tag.
 */
package com.cyradex.lesoir.utils;

import android.app.Activity;
import android.util.Log;

import com.cyradex.lesoir.interfaces.IHelper;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class HelperHttp extends IHelper {

    private static HelperHttp instance = new HelperHttp();
    /**
     * Seconds, used for both the connect and the read timeout of each new client.
     */
    private final int timeOut = 120;

    private HelperHttp() {
    }

    public static HelperHttp manager() {
        return instance;
    }

    @Override
    protected void init(Activity context) {
        this.context = context;
    }

    /**
     * execute() blocks the calling thread. On any failure the message is logged and the empty
     * string is returned, so callers can't tell an error from an empty body.
     */
    public String get(String url) {
        String content = "";
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(timeOut, TimeUnit.SECONDS);
        client.setReadTimeout(timeOut, TimeUnit.SECONDS);

        final Request request = new Request.Builder().url(url).build();
        try {
            Response response = client.newCall(request).execute();
            content = response.body().string();
        } catch (Exception e) {
            Log.e(context.getPackageName(), String.valueOf(e.getMessage()));
        }
        return content;
    }

    /**
     * Returns null on any failure. Otherwise the caller gets the open body stream and must read
     * and close it.
     */
    public InputStream getInputStream(String url) {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(timeOut, TimeUnit.SECONDS);
        client.setReadTimeout(timeOut, TimeUnit.SECONDS);

        final Request request = new Request.Builder().url(url).build();
        InputStream inputStream = null;
        try {
            Response response = client.newCall(request).execute();
            inputStream = response.body().byteStream();
        } catch (Exception e) {
            e.getMessage();
        }
        return inputStream;
    }

    protected static String post(String url, int timeout) {
        return "";
    }
}
