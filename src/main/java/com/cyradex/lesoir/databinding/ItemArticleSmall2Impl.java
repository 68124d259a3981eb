/*
 * Concrete binding for the second small article row, mapping an Article onto a checkbox, a title
 * and a description. setModel, or a change notification from the article, raises a dirty bit.
 * executeBindings then reads the title, description, ads flag and favourite flag once and writes
 * all of them in a single block. An ads article hides the checkbox, and the model is handed to
 * ModelBinder.setOnChecBoxChange along with the checkbox.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyradex.lesoir.commonBinding.ModelBinder;
import com.cyradex.lesoir.models.Article;

public class ItemArticleSmall2Impl extends ItemArticleSmall2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views come from binding tags: slot 0 is the root layout, 1 the
        // title, 2 the checkbox and 3 the description.
        sViewsWithIds = null;
    }
    /**
     * The root layout and the description text have no public field, so the binding keeps them
     * privately.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 0x1 means the model changed and 0x2 means everything must be rewritten. The
     * constructor's invalidateAll replaces this start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArticleSmall2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArticleSmall2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the article, tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cFavorite.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since it falls inside the 0x3 mask that guards every write.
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
        // Id 5 is the model variable; other ids return false and change nothing.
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
        // Observes the new article as local field 0, so its change notifications lead to
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 5 changed, then schedules the rebind.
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
            // Field id 0 stands for a change to every property, so the whole row is marked for
            // rewriting.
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
            // Snapshot and reset under the lock; a change during the pass sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article model = mModel;
        // Defaults apply to a null model, so the checkbox shows unchecked and
        // both texts are cleared.
        int modelIsAdsViewGONEViewVISIBLE = View.VISIBLE;
        boolean modelIsFavoris = false;
        Spanned modelDescription = null;
        Spanned modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.description
                modelDescription = model.getDescription();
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

            // All five writes share the 0x3 guard, so any dirty bit rewrites every view, even when
            // only one property changed.
            ModelBinder.setOnChecBoxChange(this.cFavorite, model);
            this.cFavorite.setVisibility(modelIsAdsViewGONEViewVISIBLE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cFavorite, modelIsFavoris);
            // The description goes to the unnamed text view at slot 3, and the title goes to
            // tvTitleName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, modelTitle);
        }
    }
}
