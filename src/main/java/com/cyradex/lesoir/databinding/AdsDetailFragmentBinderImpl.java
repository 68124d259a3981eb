/*
 * Connects a ViewModelFragmentArticleDetail to five views: a scroll view, a linear layout, two web
 * views and an image view. The bits of mDirtyFlags record what changed: 0x1 is the view model's
 * Article, 0x2 is its main view model, 0x4 is the view model itself and 0x8 is a full
 * invalidation. setViewModel and the onChange handlers set bits and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the values that the
 * set bits require, and pushes them into the views through static binding helpers. Observer slots
 * 0, 1 and 2 hold the Article, the main view model and the view model, and onFieldChange maps each
 * slot back to its bit.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail;

public class AdsDetailFragmentBinderImpl extends AdsDetailFragmentBinder  {

    /**
     * Both lookup tables stay null, so mapBindings gets no included layouts and no id table.
     */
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
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds bindings[N] from mapBindings, so N is the view's index in that array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.webkit.WebView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.webkit.WebView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnFullImageViewAndroidViewViewOnClickListener;

    /**
     * The count of 5 makes mapBindings return an array with slots 0 to 4, one for each view the
     * private constructor casts.
     */
    public AdsDetailFragmentBinderImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdsDetailFragmentBinderImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, which gives slots 0 to 2 for
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.webkit.WebView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.webkit.WebView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings runs with the full-invalidation bit set
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits instead of adding to them, which does no harm
                // because 0x8 is part of every mask in executeBindings (0xc, 0xd, 0xe), so every
                // branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, because executeBindings resets mDirtyFlags
            // to 0 before it binds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 4 returns false, which tells the caller that this layout has
        // no such variable.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((ViewModelFragmentArticleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewModelFragmentArticleDetail ViewModel) {
        // Moves observer slot 2 onto the new view model, so its later change notifications arrive
        // in onFieldChange as case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new view model makes executeBindings
            // read the title, description, listener, image URL, size and colour again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return means a dirty bit
        // was set and the views must be rebound.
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
    // field id 0 means all properties changed
    private boolean onChangeViewModelModel(com.cyradex.lesoir.models.Article ViewModelModel, int fieldId) {
        // Only field id 0, meaning all properties, sets the bit. A notification for a single
        // property returns false and leaves the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainViewModel(com.cyradex.lesoir.phone.viewModels.ViewModelActivityMain ViewModelMainViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        // Copying and clearing under the lock means that a change arriving during the binding sets
        // fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when their branch is skipped or their source is null. Each setter below
        // uses the same mask as its read, so a null reaches a view only when the source itself is
        // null.
        java.lang.String viewModelModelImageUrl = null;
        com.cyradex.lesoir.models.Article viewModelModel = null;
        java.lang.String viewModelMainViewModelSizeText = null;
        java.lang.String viewModelMainViewModelChosenColor = null;
        java.lang.String viewModelTitleHtml = null;
        java.lang.String viewModelDescriptionComplete = null;
        com.cyradex.lesoir.phone.viewModels.ViewModelActivityMain viewModelMainViewModel = null;
        com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail viewModel = mViewModel;
        OnClickListenerImpl viewModelOnFullImageViewAndroidViewViewOnClickListener = null;

        // 0xf is the union of all four bits, so nothing is read when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc is 0x4 | 0x8. The click listener, title and description depend only on the
                // view model itself.
                if ((dirtyFlags & 0xcL) != 0) {

                                // One OnClickListenerImpl is created lazily and then re-pointed at
                                // each new view model. When the view model is null the local stays
                                // null, so the image view's listener is cleared.
                                if (viewModel != null) {
                                    // read viewModel::onFullImageView
                                    viewModelOnFullImageViewAndroidViewViewOnClickListener = (((mViewModelOnFullImageViewAndroidViewViewOnClickListener == null) ? (mViewModelOnFullImageViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFullImageViewAndroidViewViewOnClickListener).setValue(viewModel));
                                    // read viewModel.titleHtml
                                    viewModelTitleHtml = viewModel.getTitleHtml();
                                    // read viewModel.descriptionComplete
                                    viewModelDescriptionComplete = viewModel.getDescriptionComplete();
                                }
                }
                // 0xd is 0x1 | 0x4 | 0x8. For example, an Article change gives dirtyFlags = 0x1.
                // That matches only 0xd here and below, so only the image URL is read and rebound.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            viewModelModel = viewModel.getModel();
                        }
                        // Re-registers slot 0 on whatever Article the view model returns now, even
                        // null, so a replaced Article is observed in place of the old one.
                        updateRegistration(0, viewModelModel);


                        if (viewModelModel != null) {
                            // read viewModel.model.imageUrl
                            viewModelModelImageUrl = viewModelModel.getImageUrl();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8, so the main view model's size and colour are read again
                // when it reports a change.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            viewModelMainViewModel = viewModel.getMainViewModel();
                        }
                        updateRegistration(1, viewModelMainViewModel);


                        if (viewModelMainViewModel != null) {
                            // read viewModel.mainViewModel.sizeText
                            viewModelMainViewModelSizeText = viewModelMainViewModel.getSizeText();
                            // read viewModel.mainViewModel.chosenColor
                            viewModelMainViewModelChosenColor = viewModelMainViewModel.getChosenColor();
                        }
                }
        }
        // The chosen colour goes to the scroll view and both web views, but the size text goes
        // only to the description web view.
        if ((dirtyFlags & 0xeL) != 0) {

            com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail.setOnchageBackground(this.mboundView0, viewModelMainViewModelChosenColor);
            com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail.setOnchageBackground(this.mboundView2, viewModelMainViewModelChosenColor);
            com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail.setOnSizeChange(this.mboundView4, viewModelMainViewModelSizeText);
            com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail.setOnchageBackground(this.mboundView4, viewModelMainViewModelChosenColor);
        }
        // The title HTML goes to the first web view and the full description to the second. The
        // image view gets the click listener, or null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.cyradex.lesoir.commonBinding.ModelBinder.setOnLoadHtml(this.mboundView2, viewModelTitleHtml);
            this.mboundView3.setOnClickListener(viewModelOnFullImageViewAndroidViewViewOnClickListener);
            com.cyradex.lesoir.commonBinding.ModelBinder.setOnLoadHtml(this.mboundView4, viewModelDescriptionComplete);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.cyradex.lesoir.commonBinding.ModelBinder.setArticleimage(this.mboundView3, viewModelModelImageUrl);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewModelFragmentArticleDetail value;
        public OnClickListenerImpl setValue(ViewModelFragmentArticleDetail value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight into
            // setOnClickListener, which then removes the listener.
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
