/*
 * Binds one small article row to an Article: an image, a title, a favourite checkbox and an inner
 * layout whose enabled state follows the favourite flag. setModel registers the article in
 * observable slot 0, sets dirty bit 0x1 and requests a rebind; a change the article reports with
 * field id 0 sets the same bit. executeBindings snapshots and clears the bits and reads imageUrl,
 * title, isFavoris and isAds. It then pushes all four values to the views in one pass, with image
 * loading and the checkbox hook going through ModelBinder.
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

public class ItemArticleSmallImpl extends ItemArticleSmall {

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
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation; the constructor's
     * invalidateAll turns the all-ones start value into 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArticleSmallImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root RelativeLayout, 1 ImageView, 2 inner RelativeLayout, 3 title TextView, 4
        // cFavorite.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArticleSmallImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the observable Article, with bindings[4] passed up as the
        // superclass's cFavorite checkbox.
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
        // Only variable id 5 sets the model; other ids return false.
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
        // Registering before assigning makes changes of the new article reach onFieldChange,
        // replacing whatever slot 0 held before.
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
    /**
     * Field id 0 sets bit 0x1 and returns true; any other id returns false and requests no rebind.
     */
    private boolean onChangeModel(Article Model, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article model = mModel;
        // A null model (a short list) leaves every local at its default.
        String modelImageUrl = null;
        int modelIsAdsViewGONEViewVISIBLE = View.VISIBLE;
        boolean modelIsFavoris = false;
        Spanned modelTitle = null;

        // Example: an article with isAds true yields View.GONE, hiding the checkbox while its
        // title and image still bind. A null model keeps the checkbox visible and unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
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
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a null model too, so ModelBinder then receives a null model here and a null
            // URL for the image.
            ModelBinder.setOnChecBoxChange(this.cFavorite, model);
            this.cFavorite.setVisibility(modelIsAdsViewGONEViewVISIBLE);
            // CompoundButtonBindingAdapter.setChecked only touches the box when the value differs
            // from its current checked state.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cFavorite, modelIsFavoris);
            ModelBinder.setOnLoadImage(this.mboundView1, modelImageUrl);
            // Enabled exactly when the article is a favourite, so this layout's enabled state
            // matches the checkbox's checked value.
            this.mboundView2.setEnabled(modelIsFavoris);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
        }
    }
}
