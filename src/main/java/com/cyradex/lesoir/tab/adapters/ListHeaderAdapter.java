/*
 * Supplies the categories, read once from HelperApplinova's manager when the adapter is built, to
 * an AdapterView as one data-bound header row per category. getView inflates layout_header_item
 * only when no recycled view is given, and keeps a holder with the row's binder in the view's tag.
 * On every call it then rebinds that holder to the category at the requested position. Item ids
 * are simply the positions.
 */
package com.cyradex.lesoir.tab.adapters;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.databinding.ItemHeaderBinder;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabMainPage;
import com.cyradex.lesoir.utils.HelperApplinova;

import java.util.List;

public class ListHeaderAdapter extends BaseAdapter{
    Activity context;
    List<Category> categories;
    ViewModelTabMainPage viewModel;
    public int mSelectedItem;

    public ListHeaderAdapter(Activity context) {
       this.context = context;
       categories= HelperApplinova.manager().getCategories();

    }

    public ListHeaderAdapter(Activity context,ViewModelTabMainPage viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        categories= HelperApplinova.manager().getCategories();
    }

    @Override
    public int getCount() {
        // An empty category list gives a list with no rows.
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return categories.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position stands in as the id, so ids are not stable if the list order changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // convertView peut être réutilisé pour les éléments suivants de la liste

        if ( convertView == null ){

            ItemHeaderBinder binder = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.layout_header_item , viewGroup , false);
            binder.setCategory(categories.get(position));
            convertView  = binder.getRoot();
            // the ViewHolder keeps the binder of the inflated view
            HeaderItemViewHolder viewHolder = new HeaderItemViewHolder(binder);
            convertView.setTag(viewHolder);
        }
        // The holder was stored in the tag when this row was first inflated, whether that happened
        // just above or for an earlier position.
        HeaderItemViewHolder viewHolder = (HeaderItemViewHolder) convertView.getTag();
        // Rebinding on every call is needed because a recycled row is still bound to the category
        // it showed before.
        viewHolder.build((Category) getItem(position));
        return convertView;

    }

    /**
     * Keeps the binder of an inflated row so that a recycled row can take a new category without
     * searching its view tree again.
     */
    private class HeaderItemViewHolder{

        private ItemHeaderBinder binder;


        private HeaderItemViewHolder(ItemHeaderBinder binder) {
            this.binder=binder;


        }

        void build(Category category) {

            binder.setCategory(category);

        }
    }
}
