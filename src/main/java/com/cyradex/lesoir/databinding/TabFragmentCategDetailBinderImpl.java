/*
 * Implements the category detail binding. It maps the inflated view tree into typed fields and
 * listens to the view model, its article list and the first four articles. It pushes their values
 * into the views and the four included article bindings. Each change sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the parts whose mask they hit; the bit meanings are in the flag mapping after
 * the field.
 */
package com.cyradex.lesoir.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.tab.viewModels.ViewModelFragmentTabCategDetail;

public class TabFragmentCategDetailBinderImpl extends TabFragmentCategDetailBinder {

    /**
     * The view in slot 3 holds three small-article includes placed in slots 6, 7 and 8, and the
     * view in slot 2 holds the large-article include in slot 5. The 11 matches the slot count
     * given to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"layout_item_article_image_small", "layout_item_article_image_small", "layout_item_article_image_small"},
            new int[] {6, 7, 8},
            new int[] {R.layout.layout_item_article_image_small, R.layout.layout_item_article_image_small, R.layout.layout_item_article_image_small});
        sIncludes.setIncludes(2, 
            new String[] {"layout_item_article_image_large"},
            new int[] {5},
            new int[] {R.layout.layout_item_article_image_large});
        // These views are found by id rather than by binding tag: the scroll container lands in
        // slot 9 and the secondary list in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerOfSecondaryList, 9);
        sViewsWithIds.put(R.id.secondaryList, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Plain layouts from slots 1 to 3. The first has its visibility bound to the empty state, the
     * second hosts the large include and the third hosts the small includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public TabFragmentCategDetailBinderImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 11 slots filled from tags, includes and ids;
        // the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TabFragmentCategDetailBinderImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 gives one listener slot for each localFieldId 0 to 9 handled
        // in onFieldChange. Slot 0 is the root SwipeRefreshLayout and slot 4 the empty-state text.
        super(bindingComponent, root, 10
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (com.cyradex.lesoir.databinding.LayoutItemArticleImageLargeBinding) bindings[5]
            , (com.cyradex.lesoir.databinding.ItemArticleSmall) bindings[6]
            , (com.cyradex.lesoir.databinding.ItemArticleSmall) bindings[7]
            , (com.cyradex.lesoir.databinding.ItemArticleSmall) bindings[8]
            );
        // Clears the tags the layout used to locate these views; setRootTag then stores this
        // binding on the root so a later bind of the same view finds it.
        this.listState.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it no view would be written until an observed
        // value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 has no source of its own but is part of every mask in executeBindings,
                // so the next pass recomputes every bound value. The includes are invalidated too,
                // so executeBindingsOn refreshes them as well.
                mDirtyFlags = 0x400L;
        }
        vArticle1.invalidateAll();
        vArticle2.invalidateAll();
        vArticle3.invalidateAll();
        vArticle4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own bits, read under the lock, or any include
        // reports some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vArticle1.hasPendingBindings()) {
            return true;
        }
        if (vArticle2.hasPendingBindings()) {
            return true;
        }
        if (vArticle3.hasPendingBindings()) {
            return true;
        }
        if (vArticle4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is accepted; any other id changes nothing and returns false, telling
        // a generic caller the layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ViewModelFragmentTabCategDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ViewModelFragmentTabCategDetail ViewModel) {
        // Registers the new model in listener slot 8 before storing it, which replaces any
        // listener on the previous model, so later whole-object notifications arrive through
        // onChangeViewModel; null just clears the slot.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 hits every mask in executeBindings, so a new model rereads the category
            // name, the empty state, the list and all four articles.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vArticle1.setLifecycleOwner(lifecycleOwner);
        vArticle2.setLifecycleOwner(lifecycleOwner);
        vArticle3.setLifecycleOwner(lifecycleOwner);
        vArticle4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the object was registered in: 1, 2, 7 and 9 are the articles at
        // indexes 1, 2, 0 and 3; 5 is the list; 8 is the view model; 0, 3, 4 and 6 are the
        // includes. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVArticle1((com.cyradex.lesoir.databinding.LayoutItemArticleImageLargeBinding) object, fieldId);
            case 1 :
                return onChangeViewModelArticleList1((com.cyradex.lesoir.models.Article) object, fieldId);
            case 2 :
                return onChangeViewModelArticleList2((com.cyradex.lesoir.models.Article) object, fieldId);
            case 3 :
                return onChangeVArticle4((com.cyradex.lesoir.databinding.ItemArticleSmall) object, fieldId);
            case 4 :
                return onChangeVArticle2((com.cyradex.lesoir.databinding.ItemArticleSmall) object, fieldId);
            case 5 :
                return onChangeViewModelArticleList((android.databinding.ObservableArrayList<com.cyradex.lesoir.models.Article>) object, fieldId);
            case 6 :
                return onChangeVArticle3((com.cyradex.lesoir.databinding.ItemArticleSmall) object, fieldId);
            case 7 :
                return onChangeViewModelArticleList0((com.cyradex.lesoir.models.Article) object, fieldId);
            case 8 :
                return onChangeViewModel((com.cyradex.lesoir.tab.viewModels.ViewModelFragmentTabCategDetail) object, fieldId);
            case 9 :
                return onChangeViewModelArticleList3((com.cyradex.lesoir.models.Article) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVArticle1(LayoutItemArticleImageLargeBinding VArticle1, int fieldId) {
        // Each handler reacts only to fieldId 0, the notification that the whole object changed,
        // and sets its bit from the flag mapping. A change to one named property returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArticleList1(Article ViewModelArticleList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArticleList2(Article ViewModelArticleList2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVArticle4(ItemArticleSmall VArticle4, int fieldId) {
        // Bits 0x1, 0x8, 0x10 and 0x40 for the includes are in no mask of executeBindings, so they
        // trigger a pass in which no value of this binding is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVArticle2(ItemArticleSmall VArticle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArticleList(android.databinding.ObservableArrayList<Article> ViewModelArticleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 is in the mask of all four item reads, so adding, removing or moving
                    // articles refreshes every article include.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVArticle3(ItemArticleSmall VArticle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArticleList0(Article ViewModelArticleList0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ViewModelFragmentTabCategDetail ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArticleList3(Article ViewModelArticleList3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryName = null;
        int viewModelIslistEmptyViewGONEViewVISIBLE = 0;
        com.cyradex.lesoir.tab.viewModels.ViewModelFragmentTabCategDetail viewModel = mViewModel;
        android.databinding.ObservableArrayList<Article> viewModelArticleList = null;
        com.cyradex.lesoir.models.Article viewModelArticleList1 = null;
        com.cyradex.lesoir.models.Article viewModelArticleList2 = null;
        com.cyradex.lesoir.models.Article viewModelArticleList0 = null;
        com.cyradex.lesoir.models.Article viewModelArticleList3 = null;
        boolean viewModelIslistEmpty = false;
        int viewModelIslistEmptyViewVISIBLEViewGONE = 0;

        // 0x7a6 is the union of 0x2, 0x4, 0x20, 0x80, 0x100, 0x200 and 0x400, the bits that feed
        // view model reads.
        if ((dirtyFlags & 0x7a6L) != 0) {


            // 0x500 means a new model or a full invalidation. With a null model the name stays
            // null and the empty flag stays false, so the list layout is shown and the empty-state
            // text hidden.
            if ((dirtyFlags & 0x500L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.categoryName
                        viewModelCategoryName = viewModel.getCategoryName();
                        // read viewModel.islistEmpty()
                        viewModelIslistEmpty = viewModel.islistEmpty();
                    }
                if((dirtyFlags & 0x500L) != 0) {
                    if(viewModelIslistEmpty) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // mboundView1 is hidden while the list is empty
                    viewModelIslistEmptyViewGONEViewVISIBLE = ((viewModelIslistEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // listState is shown only while the list is empty
                    viewModelIslistEmptyViewVISIBLEViewGONE = ((viewModelIslistEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read viewModel.articleList
            viewModelArticleList = viewModel != null ? viewModel.getArticleList() : null;


            // Re-registers the list in slot 5 on each pass through this block, so a replaced list
            // is observed and the old one dropped; a null list clears the slot.
            updateRegistration(5, viewModelArticleList);


            // 0x522 combines invalidation, new model, list change and a change to the article at
            // index 1. getFromList returns null past the end of the list, so a list of two
            // articles gives null for indexes 2 and 3, and those includes get a null model.
            if ((dirtyFlags & 0x522L) != 0) {
                if (viewModelArticleList != null) {
                    // read viewModel.articleList[1]
                    viewModelArticleList1 = getFromList(viewModelArticleList, 1);
                }

                updateRegistration(1, viewModelArticleList1);
            }

            if ((dirtyFlags & 0x524L) != 0) {
                if (viewModelArticleList != null) {
                    // read viewModel.articleList[2]
                    viewModelArticleList2 = getFromList(viewModelArticleList, 2);
                }

                updateRegistration(2, viewModelArticleList2);
            }

            if ((dirtyFlags & 0x5a0L) != 0) {
                if (viewModelArticleList != null) {
                    // read viewModel.articleList[0]
                    viewModelArticleList0 = getFromList(viewModelArticleList, 0);
                }

                updateRegistration(7, viewModelArticleList0);
            }

            if ((dirtyFlags & 0x720L) != 0) {
                if (viewModelArticleList != null) {
                    // read viewModel.articleList[3]
                    viewModelArticleList3 = getFromList(viewModelArticleList, 3);
                }

                updateRegistration(9, viewModelArticleList3);
            }


            // Example: islistEmpty returning true makes listState VISIBLE and mboundView1 GONE;
            // false gives the reverse.
            if((dirtyFlags & 0x500L) != 0) {
                this.listState.setVisibility(viewModelIslistEmptyViewVISIBLEViewGONE);
                this.mboundView1.setVisibility(viewModelIslistEmptyViewGONEViewVISIBLE);
            }
        }

        if ((dirtyFlags & 0x500L) != 0) {

            // Only the large include receives the category name, and only when the model changed
            // or everything was invalidated.
            this.vArticle1.setCategoryName(viewModelCategoryName);
        }


        if((dirtyFlags & 0x5a0L) != 0) {

            this.vArticle1.setModel(viewModelArticleList0);
        }




        if((dirtyFlags & 0x522L) != 0) {

            this.vArticle2.setModel(viewModelArticleList1);
        }




        if((dirtyFlags & 0x524L) != 0) {

            this.vArticle3.setModel(viewModelArticleList2);
        }




        if((dirtyFlags & 0x720L) != 0) {

            this.vArticle4.setModel(viewModelArticleList3);
        }
        // Runs each include's pending bindings after their models are set, so they show the new
        // models in this same pass.
        executeBindingsOn(vArticle1);
        executeBindingsOn(vArticle2);
        executeBindingsOn(vArticle3);
        executeBindingsOn(vArticle4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vArticle1
        flag 1 (0x2L): viewModel.articleList[1]
        flag 2 (0x4L): viewModel.articleList[2]
        flag 3 (0x8L): vArticle4
        flag 4 (0x10L): vArticle2
        flag 5 (0x20L): viewModel.articleList
        flag 6 (0x40L): vArticle3
        flag 7 (0x80L): viewModel.articleList[0]
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel.articleList[3]
        flag 10 (0x400L): null
        flag 11 (0x800L), flag 13 (0x2000L): viewModel.islistEmpty() is false
        flag 12 (0x1000L), flag 14 (0x4000L): viewModel.islistEmpty() is true
    flag mapping end*/
}
