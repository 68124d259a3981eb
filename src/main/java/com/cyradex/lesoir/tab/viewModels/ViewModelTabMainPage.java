/*
 * Holds bindable state for the tab main page. The constructor finds the top ad banner in the
 * activity and fills it through HelperApplinova as an ImageTop ad, which advances that helper's
 * shared ad rotation counter.
 */
package com.cyradex.lesoir.tab.viewModels;

import android.databinding.BaseObservable;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.customViews.CustomImageViewPub;
import com.cyradex.lesoir.models.Campaign;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.tab.activities.BaseTabActivity;
import com.cyradex.lesoir.utils.HelperApplinova;

public class ViewModelTabMainPage extends BaseObservable {
    public BaseTabActivity parentActivty;
    private String sizeText;
    private Category category;

    public ViewModelTabMainPage(BaseTabActivity activity) {
        parentActivty = activity;

        CustomImageViewPub adsImageTop = (CustomImageViewPub) parentActivty.findViewById(R.id.adsBanerAB);
        HelperApplinova.manager().initImagePub(adsImageTop, Campaign.KindAds.ImageTop);
    }

    public String getSizeText() {
        return this.sizeText;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
        // notifyChange refreshes every bound property, not only sizeText.
        notifyChange();
    }

    public Category getCategory() {
        return category;
    }

    /**
     * Unlike setSizeText, this sends no change notification, so bound views keep showing the old
     * category until something else notifies.
     */
    public void setCategory(Category category) {
        this.category = category;
    }
}
