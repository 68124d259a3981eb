/*
 * Holds the bindable state of the main activity: the chosen page color, the current category, the
 * text size and a dummy refresh value. Each setter calls notifyChange, so every bound property is
 * read again rather than only the one that changed. The constructor looks up the top banner ad
 * view once and seeds the text size from the stored size parameter. refreshAds reloads that same
 * banner. The object has to be built after the activity's layout is set, or findViewById returns
 * null for the banner.
 */
package com.cyradex.lesoir.phone.viewModels;

import android.databinding.BaseObservable;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.customViews.CustomImageViewPub;
import com.cyradex.lesoir.interfaces.IAdsRefresher;
import com.cyradex.lesoir.models.Campaign;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.phone.activities.BaseActivity;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.Helpers;
import com.cyradex.lesoir.utils.ParamsTag;

public class ViewModelActivityMain extends BaseObservable implements IAdsRefresher{

    public BaseActivity parentActivty;
    /**
     * Fixed at construction; refreshAds reuses this reference and never looks the view up again.
     */
    private final CustomImageViewPub imPub;

    private Category category;
    private String chosenColor,dummyRefresh,sizeText;


    public ViewModelActivityMain(BaseActivity parent){
        parentActivty= parent;
        imPub= (CustomImageViewPub)parentActivty.findViewById(R.id.adsBanerAB);
        // Reads the same stored parameter that the article detail view model reads in initText, so
        // both start from the same size.
        sizeText= Helpers.manager().getParam(ParamsTag.manager().getSeekProg());
    }

    public void setChosenColor(String color){
        chosenColor= color;
        notifyChange();
    }



    public String getChosenColor(){
        return chosenColor;
    }

    public String getDummyRefresh() {
        return dummyRefresh;
    }

    public void setDummyRefresh(String dummyRefresh) {
        this.dummyRefresh = dummyRefresh;
        notifyChange();
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
        notifyChange();
    }


    public String getSizeText() {
        return sizeText;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
        notifyChange();
    }

    @Override
    public void refreshAds() {
        // Fills the banner with a campaign of kind ImageTop each time the ads are refreshed.
        HelperApplinova.manager().initImagePub(imPub, Campaign.KindAds.ImageTop);
    }
}
