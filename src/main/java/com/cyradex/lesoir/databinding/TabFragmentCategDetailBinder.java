/*
 * Declares the typed binding for the category detail tab layout. It holds final references to the
 * layout's views and four included article bindings, keeps the bound view model, and offers static
 * factories that inflate or bind that layout. Every factory overload fills in missing arguments
 * and ends in DataBindingUtil, which builds the concrete subclass. Subclasses must implement
 * setViewModel, so mViewModel is only read here. The constructor links each included binding to
 * this one, so their rebinds are driven from the parent.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.tab.viewModels.ViewModelFragmentTabCategDetail;

public abstract class TabFragmentCategDetailBinder extends ViewDataBinding {

    @NonNull
    public final HorizontalScrollView containerOfSecondaryList;

    @NonNull
    public final TextView listState;

    @NonNull
    public final LinearLayout secondaryList;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected ViewModelFragmentTabCategDetail mViewModel;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final LayoutItemArticleImageLargeBinding vArticle1;

    @NonNull
    public final ItemArticleSmall vArticle2;

    @NonNull
    public final ItemArticleSmall vArticle3;

    @NonNull
    public final ItemArticleSmall vArticle4;

    /**
     * Receives views the subclass has already located; localFieldCount tells the base class how
     * many observable listener slots to allocate.
     */
    protected TabFragmentCategDetailBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , HorizontalScrollView containerOfSecondaryList, TextView listState, LinearLayout secondaryList, SwipeRefreshLayout swipeContainer
        , LayoutItemArticleImageLargeBinding vArticle1, ItemArticleSmall vArticle2, ItemArticleSmall vArticle3, ItemArticleSmall vArticle4
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.containerOfSecondaryList = containerOfSecondaryList;
        this.listState = listState;
        this.secondaryList = secondaryList;
        this.swipeContainer = swipeContainer;
        this.vArticle1 = vArticle1;
        // Makes each include a child of this binding, so a rebind the child requests is routed
        // through this parent instead of running on its own.
        setContainedBinding(this.vArticle1);
        this.vArticle2 = vArticle2;
        setContainedBinding(this.vArticle2);
        this.vArticle3 = vArticle3;
        setContainedBinding(this.vArticle3);
        this.vArticle4 = vArticle4;
        setContainedBinding(this.vArticle4);
    }
    public abstract void setViewModel(@Nullable ViewModelFragmentTabCategDetail viewModel);

    @Nullable
    public ViewModelFragmentTabCategDetail getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TabFragmentCategDetailBinder inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With no component given, the default set through DataBindingUtil is used, which may be
        // null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabFragmentCategDetailBinder inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TabFragmentCategDetailBinder>inflate(inflater, R.layout.fragment_tab_categ_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TabFragmentCategDetailBinder inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabFragmentCategDetailBinder inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return android.databinding.DataBindingUtil.<TabFragmentCategDetailBinder>inflate(inflater, R.layout.fragment_tab_categ_details, null, false, bindingComponent);
    }
    public static TabFragmentCategDetailBinder bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TabFragmentCategDetailBinder bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from fragment_tab_categ_details, since the
        // base bind is keyed on that layout id.
        return (TabFragmentCategDetailBinder)bind(bindingComponent, view, R.layout.fragment_tab_categ_details);
    }
}
