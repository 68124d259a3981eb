/*
 * Binds the tablet article detail layout to a ViewModelTabFragmentArticleDetail, to the Article it
 * exposes and to its ViewModelTabMainPage. The constructor unpacks the mapped views and calls
 * invalidateAll. After that, setViewModel and the change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and refreshes only the affected
 * views. The bits are 0x1 for the Article, 0x2 for the main page view model, 0x4 for the view
 * model and 0x10 for a full refresh.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ArticleTabDetailFragmentBinderImpl extends ArticleTabDetailFragmentBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view carries a binding expression; no view is mapped by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.cyradex.lesoir.customViews.InteractiveScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.webkit.WebView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelOnFullImageViewAndroidViewViewOnClickListener;

    /**
     * mapBindings fills six slots, indexes 0 to 5, from the root's tags, and the private
     * constructor unpacks them.
     */
    public ArticleTabDetailFragmentBinderImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArticleTabDetailFragmentBinderImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the Article, 1 for the main page view model and 2 for the
        // view model. The checkbox in slot 3 goes to the base class, which exposes it.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            );
        // Clears the markers mapBindings used to find each view, so these views carry no tag
        // afterwards.
        this.cFavorite.setTag(null);
        this.mboundView0 = (com.cyradex.lesoir.customViews.InteractiveScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.webkit.WebView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it. Every mask in executeBindings contains 0x10,
                // so this one bit triggers every update block.
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setDummy((String) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDummy(@Nullable String Dummy) {
            // Stores the value only. It sets no dirty bit and requests no rebind, and
            // executeBindings never reads mDummy.
            this.mDummy = Dummy;
    }
    @Override
    public void setViewModel(@Nullable com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail ViewModel) {
        // Moves observation in slot 2 to the new view model, so its field-0 changes arrive through
        // onFieldChange; null stops observing.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x14, 0x15 and 0x16, so a new view model refreshes the
            // listener, the HTML, the article fields and the text size together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((com.cyradex.lesoir.models.Article) object, fieldId);
            case 1 :
                return onChangeViewModelMainViewModel((com.cyradex.lesoir.tab.viewModels.ViewModelTabMainPage) object, fieldId);
            case 2 :
                return onChangeViewModel((com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(com.cyradex.lesoir.models.Article ViewModelModel, int fieldId) {
        // Only field id 0 marks the Article dirty; other field ids change nothing and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainViewModel(com.cyradex.lesoir.tab.viewModels.ViewModelTabMainPage ViewModelMainViewModel, int fieldId) {
        // Field id 0 from the main page view model sets 0x2, which drives only the WebView text
        // size.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail ViewModel, int fieldId) {
        // Same rule for the view model, setting the bit that setViewModel also sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps any bit set during this pass for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model or its Article is null, these defaults remain. The title and the
        // HTML are then cleared, the checkbox is unchecked, and the checkbox is visible.
        java.lang.String viewModelModelImageUrl = null;
        java.lang.String viewModelDescriptionComplete = null;
        boolean viewModelModelFavoris = false;
        com.cyradex.lesoir.models.Article viewModelModel = null;
        java.lang.String viewModelMainViewModelSizeText = null;
        android.text.Spanned viewModelModelTitle = null;
        com.cyradex.lesoir.tab.viewModels.ViewModelTabMainPage viewModelMainViewModel = null;
        com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail viewModel = mViewModel;
        com.cyradex.lesoir.databinding.ArticleTabDetailFragmentBinderImpl.OnClickListenerImpl viewModelOnFullImageViewAndroidViewViewOnClickListener = null;
        boolean viewModelModelAds = false;
        int viewModelModelAdsViewGONEViewVISIBLE = 0;

        // 0x17 is the union of masks 0x14, 0x15 and 0x16, so nothing is read unless one of those
        // groups is dirty.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {

                        // One listener instance is created lazily, kept in the field and
                        // re-pointed at the current view model on each pass.
                        if (viewModel != null) {
                            // read viewModel.onFullImageView(view)
                            viewModelOnFullImageViewAndroidViewViewOnClickListener = (mViewModelOnFullImageViewAndroidViewViewOnClickListener == null) ? (mViewModelOnFullImageViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFullImageViewAndroidViewViewOnClickListener;
                            // read viewModel.onFullImageView(view)
                            viewModelOnFullImageViewAndroidViewViewOnClickListener = viewModelOnFullImageViewAndroidViewViewOnClickListener.setValue(viewModel);
                            // read viewModel.descriptionComplete
                            viewModelDescriptionComplete = viewModel.getDescriptionComplete();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.model
                            viewModelModel = viewModel.getModel();
                        }
                        // Observes the current Article in slot 0, replacing any earlier one, so
                        // its changes set bit 0x1.
                        updateRegistration(0, viewModelModel);

                        if (viewModelModel != null) {
                            // read viewModel.model.ads
                            viewModelModelAds = viewModelModel.isAds();
                            // read viewModel.model.imageUrl
                            viewModelModelImageUrl = viewModelModel.getImageUrl();
                            // read viewModel.model.favoris
                            viewModelModelFavoris = viewModelModel.isFavoris();
                            // read viewModel.model.title
                            viewModelModelTitle = viewModelModel.getTitle();
                        }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelModelAds) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.model.ads ? View.GONE : View.VISIBLE
                        viewModelModelAdsViewGONEViewVISIBLE = ((viewModelModelAds) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        // read viewModel.mainViewModel
                        viewModelMainViewModel = ((viewModel != null) ? viewModel.getMainViewModel() : null);
                        // Observes the main page view model in slot 1; only its text size is read
                        // here.
                        updateRegistration(1, viewModelMainViewModel);

                        if (viewModelMainViewModel != null) {
                            // read viewModel.mainViewModel.sizeText
                            viewModelMainViewModelSizeText = viewModelMainViewModel.getSizeText();
                        }
                }
        }
        // Example: if only the main page view model changed, dirtyFlags is 0x2. 0x2 & 0x15 and 0x2
        // & 0x14 are zero, while 0x2 & 0x16 is nonzero, so only the text-size block runs.
        if ((dirtyFlags & 0x15L) != 0) {

            com.cyradex.lesoir.commonBinding.ModelBinder.setOnChecBoxChange(this.cFavorite, viewModelModel);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cFavorite, viewModelModelFavoris);
            this.cFavorite.setVisibility(viewModelModelAdsViewGONEViewVISIBLE);
            // The article image is loaded through setArticleimage into the ImageView in slot 2.
            com.cyradex.lesoir.commonBinding.ModelBinder.setArticleimage(this.mboundView2, viewModelModelImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelModelTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener is null when the view model is null, which leaves the image without a
            // click handler.
            this.mboundView2.setOnClickListener(viewModelOnFullImageViewAndroidViewViewOnClickListener);
            com.cyradex.lesoir.commonBinding.ModelBinder.setOnLoadHtml(this.mboundView5, viewModelDescriptionComplete);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The text size is applied to the WebView through the static binding method on the
            // phone view model class.
            com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail.setOnSizeChange(this.mboundView5, viewModelMainViewModelSizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail value;
        /**
         * Returns null for a null view model, so the caller installs no listener instead of one
         * that holds null.
         */
        public OnClickListenerImpl setValue(com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFullImageView(arg0); 
        }
    }
}
