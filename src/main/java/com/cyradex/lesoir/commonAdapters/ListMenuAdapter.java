/*
 * Feeds a ListView with menu rows, one per category from the shared app helper. Each row is a
 * data-binding layout whose binder is kept in a holder stored in the view's tag. Recycled rows are
 * rebound to their new category instead of being inflated again.
 */
package com.cyradex.lesoir.commonAdapters;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.databinding.ItemMenuBinder;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabMainPage;
import com.cyradex.lesoir.utils.HelperApplinova;

import java.util.List;

public class ListMenuAdapter extends BaseAdapter
{

    Activity context;

    List<Category> categories;

    ViewModelTabMainPage viewModel;

    public int mSelectedItem;

    public ListMenuAdapter(Activity context)
    {
        this.context = context;
        // The category list is fetched once here, and getCount, getItem and getView all read from
        // this field.
        categories = HelperApplinova.manager().getCategories();
    }

    public ListMenuAdapter(Activity context, ViewModelTabMainPage viewModel)
    {
        this.context = context;
        this.viewModel = viewModel;
        categories = HelperApplinova.manager().getCategories();
    }

    @Override
    public int getCount()
    {
        return categories.size();
    }

    @Override
    public Object getItem(int position)
    {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The row id is simply the position, so ids follow list order rather than the category.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MenItemViewHolder holder = null;
        View view = convertView;

        if (view == null)
        {
            // The parent is passed only for layout params, with attachToRoot set to false because
            // the ListView adds the row itself.
            ItemMenuBinder binder = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.layout_menu_item, parent, false);
            binder.setCategory(categories.get(position));

            view = binder.getRoot();

            holder = new MenItemViewHolder(binder);
            view.setTag(holder);
        }
        else
        {
            // A recycled row already carries its holder in the tag, set when it was inflated.
            holder = (MenItemViewHolder) view.getTag();
        }

        // The bind runs for both new and recycled rows, so a reused view always shows the category
        // at its current position.
        holder.build((Category) getItem(position));

        return view;
    }


    private class MenItemViewHolder
    {
        private ItemMenuBinder binder;

        private MenItemViewHolder(ItemMenuBinder binder)
        {
            this.binder = binder;
        }

        void build(Category category)
        {
            this.binder.setCategory(category);
        }
    }

}
