/*
 * Pushes an Article and a category name into the large image item's views. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. The model is also registered as
 * observed local field 0, so its property changes reach onFieldChange and set the same bit.
 * executeBindings snapshots and clears the flags under the lock, then updates only the views whose
 * bits are set.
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

public class LayoutItemArticleImageLargeBindingImpl extends LayoutItemArticleImageLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * The all-ones start value is overwritten by the invalidateAll call at the end of the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemArticleImageLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root RelativeLayout, 1 ImageView, 2 category name, 3 inner RelativeLayout, 4
        // title, 5 cFavorite.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemArticleImageLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            );
        this.cFavorite.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 forces a full rebind, 0x1 marks a model change and 0x2 a category name change.
            mDirtyFlags = 0x4L;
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
        // An id other than 5 or 7 leaves both variables untouched and returns false; a value of
        // the wrong type fails the cast.
        if (5 == variableId) {
            setModel((Article) variable);
        }
        else if (7 == variableId) {
            setCategoryName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable Article Model) {
        // Registering under slot 0 drops any listener on the previous model, so only the current
        // model's changes mark the binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCategoryName(@Nullable String CategoryName) {
        // The category name is a plain String and is not registered, so only this setter marks its
        // text dirty.
        this.mCategoryName = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
        // Only field id 0 is handled; other ids return false, so the base class schedules no
        // rebind for them.
        switch (fieldId) {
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
        // Reading and clearing under the lock means a setter that runs during this pass sets its
        // bit after the snapshot, and that bit is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article model = mModel;
        String categoryName = mCategoryName;
        String modelImageUrl = null;
        int modelIsAdsViewGONEViewVISIBLE = View.VISIBLE;
        boolean modelIsFavoris = false;
        Spanned modelTitle = null;

        // Mask 0x5 is the model bit plus the full-rebind bit. Example: after only setCategoryName
        // the flags are 0x2, 0x2 & 0x5 is 0, and the model views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model the defaults stand: null image URL and title, an unchecked box and
            // a visible checkbox.
            if (model != null) {
                // read model.imageUrl
                modelImageUrl = model.getImageUrl();
                // read model.title
                modelTitle = model.getTitle();
                // read model.isFavoris
                modelIsFavoris = model.isFavoris();
                // read model.isAds ? View.GONE : View.VISIBLE
                modelIsAdsViewGONEViewVISIBLE = ((model.isAds()) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ModelBinder.setOnChecBoxChange(this.cFavorite, model);
            this.cFavorite.setVisibility(modelIsAdsViewGONEViewVISIBLE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cFavorite, modelIsFavoris);
            ModelBinder.setOnLoadImage(this.mboundView1, modelImageUrl);
            // The inner layout is enabled only when the article is a favourite, the same value
            // that sets the checkbox.
            this.mboundView3.setEnabled(modelIsFavoris);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTitle);
        }
        // Mask 0x6 is the category bit plus the full-rebind bit; after setModel alone (0x1) the
        // category text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryName);
        }
    }
}
