/*
 * Binds the article detail layout's views to a ViewModelFragmentArticleDetail, to the Article it
 * exposes and to its main view model. The constructor unpacks the mapped views and calls
 * invalidateAll. After that, setters and change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The bits are 0x1 for the Article, 0x2 for the main view model, 0x4 for the view model,
 * 0x8 for the dummy string and 0x10 for a full refresh.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyradex.lesoir.R;

public class ArticleDetailFragmentBinderImpl extends ArticleDetailFragmentBinder {

    /**
     * This layout has no included sub-layouts, so mapBindings receives a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are listed with their slot. btnFacebook
        // goes to slot 7, so mapBindings places it in bindings[7], which is the ImageView handed
        // to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnFacebook, 7);
    }
    // views
    @NonNull
    private final com.cyradex.lesoir.customViews.InteractiveScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.webkit.WebView mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelOnFullImageViewAndroidViewViewOnClickListener;

    /**
     * Public entry point. mapBindings walks root and fills an eight-element array indexed by the
     * layout's slot numbers, and the private constructor then unpacks it.
     */
    public ArticleDetailFragmentBinderImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The value 3 is the number of observable slots: 0 for the Article, 1 for the main view model
     * and 2 for the view model, matching the cases in onFieldChange.
     */
    private ArticleDetailFragmentBinderImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so tag
        // lookups on these views later return null.
        this.cFavorite.setTag(null);
        this.mboundView0 = (com.cyradex.lesoir.customViews.InteractiveScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.webkit.WebView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings fills every view before any
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDummy(@Nullable String Dummy) {
            this.mDummy = Dummy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail ViewModel) {
        // Moves observation in slot 2 from the previous view model to this one, so its change
        // events reach onFieldChange; passing null stops observing.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x14, 0x15 and 0x16, so a new view model refreshes the click
            // listener, the HTML, the article fields and the main view model fields together.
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
                return onChangeViewModelMainViewModel((com.cyradex.lesoir.phone.viewModels.ViewModelActivityMain) object, fieldId);
            case 2 :
                return onChangeViewModel((com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the Article dirty; any other field id sets
     * nothing and returns false.
     */
    private boolean onChangeViewModelModel(com.cyradex.lesoir.models.Article ViewModelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the main view model, setting 0x2, which drives the background colour and the
     * text size.
     */
    private boolean onChangeViewModelMainViewModel(com.cyradex.lesoir.phone.viewModels.ViewModelActivityMain ViewModelMainViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the view model, setting the same 0x4 bit as setViewModel.
     */
    private boolean onChangeViewModel(com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail ViewModel, int fieldId) {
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
        // Copies and zeroes mDirtyFlags under the lock. Bits set by another thread during this
        // pass survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0 and keep those values when the view model or its
        // Article is null. In that case the views are cleared, the checkbox is unchecked and the
        // checkbox stays visible.
        java.lang.String dummy = mDummy;
        java.lang.String viewModelMainViewModelSizeText = null;
        java.lang.String viewModelDescriptionComplete = null;
        boolean viewModelModelFavoris = false;
        java.lang.String viewModelMainViewModelChosenColor = null;
        com.cyradex.lesoir.models.Article viewModelModel = null;
        java.lang.String viewModelModelImageUrl = null;
        android.text.Spanned viewModelModelTitle = null;
        com.cyradex.lesoir.phone.viewModels.ViewModelActivityMain viewModelMainViewModel = null;
        java.lang.String viewModelModelAuthor = null;
        com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail viewModel = mViewModel;
        com.cyradex.lesoir.databinding.ArticleDetailFragmentBinderImpl.OnClickListenerImpl viewModelOnFullImageViewAndroidViewViewOnClickListener = null;
        boolean viewModelModelAds = false;
        int viewModelModelAdsViewGONEViewVISIBLE = 0;

        // 0x17 combines every read mask except the dummy-only 0x18, so nothing is read from the
        // view model unless bit 0x1, 0x2, 0x4 or 0x10 is set.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {

                        // The click listener is created once, cached in the field and re-pointed
                        // at the current view model on each pass instead of being allocated again.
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
                        // Observes the current Article in slot 0 and replaces any earlier one, so
                        // edits to it set bit 0x1. With a null Article the slot observes nothing.
                        updateRegistration(0, viewModelModel);

                        if (viewModelModel != null) {
                            // read viewModel.model.ads
                            viewModelModelAds = viewModelModel.isAds();
                            // read viewModel.model.imageUrl
                            viewModelModelImageUrl = viewModelModel.getImageUrl();
                            // read viewModel.model.author
                            viewModelModelAuthor = viewModelModel.getAuthor();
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
                        // Observes the main view model in slot 1, so its field-0 changes set bit
                        // 0x2.
                        updateRegistration(1, viewModelMainViewModel);

                        if (viewModelMainViewModel != null) {
                            // read viewModel.mainViewModel.sizeText
                            viewModelMainViewModelSizeText = viewModelMainViewModel.getSizeText();
                            // read viewModel.mainViewModel.chosenColor
                            viewModelMainViewModelChosenColor = viewModelMainViewModel.getChosenColor();
                        }
                }
        }
        // Example: if only the Article changed, dirtyFlags is 0x1. 0x1 & 0x15 is nonzero, while
        // 0x1 & 0x14, 0x1 & 0x16 and 0x1 & 0x18 are zero, so only this block runs.
        if ((dirtyFlags & 0x15L) != 0) {

            com.cyradex.lesoir.commonBinding.ModelBinder.setOnChecBoxChange(this.cFavorite, viewModelModel);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cFavorite, viewModelModelFavoris);
            this.cFavorite.setVisibility(viewModelModelAdsViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelModelTitle);
            com.cyradex.lesoir.commonBinding.ModelBinder.setOnLoadImage(this.mboundView4, viewModelModelImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelModelAuthor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The dummy string goes to the root scroll view's bottom-reached binding. It runs on
            // bit 0x8 or on a full refresh.
            com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticlesViewPager.setOnSccrollReachedBottom(this.mboundView0, dummy);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The chosen colour is applied to both the scroll view and the WebView; the text size
            // is applied only to the WebView.
            com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail.setOnchageBackground(this.mboundView0, viewModelMainViewModelChosenColor);
            com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail.setOnchageBackground(this.mboundView6, viewModelMainViewModelChosenColor);
            com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail.setOnSizeChange(this.mboundView6, viewModelMainViewModelSizeText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The image click listener and the HTML share mask 0x14 because both are read directly
            // from the view model, not from the Article or the main view model.
            this.mboundView4.setOnClickListener(viewModelOnFullImageViewAndroidViewViewOnClickListener);
            com.cyradex.lesoir.commonBinding.ModelBinder.setOnLoadHtml(this.mboundView6, viewModelDescriptionComplete);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail value;
        /**
         * Returns null for a null view model, so setOnClickListener receives null and the image
         * gets no click handler.
         */
        public OnClickListenerImpl setValue(com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail value) {
            this.value = value;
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
