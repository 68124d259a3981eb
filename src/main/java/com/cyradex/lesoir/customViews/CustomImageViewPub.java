package com.cyradex.lesoir.customViews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.analytics.HitBuilders;
import com.cyradex.lesoir.utils.GifDecoder;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperLinks;
import com.cyradex.lesoir.utils.HelperNavigation;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Image view for an ad banner. A click logs an analytics event and opens the ad URL; it can also
 * play a GIF frame by frame.
 */
public class CustomImageViewPub extends ImageView implements View.OnClickListener    {

    private String adsUrl;
    private Handler handler;
    private Runnable runnable;
    /**
     * Reference to the gif decoded by this ImageView.
     */
    private GifDecoder mGifDecoder;
    /**
     * Image which contain the current frame of the gif.
     */
    private Bitmap mTmpBitmap;
    /**
     * Thread which plays the gif; stopped when another gif starts or the view goes.
     */
    private Thread gifThread;
    /**
     * Dictionary which defines a gif with his name like key.
     */
    static Map<String,GifDecoder> gifDecoderDict = new HashMap<>();

    public CustomImageViewPub(Context context) {
        super(context);
        this.setOnClickListener(this);
    }

    public CustomImageViewPub(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnClickListener(this);
    }

    public CustomImageViewPub(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOnClickListener(this);
    }

    public void SetAdsUrl(String url) {
        this.adsUrl = url;
    }

    public void SetHandler(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {

        // The view's tag must be a String, or this cast throws. A null tag is logged as "null".
        String pubType = (String) this.getTag();
        HelperApplinova
            .manager()
            .getAnalytics()
            .send(new HitBuilders.EventBuilder()
                .setCategory("Banner")
                .setLabel(pubType + " " + adsUrl)
                .setAction("Clicked")
                .build());

        // Removes the caller's pending runnable before leaving for the browser. If SetHandler was
        // never called, nothing is removed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // With no ad URL set, the click opens the link from HelperLinks.getApplinova() instead.
        if (adsUrl != null) {
            browserIntent.setData(Uri.parse(adsUrl));
        } else {
            browserIntent.setData(Uri.parse(HelperLinks.manager().getApplinova()));
        }
        HelperNavigation.manager().startIntent(browserIntent);
    }

    /**
     * Play the gif if loaded. If not, start the loading procedure.
     * @param streamGif the InputStream which is a gif.
     * @param name the name of the gif.
     */
    public void playGif(final InputStream streamGif, final String name) {
        // Decoders are cached in a static map by name. On a later call with the same name, the
        // given stream is not read.
        mGifDecoder = gifDecoderDict.get(name);

        if(mGifDecoder == null) {
            mGifDecoder = new GifDecoder();
            mGifDecoder.read(streamGif);
            gifDecoderDict.put(name, mGifDecoder);
        }

        if (mGifDecoder == null) return;


        // Frames are decoded and timed on a background thread. Each frame is handed to the
        // main-thread handler for display. A gif already playing here is stopped first.
        if (gifThread != null)
            gifThread.interrupt();
        gifThread = new Thread(new Runnable() {
            public void run() {
                int n = mGifDecoder.getFrameCount();
                int ntimes = mGifDecoder.getLoopCount();

                // A loop count of 0 loops forever
                int k = 0;
                // With a loop count of 2, k runs through 0, 1 and 2, so the frames play three
                // times. With 0, k never grows and the loop ends only when the thread is
                // interrupted.
                do {
                    for (int i = 0; i < n; i++) {
                        // Shared with mUpdateResults. A frame may be replaced before the UI thread
                        // has drawn it.
                        mTmpBitmap = mGifDecoder.getFrame(i);
                        int t = mGifDecoder.getDelay(i);
                        gifHandler.post(mUpdateResults);
                        try {
                            Thread.sleep(t);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    if (ntimes != 0) {
                        k++;
                    }
                } while (k <= ntimes);
            }
        });
        gifThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view is gone, so its gif stops.
        if (gifThread != null)
            gifThread.interrupt();
    }

    /**
     * Custom handler for dealing with gif and changing multiple differents draw.
     */
    final Handler gifHandler = new Handler();

    /**
     * Runnable which change the frame of the gif.
     */
    final Runnable mUpdateResults = new Runnable() {
        public void run() {
            // Skips a frame that is missing or already recycled, so setImageBitmap is never given
            // either.
            if (mTmpBitmap != null && !mTmpBitmap.isRecycled()) {
                setImageBitmap(mTmpBitmap);
            }
        }
    };
}
