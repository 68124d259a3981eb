/*
 * Maps Android layout resource ids and root-view tags to the binding class that wraps each
 * inflated layout. getDataBinder first turns an R.layout id into a small local key through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "folder/name_0" string before it builds the binding. getLayoutId runs the other way, from a tag
 * back to the R.layout id, through InnerLayoutIdLookup. convertBrIdToString turns a numeric
 * bindable-property id into its name, and collectDependencies returns the base-adapters mapper as
 * a dependency. All tables are static, filled once by static initializers, and only read by the
 * methods here.
 */
package com.cyradex.lesoir;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cyradex.lesoir.databinding.AboutUSFragmentBinderImpl;
import com.cyradex.lesoir.databinding.AboutUSTabFragmentBinderImpl;
import com.cyradex.lesoir.databinding.AdsDetailFragmentBinderImpl;
import com.cyradex.lesoir.databinding.AdsTabDetailFragmentBinderImpl;
import com.cyradex.lesoir.databinding.ArticleDetailFragmentBinderImpl;
import com.cyradex.lesoir.databinding.ArticleTabDetailFragmentBinderImpl;
import com.cyradex.lesoir.databinding.ArticlesViewPagerBinderImpl;
import com.cyradex.lesoir.databinding.ContactUsFragmentBinderImpl;
import com.cyradex.lesoir.databinding.ContactUsTabFragmentBinderImpl;
import com.cyradex.lesoir.databinding.HomeDetailCategFragmentBinderImpl;
import com.cyradex.lesoir.databinding.ItemArticleSmall2Impl;
import com.cyradex.lesoir.databinding.ItemArticleSmall3Impl;
import com.cyradex.lesoir.databinding.ItemArticleSmallImpl;
import com.cyradex.lesoir.databinding.ItemHeaderBinderImpl;
import com.cyradex.lesoir.databinding.ItemMenuBinderImpl;
import com.cyradex.lesoir.databinding.ItemMenuBinderLargeImpl;
import com.cyradex.lesoir.databinding.LayoutActionBarBindingImpl;
import com.cyradex.lesoir.databinding.LayoutCategoryHeaderBindingImpl;
import com.cyradex.lesoir.databinding.LayoutItemArticleImageLargeBindingImpl;
import com.cyradex.lesoir.databinding.LayoutItemArticleImageRectangle2BindingImpl;
import com.cyradex.lesoir.databinding.LayoutItemArticleImageRectangleBindingImpl;
import com.cyradex.lesoir.databinding.ListItemArticleBinderImpl;
import com.cyradex.lesoir.databinding.MainActivityBinderImpl;
import com.cyradex.lesoir.databinding.TabArticlesViewPagerImpl;
import com.cyradex.lesoir.databinding.TabFragmentCategDetailBinderImpl;
import com.cyradex.lesoir.databinding.TabMainPageBinderImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout keys run from 1 to 25 with no gaps, and 0 is left unused. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 1;

  private static final int LAYOUT_FRAGMENTADSDETAIL = 2;

  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 3;

  private static final int LAYOUT_FRAGMENTARTICLESVIEWPAGER = 4;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 5;

  private static final int LAYOUT_FRAGMENTHOMEDETAIL = 6;

  private static final int LAYOUT_FRAGMENTTABABOUTUS = 7;

  private static final int LAYOUT_FRAGMENTTABADSDETAIL = 8;

  private static final int LAYOUT_FRAGMENTTABARTICLEDETAIL = 9;

  private static final int LAYOUT_FRAGMENTTABARTICLESVIEWPAGER = 10;

  private static final int LAYOUT_FRAGMENTTABCATEGDETAILS = 11;

  private static final int LAYOUT_FRAGMENTTABCONTACTUS = 12;

  private static final int LAYOUT_LAYOUTACTIONBAR = 13;

  private static final int LAYOUT_LAYOUTACTIVITYMAIN = 14;

  private static final int LAYOUT_LAYOUTACTIVITYMAINPAGETAB = 15;

  private static final int LAYOUT_LAYOUTCATEGORYHEADER = 16;

  private static final int LAYOUT_LAYOUTHEADERITEM = 17;

  private static final int LAYOUT_LAYOUTITEMARTICLEIMAGELARGE = 18;

  private static final int LAYOUT_LAYOUTITEMARTICLEIMAGERECTANGLE = 19;

  private static final int LAYOUT_LAYOUTITEMARTICLEIMAGERECTANGLE2 = 20;

  private static final int LAYOUT_LAYOUTITEMARTICLEIMAGESMALL = 21;

  private static final int LAYOUT_LAYOUTITEMARTICLEIMAGESMALL2 = 22;

  private static final int LAYOUT_LAYOUTITEMARTICLEIMAGESMALL3 = 23;

  private static final int LAYOUT_LAYOUTLISTARTICLEITEM = 24;

  private static final int LAYOUT_LAYOUTMENUITEM = 25;

  /**
   * Sized for the 25 entries below: keys are R.layout resource ids and values are the local
   * constants above. A layout added here also needs a constant, a switch case in getDataBinder and
   * its tag entries in InnerLayoutIdLookup, or the two lookup directions disagree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each R.layout id appears once here. layout_menu_item has two accepted tags but one resource
    // id, so it still takes a single entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ads_detail, LAYOUT_FRAGMENTADSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_articles_view_pager, LAYOUT_FRAGMENTARTICLESVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_detail, LAYOUT_FRAGMENTHOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_about_us, LAYOUT_FRAGMENTTABABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_ads_detail, LAYOUT_FRAGMENTTABADSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_article_detail, LAYOUT_FRAGMENTTABARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_articles_view_pager, LAYOUT_FRAGMENTTABARTICLESVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_categ_details, LAYOUT_FRAGMENTTABCATEGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_contact_us, LAYOUT_FRAGMENTTABCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_bar, LAYOUT_LAYOUTACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_main, LAYOUT_LAYOUTACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_main_page_tab, LAYOUT_LAYOUTACTIVITYMAINPAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_header, LAYOUT_LAYOUTCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_item, LAYOUT_LAYOUTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_article_image_large, LAYOUT_LAYOUTITEMARTICLEIMAGELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_article_image_rectangle, LAYOUT_LAYOUTITEMARTICLEIMAGERECTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_article_image_rectangle2, LAYOUT_LAYOUTITEMARTICLEIMAGERECTANGLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_article_image_small, LAYOUT_LAYOUTITEMARTICLEIMAGESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_article_image_small2, LAYOUT_LAYOUTITEMARTICLEIMAGESMALL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_article_image_small3, LAYOUT_LAYOUTITEMARTICLEIMAGESMALL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_article_item, LAYOUT_LAYOUTLISTARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_item, LAYOUT_LAYOUTMENUITEM);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not in the table. Example: R.layout.fragment_about_us maps to key 1, the view's tag must equal
   * "layout/fragment_about_us_0", and an AboutUSFragmentBinderImpl is built from the component and
   * view.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, so the > 0 test screens it out and the method returns
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which resource folder and layout file the view was inflated from, and that
      // record is what picks the binding class below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag fails with a plain RuntimeException. A non-null
        // tag that matches none of the expected strings fails later with an
        // IllegalArgumentException that names the received value.
        throw new RuntimeException("view must have a tag");
      }
      // Each case puts the string literal first in the equals call, so a non-String tag simply
      // fails the match and reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new AboutUSFragmentBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADSDETAIL: {
          if ("layout/fragment_ads_detail_0".equals(tag)) {
            return new AdsDetailFragmentBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAIL: {
          if ("layout/fragment_article_detail_0".equals(tag)) {
            return new ArticleDetailFragmentBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLESVIEWPAGER: {
          if ("layout/fragment_articles_view_pager_0".equals(tag)) {
            return new ArticlesViewPagerBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_articles_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactUsFragmentBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDETAIL: {
          if ("layout/fragment_home_detail_0".equals(tag)) {
            return new HomeDetailCategFragmentBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_detail is invalid. Received: " + tag);
        }
        // The tab layouts accept only tags from the layout-large folder. A tag such as
        // "layout/fragment_tab_about_us_0" would throw here.
        case  LAYOUT_FRAGMENTTABABOUTUS: {
          if ("layout-large/fragment_tab_about_us_0".equals(tag)) {
            return new AboutUSTabFragmentBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABADSDETAIL: {
          if ("layout-large/fragment_tab_ads_detail_0".equals(tag)) {
            return new AdsTabDetailFragmentBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_ads_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABARTICLEDETAIL: {
          if ("layout-large/fragment_tab_article_detail_0".equals(tag)) {
            return new ArticleTabDetailFragmentBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABARTICLESVIEWPAGER: {
          if ("layout-large/fragment_tab_articles_view_pager_0".equals(tag)) {
            return new TabArticlesViewPagerImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_articles_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCATEGDETAILS: {
          if ("layout-large/fragment_tab_categ_details_0".equals(tag)) {
            return new TabFragmentCategDetailBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_categ_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCONTACTUS: {
          if ("layout-large/fragment_tab_contact_us_0".equals(tag)) {
            return new ContactUsTabFragmentBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_contact_us is invalid. Received: " + tag);
        }
        // The action bar, main activity, category header, list item and phone menu layouts accept
        // only the plain layout/ tag.
        case  LAYOUT_LAYOUTACTIONBAR: {
          if ("layout/layout_action_bar_0".equals(tag)) {
            return new LayoutActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYMAIN: {
          if ("layout/layout_activity_main_0".equals(tag)) {
            return new MainActivityBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYMAINPAGETAB: {
          if ("layout-large/layout_activity_main_page_tab_0".equals(tag)) {
            return new TabMainPageBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_main_page_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORYHEADER: {
          if ("layout/layout_category_header_0".equals(tag)) {
            return new LayoutCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category_header is invalid. Received: " + tag);
        }
        // The header and article-image item layouts accept only layout-large tags, so a root
        // carrying a layout/ tag for these names throws.
        case  LAYOUT_LAYOUTHEADERITEM: {
          if ("layout-large/layout_header_item_0".equals(tag)) {
            return new ItemHeaderBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMARTICLEIMAGELARGE: {
          if ("layout-large/layout_item_article_image_large_0".equals(tag)) {
            return new LayoutItemArticleImageLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_article_image_large is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMARTICLEIMAGERECTANGLE: {
          if ("layout-large/layout_item_article_image_rectangle_0".equals(tag)) {
            return new LayoutItemArticleImageRectangleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_article_image_rectangle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMARTICLEIMAGERECTANGLE2: {
          if ("layout-large/layout_item_article_image_rectangle2_0".equals(tag)) {
            return new LayoutItemArticleImageRectangle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_article_image_rectangle2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMARTICLEIMAGESMALL: {
          if ("layout-large/layout_item_article_image_small_0".equals(tag)) {
            return new ItemArticleSmallImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_article_image_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMARTICLEIMAGESMALL2: {
          if ("layout-large/layout_item_article_image_small2_0".equals(tag)) {
            return new ItemArticleSmall2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_article_image_small2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMARTICLEIMAGESMALL3: {
          if ("layout-large/layout_item_article_image_small3_0".equals(tag)) {
            return new ItemArticleSmall3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_article_image_small3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTARTICLEITEM: {
          if ("layout/layout_list_article_item_0".equals(tag)) {
            return new ListItemArticleBinderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_article_item is invalid. Received: " + tag);
        }
        // layout_menu_item is the only layout with two accepted tags. The layout/ tag gives
        // ItemMenuBinderImpl and the layout-large tag gives ItemMenuBinderLargeImpl, so the
        // binding class depends on which folder's file was inflated.
        case  LAYOUT_LAYOUTMENUITEM: {
          if ("layout/layout_menu_item_0".equals(tag)) {
            return new ItemMenuBinderImpl(component, view);
          }
          if ("layout-large/layout_menu_item_0".equals(tag)) {
            return new ItemMenuBinderLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 25
    // cases above either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for an unmapped layout id.
   * For a mapped id it throws when the first view has no tag, and otherwise returns null, because
   * no binding is built in this method.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined, and views[0] is known to exist because of the
      // length check above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, where 0 means a null or unknown tag.
   * Example: "layout/layout_menu_item_0" and "layout-large/layout_menu_item_0" both give
   * R.layout.layout_menu_item.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, so the result stays boxed until it has been
    // null-checked. Unboxing it directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a key it lacks, so an id outside 0 to 7 yields null. For
   * example, 4 gives "viewModel" and 0 gives "_all".
   */
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new one-element list holding a fresh base-adapters mapper on every call.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class shares the simple name DataBinderMapperImpl
    // with this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is filled the first time convertBrIdToString reads sKeys, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is "_all", and ids 1 to 7 each name one bindable property.
      sKeys.put(0, "_all");
      sKeys.put(1, "dummy");
      sKeys.put(2, "drawable");
      sKeys.put(3, "hideBtns");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "model");
      sKeys.put(6, "category");
      sKeys.put(7, "categoryName");
    }
  }

  /**
   * Also a lazy holder, loaded on the first getLayoutId call with a non-null tag. Its 26 tags are
   * one per layout plus the second menu-item tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each tag string must equal the literal that getDataBinder checks for the same layout.
      // Otherwise getLayoutId finds a layout that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_ads_detail_0", R.layout.fragment_ads_detail);
      sKeys.put("layout/fragment_article_detail_0", R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_articles_view_pager_0", R.layout.fragment_articles_view_pager);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_home_detail_0", R.layout.fragment_home_detail);
      sKeys.put("layout-large/fragment_tab_about_us_0", R.layout.fragment_tab_about_us);
      sKeys.put("layout-large/fragment_tab_ads_detail_0", R.layout.fragment_tab_ads_detail);
      sKeys.put("layout-large/fragment_tab_article_detail_0", R.layout.fragment_tab_article_detail);
      sKeys.put("layout-large/fragment_tab_articles_view_pager_0", R.layout.fragment_tab_articles_view_pager);
      sKeys.put("layout-large/fragment_tab_categ_details_0", R.layout.fragment_tab_categ_details);
      sKeys.put("layout-large/fragment_tab_contact_us_0", R.layout.fragment_tab_contact_us);
      sKeys.put("layout/layout_action_bar_0", R.layout.layout_action_bar);
      sKeys.put("layout/layout_activity_main_0", R.layout.layout_activity_main);
      sKeys.put("layout-large/layout_activity_main_page_tab_0", R.layout.layout_activity_main_page_tab);
      sKeys.put("layout/layout_category_header_0", R.layout.layout_category_header);
      sKeys.put("layout-large/layout_header_item_0", R.layout.layout_header_item);
      sKeys.put("layout-large/layout_item_article_image_large_0", R.layout.layout_item_article_image_large);
      sKeys.put("layout-large/layout_item_article_image_rectangle_0", R.layout.layout_item_article_image_rectangle);
      sKeys.put("layout-large/layout_item_article_image_rectangle2_0", R.layout.layout_item_article_image_rectangle2);
      sKeys.put("layout-large/layout_item_article_image_small_0", R.layout.layout_item_article_image_small);
      sKeys.put("layout-large/layout_item_article_image_small2_0", R.layout.layout_item_article_image_small2);
      sKeys.put("layout-large/layout_item_article_image_small3_0", R.layout.layout_item_article_image_small3);
      sKeys.put("layout/layout_list_article_item_0", R.layout.layout_list_article_item);
      sKeys.put("layout/layout_menu_item_0", R.layout.layout_menu_item);
      sKeys.put("layout-large/layout_menu_item_0", R.layout.layout_menu_item);
    }
  }
}
