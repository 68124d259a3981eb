/*
 * Declares data-binding adapters used by layouts. Two adapters load remote images through Picasso,
 * each with its own placeholder and scale rules. One adapter saves an article's favourite state
 * when a checkbox toggles. One adapter shows an HTML fragment in a WebView that does not scroll
 * and ignores long presses.
 */
package com.cyradex.lesoir.commonBinding;

import android.databinding.BindingAdapter;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.models.Article;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ModelBinder
{

    @BindingAdapter("bind:imageUrl")
    public static void setArticleimage(final ImageView img, String url)
    {
        // A null or empty URL leaves the view untouched, keeping whatever image it already shows.
        if (url == null || url.isEmpty()) return;

        Picasso.with(img.getContext()).load(url).placeholder(R.drawable.logo).into(img, new Callback()
        {
            @Override
            public void onSuccess()
            {
                // The logo shows while loading. A loaded image is fitted whole with FIT_CENTER,
                // and a failed load falls back to the logo with CENTER_INSIDE.
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            @Override
            public void onError()
            {
                img.setImageResource(R.drawable.logo);
                img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        });

    }

    @BindingAdapter("bind:onLoadImage")
    public static void setOnLoadImage(final ImageView img, String url)
    {
        try
        {
            // Unlike the adapter above, a missing URL here still sets the article logo, so a
            // recycled view never keeps an old image.
            if (url != null && !url.isEmpty())
            {
                Picasso.with(img.getContext()).load(url).placeholder(R.drawable.article_logo).into(img, new Callback()
                {
                    @Override
                    public void onSuccess()
                    {
                        // A loaded article image fills the view with CENTER_CROP, which may trim
                        // its edges.
                        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    @Override
                    public void onError()
                    {
                        img.setImageResource(R.drawable.article_logo);
                        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                });
            }
            else
            {
                img.setImageResource(R.drawable.article_logo);
                img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @BindingAdapter("bind:onCheckChange")
    public static void setOnChecBoxChange(final CheckBox box, final Article article)
    {
        // Each binding replaces the listener. Every toggle writes the new state to the article and
        // saves it at once.
        box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (article == null) return;
            article.setFavoris(isChecked);
            article.save();
        });

    }

    @BindingAdapter("bind:loadHtml")
    public static void setOnLoadHtml(final WebView view, String html)
    {
        // The fragment is wrapped for justified text. A null html becomes the text "null" through
        // Java string concatenation.
        html = "<div align='justify'>" + html + "<div/>";
        // Loading empty data first clears the previous content before the new fragment is shown.
        view.loadData("", "", "");
        view.loadData(html, "text/html; charset=UTF-8", view.getContext().getString(R.string.utf8));
        // Consuming long clicks stops the WebView's text selection and context menu.
        view.setOnLongClickListener(v -> true);
        view.setLongClickable(false);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        view.setVerticalScrollBarEnabled(false);
        view.setHorizontalScrollBarEnabled(false);
        view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Swallow move events so the content does not scroll
        view.setOnTouchListener((v, event) -> {
            // Only moves are consumed, so taps and other actions still reach the WebView.
            if (event.getAction() == MotionEvent.ACTION_MOVE)
                return true;
            else return false;
        });


    }

}
