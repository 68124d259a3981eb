/*
 * Concrete binding for the third small article row. It shows an Article as an image, a title, a
 * favourite checkbox and an inner layout whose enabled state follows the favourite flag. Setting
 * the model, or a change notification, raises a dirty bit. executeBindings then reads the image
 * URL, title, ads flag and favourite flag once and writes all views in one block. The image is
 * loaded through ModelBinder.setOnLoadImage, and the checkbox is handed to
 * ModelBinder.setOnChecBoxChange with the article.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyradex.lesoir.commonBinding.ModelBinder;
import com.cyradex.lesoir.models.Article;

public class ItemArticleSmall3Impl extends ItemArticleSmall3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views come from binding tags: slot 0 is the root layout, 1 the
        // image, 2 an inner layout, 3 the title and 4 the checkbox.
        sViewsWithIds = null;
    }
    /**
     * Only the checkbox is public; the other bound views are kept here for executeBindings to
     * write.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * 0x1 marks a model change and 0x2 a full rewrite. invalidateAll in the constructor replaces
     * this start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArticleSmall3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArticleSmall3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed object, the article, at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            );
        this.cFavorite.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is enough, as it lies inside the 0x3 mask that every write checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 selects the model; other ids are refused with false.
        if (5 == variableId) {
            setModel((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Article Model) {
        // Observes the new article at local field 0, so its notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((Article) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(Article Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 means any property may have changed, so the full row is marked dirty.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a change made during binding schedule its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article model = mModel;
        // With no model these defaults hold: no image URL, the checkbox visible and unchecked, the
        // inner layout disabled, and no title.
        String modelImageUrl = null;
        int modelIsAdsViewGONEViewVISIBLE = View.VISIBLE;
        boolean modelIsFavoris = false;
        Spanned modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.imageUrl
                modelImageUrl = model.getImageUrl();
                // read model.title
                modelTitle = model.getTitle();
                // read model.isAds
                boolean modelIsAds = model.isAds();
                // read model.isFavoris
                modelIsFavoris = model.isFavoris();


                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsAds) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read model.isAds ? View.GONE : View.VISIBLE
                modelIsAdsViewGONEViewVISIBLE = ((modelIsAds) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ModelBinder.setOnChecBoxChange(this.cFavorite, model);
            this.cFavorite.setVisibility(modelIsAdsViewGONEViewVISIBLE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cFavorite, modelIsFavoris);
            // modelImageUrl is null when no model is set, and the loader receives that null as it
            // is.
            ModelBinder.setOnLoadImage(this.mboundView1, modelImageUrl);
            // isFavoris drives both the checkbox and this layout: a favourite enables it, while
            // any other article, or no model, disables it.
            this.mboundView2.setEnabled(modelIsFavoris);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
        }
    }
}
