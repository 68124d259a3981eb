/*
 * Feeds a list widget from a list of articles, one row per entry. A row is inflated through data
 * binding only when no recycled row is given. A holder kept in the row's tag stores the binder and
 * image view, so a recycled row skips inflation and lookup. Each getView call binds the article at
 * that position and loads its image with Picasso, choosing the scale type from the outcome.
 */
package com.cyradex.lesoir.phone.adapters;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.databinding.ListItemArticleBinder;
import com.cyradex.lesoir.models.Article;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ListArticlesAdapter extends BaseAdapter {

    private Context context;

    private List<Article> articles;



    /**
     * The list is kept by reference, and getCount and getItem read it on each call.
     */
    public ListArticlesAdapter(Context context, List<Article> articles){
        this.context = context;
        this.articles = articles;
    }

    @Override
    public int getCount() {
        return this.articles.size();
    }

    @Override
    public Object getItem(int position) {
        return this.articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so an id follows the position, not the article.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ArticleViewHolder holderArticle ;

        if (convertView == null){
            // The cast requires a context that is an Activity; any other Context throws
            // ClassCastException here.
            ListItemArticleBinder binder = DataBindingUtil.inflate(((Activity) context).getLayoutInflater(), R.layout.layout_list_article_item, parent, false);

            binder.setModel(articles.get(position));

            convertView = binder.getRoot();
            holderArticle = new ArticleViewHolder(binder);

            convertView.setTag(holderArticle);
        }
        else{
            holderArticle = (ArticleViewHolder) convertView.getTag();
        }

        // Runs for new and recycled rows alike, so a reused row always gets the article at its
        // current position.
        holderArticle.build((Article) getItem(position));

        return convertView;
    }


    private class ArticleViewHolder
    {
        ImageView iImage;

        private ListItemArticleBinder binder;


        private ArticleViewHolder(ListItemArticleBinder binder){
            this.binder = binder;
            this.iImage = binder.getRoot().findViewById(R.id.iImage);
        }

        void build(final Article article){
            binder.setModel(article);

            // A null or empty URL skips the request and shows the logo, fit uncropped inside the
            // view.
            if (article.getImageUrl() != null && !article.getImageUrl().isEmpty())
            {
                // The logo is shown while loading; Picasso drops an earlier request on the same
                // view, so a recycled row does not get the old row's picture later.
                Picasso
                        .with(context)
                        .load(article.getImageUrl())
                        .placeholder(R.drawable.logo)
                        .into(iImage, new Callback() {
                            @Override
                            public void onSuccess() {
                                // A loaded picture fills the frame, cropped at the edges.
                                ArticleViewHolder.this.iImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }

                            @Override
                            public void onError() {
                                // On failure the view is set to fit its content uncropped.
                                ArticleViewHolder.this.iImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            }
                        });
            }
            else
            {
                iImage.setImageResource(R.drawable.logo);
                iImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

        }
    }

}
