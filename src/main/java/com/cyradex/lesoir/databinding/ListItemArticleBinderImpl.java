/*
 * Shows an Article's title and description in the list item's two TextViews. setModel stores the
 * model, registers it as observed field 0, sets bit 0x1 and requests a rebind. A property change
 * on the model reaches onFieldChange and sets the same bit. executeBindings takes and clears the
 * flags under the lock and, when the model bit or the full-rebind bit 0x2 is set, copies both
 * Spanned values into the views.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyradex.lesoir.models.Article;

public class ListItemArticleBinderImpl extends ListItemArticleBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iImage is loaded by ListArticlesAdapter, so it is not a binding slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits: 0x1 model changed, 0x2 full rebind set by invalidateAll; the all-ones start value is
     * replaced in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemArticleBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root LinearLayout, 1 title TextView, 2 description TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemArticleBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model, matching registration slot 0 in setModel.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Only id 5 is accepted, the same id setModel reports through notifyPropertyChanged; any
        // other id returns false.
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
        // Re-registering slot 0 drops the listener on the previous model, so a replaced article no
        // longer triggers rebinds.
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
        // Only field id 0 marks the model dirty; other ids return false and schedule nothing.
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
        // Snapshot and clear under the lock, so a setModel during this pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article model = mModel;
        Spanned modelTitle = null;
        Spanned modelDescription = null;

        // Mask 0x3 covers both bits, so either a model change or invalidateAll rewrites both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both texts null, which clears the TextViews instead of keeping
            // the old article.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.description
                modelDescription = model.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDescription);
        }
    }
}
