/*
 * Connects a ViewModelTabFragmentArticleDetail to an image view, two web views and their scrolling
 * containers. mDirtyFlags uses 0x1 for the view model's Article, 0x2 for the view model and 0x8
 * for full invalidation. setViewModel and the onChange handlers set bits and request a rebind.
 * executeBindings snapshots and clears the bits, reads the title HTML, description, image URL and
 * click listener that the bits call for, and applies them through the ModelBinder helpers.
 * Observer slots 0 and 1 hold the Article and the view model.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail;

public class AdsTabDetailFragmentBinderImpl extends AdsTabDetailFragmentBinder  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.cyradex.lesoir.customViews.InteractiveScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.webkit.WebView mboundView2;
    @NonNull
    private final android.webkit.WebView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnFullImageViewAndroidViewViewOnClickListener;

    public AdsTabDetailFragmentBinderImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdsTabDetailFragmentBinderImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are used. bindings[3] is handed to the base class as iImage, and the
        // other four views are kept here.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            );
        this.iImage.setTag(null);
        this.mboundView0 = (com.cyradex.lesoir.customViews.InteractiveScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.webkit.WebView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.webkit.WebView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks used in executeBindings (0xb and 0xa), so every read
                // and every setter runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // Any id other than 1 or 4 returns false, which tells the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        // 1 is the id of the dummy variable, 4 the id of the viewModel variable
        if (1 == variableId) {
            setDummy((String) variable);
        }
        else if (4 == variableId) {
            setViewModel((ViewModelTabFragmentArticleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDummy(@Nullable String Dummy) {
        // Only stores the string. No dirty bit is set and no rebind is requested.
        this.mDummy = Dummy;
    }

    @Override
    public void setViewModel(@Nullable ViewModelTabFragmentArticleDetail ViewModel) {
        // Moves observer slot 1 onto the new view model, so its notifications reach onFieldChange
        // as case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of both 0xa and 0xb, so a new view model refreshes the listener,
            // title, description and image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Article and slot 1 is the view model. A true return means a bit was set
        // and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((com.cyradex.lesoir.models.Article) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    private boolean onChangeViewModelModel(com.cyradex.lesoir.models.Article ViewModelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps changes that arrive during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelImageUrl = null;
        com.cyradex.lesoir.models.Article viewModelModel = null;
        java.lang.String viewModelTitleHtml = null;
        com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail viewModel = mViewModel;
        java.lang.String viewModelDescriptionComplete = null;
        OnClickListenerImpl viewModelOnFullImageViewAndroidViewViewOnClickListener = null;

        // 0xb is 0x1 | 0x2 | 0x8, the union of every bit this class sets.
        if ((dirtyFlags & 0xbL) != 0) {

                // 0xa is 0x2 | 0x8. The listener, title and description depend only on the view
                // model itself.
                if ((dirtyFlags & 0xaL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel::onFullImageView
                                    viewModelOnFullImageViewAndroidViewViewOnClickListener = (((mViewModelOnFullImageViewAndroidViewViewOnClickListener == null) ? (mViewModelOnFullImageViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFullImageViewAndroidViewViewOnClickListener).setValue(viewModel));
                                    // read viewModel.titleHtml
                                    viewModelTitleHtml = viewModel.getTitleHtml();
                                    // read viewModel.descriptionComplete
                                    viewModelDescriptionComplete = viewModel.getDescriptionComplete();
                                }
                }
                // This uses the same mask as the outer test, so it runs whenever that block runs.
                // For example, an Article change gives dirtyFlags = 0x1: this branch re-reads the
                // image URL, but the 0xa block and setters are skipped.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            viewModelModel = viewModel.getModel();
                        }
                        // Re-registers slot 0 on the current Article, or on null, so a replaced
                        // Article is observed instead of the old one.
                        updateRegistration(0, viewModelModel);


                        if (viewModelModel != null) {
                            // read viewModel.model.imageUrl
                            viewModelModelImageUrl = viewModelModel.getImageUrl();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.cyradex.lesoir.commonBinding.ModelBinder.setArticleimage(this.iImage, viewModelModelImageUrl);
        }
        // When the view model is null the listener local is still null, so this clears the click
        // handler on iImage.
        if ((dirtyFlags & 0xaL) != 0) {

            this.iImage.setOnClickListener(viewModelOnFullImageViewAndroidViewViewOnClickListener);
            com.cyradex.lesoir.commonBinding.ModelBinder.setOnLoadHtml(this.mboundView2, viewModelTitleHtml);
            com.cyradex.lesoir.commonBinding.ModelBinder.setOnLoadHtml(this.mboundView4, viewModelDescriptionComplete);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewModelTabFragmentArticleDetail value;
        public OnClickListenerImpl setValue(ViewModelTabFragmentArticleDetail value) {
            this.value = value;
            // Returns null for a null view model, so the caller's setOnClickListener clears the
            // listener instead of keeping one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFullImageView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
