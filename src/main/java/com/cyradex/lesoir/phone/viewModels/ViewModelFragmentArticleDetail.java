/*
 * Builds the HTML for an article's title and body and keeps the page colors in step with night
 * mode. genText wraps the text in a font tag with id 'desc', colored black or white, and passes
 * the contrasting background color to the main view model. The two binding adapters later change
 * that element's color and size in a WebView through JavaScript, so they depend on the id that
 * genText writes. The popup menu offers share, resize and a night-mode toggle. The toggle saves
 * the setting and reruns initText, which reads the mode again and regenerates both texts.
 */
package com.cyradex.lesoir.phone.viewModels;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.interfaces.IViewModel;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.phone.activities.BaseActivity;
import com.cyradex.lesoir.phone.activities.FullImageActivity;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDialog;
import com.cyradex.lesoir.utils.HelperDisplay;
import com.cyradex.lesoir.utils.HelperNavigation;
import com.cyradex.lesoir.utils.Helpers;
import com.cyradex.lesoir.utils.ParamsTag;

public class ViewModelFragmentArticleDetail extends BaseObservable implements IViewModel {


    private Article model;
    private String titleHtml, descriptionComplete;

    /**
     * ARGB strings used in two ways: as input to Color.parseColor and as markers that genText and
     * setOnchageBackground compare against.
     */
    private static final String whiteColor = "#FFFFFFFF";
    private static final String blackColor = "#FF000000";
    /**
     * A cached flag, refreshed in initText and initPopupMenu and flipped by menu item 3.
     */
    private boolean isNightMode;

    private ViewModelActivityMain mainViewModel;
    private BaseActivity activity;

    public ViewModelFragmentArticleDetail(BaseActivity activity, Article article) {

        // mainViewModel must be set before initText runs, because initText calls setChosenColor on
        // it.
        mainViewModel = activity.getCurrentViewModel();
        this.activity = activity;
        this.model = article;
        initText();
    }


    /**
     * Text and background are always opposite: day mode gives black text on white, night mode
     * gives white text on black. The title gets an empty size, so its font tag has no size
     * attribute.
     */
    public void initText() {

        String size= Helpers.manager().getParam(ParamsTag.manager().getSeekProg());

        //check if night mode is enable
        isNightMode = HelperApplinova.manager().getIsModeNight();
        if (!isNightMode) {
            setDescriptionComplete(genText(model.getDescriptionComplete(), blackColor,size));
            setTitleHtml(genText(model.getTitleHtml(), blackColor,""));
            mainViewModel.setChosenColor(whiteColor);
        } else {
            setDescriptionComplete(genText(model.getDescriptionComplete(), whiteColor,size));
            setTitleHtml(genText(model.getTitleHtml(), whiteColor,""));
            mainViewModel.setChosenColor(blackColor);
        }
    }


    /**************** change the background color of the page ***pass to JS********************/

    @BindingAdapter("bind:onchageBackground")
    public static void setOnchageBackground(View view, String color) {


        // The string must be parseable by Color.parseColor, for example "#FF000000".
        view.setBackgroundColor(Color.parseColor(color));

        String textColor;

        // Only blackColor, in any case, gives white text; every other color, white included, gives
        // black text.
        if (color.equalsIgnoreCase(blackColor)) {
            textColor = "white";
        } else {
            textColor = "black";
        }

        //if it's the web view update the text color through JS
        if (view instanceof WebView) {
            WebView webView= (WebView) view;
            // evaluateJavascript exists from KitKat (API 19) onward; older versions run the same
            // script as a javascript: URL. Both scripts assume the 'desc' element written by
            // genText.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript("document.getElementById('desc').style.color = '" + textColor + "';", null);
            }else{
                webView.loadUrl("javascript:document.getElementById('desc').style.color = '"+textColor+"';");
            }
        }

    }

    /**************** change the text size of the page ***pass to JS********************/

    @BindingAdapter("bind:onSizeChange")
    public static void setOnSizeChange(View view, String size) {

        // Views other than WebView are left unchanged.
        if (view instanceof WebView) {
            WebView webView= (WebView) view;
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
                // With size "4", the script runs
                // document.getElementById('desc').setAttribute('size', '4').
                webView.evaluateJavascript("document.getElementById('desc').setAttribute('size', " + "'" + size + "'" + ")", null);
            }else{
                webView.loadUrl("javascript:document.getElementById('desc').setAttribute('size', " + "'" + size + "'" + ")");
            }
        }
    }

    /************** wrap the html in a font tag with the text color and optional size ******************/

    private String genText(String html, String textColor,String size) {

       // size must not be null, since isEmpty is called on it. Example: genText("<p>Hi</p>",
       // blackColor, "3") returns "<font id='desc'  size='3' color='black'><p>Hi</p></font>". Any
       // color other than blackColor gives color='white'.
       String colorFont;

        if(textColor.equals(blackColor)){
            colorFont = "black";


            if(!size.isEmpty()){

                html = "<font id='desc'  size='"+size+"' color='"+colorFont+"'>" + html + "</font>";
            }else{

                html = "<font id='desc' color='"+colorFont+"'>" + html + "</font>";
            }
        }else {
            colorFont = "white";


            if(!size.isEmpty()){

                html = "<font id='desc'  size='"+size+"' color='"+colorFont+"'>" + html + "</font>";
            }else{

                html = "<font id='desc' color='"+colorFont+"'>" + html + "</font>";
            }

        }

        return html;
    }

    /************************pop up menu initialization*******************************************/

    public void initPopupMenu() {

        // If setup throws, the stack trace is printed and the anchor view gets no click listener.
        try {
            View menuItemView = activity.findViewById(R.id.imCMenu);

            final PopupMenu popupMenu = new PopupMenu(activity, menuItemView);

            // The item ids 1, 2 and 3 must match the cases in the click switch below.
            popupMenu.getMenu().add(Menu.NONE, 1, Menu.NONE, activity.getString(R.string.popup_share));
            popupMenu.getMenu().add(Menu.NONE, 2, Menu.NONE, activity.getString(R.string.popup_resize));

            isNightMode = HelperApplinova.manager().getIsModeNight();

            // The label of item 3 shows the current mode when the menu is built; the click handler
            // relabels it afterwards.
            if (!isNightMode) {

                popupMenu.getMenu().add(Menu.NONE, 3, Menu.NONE, activity.getString(R.string.popup_night_mode_disabled));
            } else {

                popupMenu.getMenu().add(Menu.NONE, 3, Menu.NONE, activity.getString(R.string.popup_night_mode_enabled));
            }

            //popup listener

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    switch (item.getItemId()) {

                        case 1:

                            //Share the link (if is a url) or the pure text(if the article is Ads)
                            String uri;

                            // Ad articles share their full description text in place of a link.
                            if (model.isAds()) {
                                uri = model.getDescriptionComplete();
                            } else {


                                uri = model.getLink();
                            }

                            // When there is no short description, plain text is taken from the
                            // full description HTML.
                            String desc = model.getDescription() == null ? null : model.getDescription().toString();

                            if (desc == null) {

                                desc = Html.fromHtml(model.getDescriptionComplete()).toString();
                            }

                            HelperNavigation.manager().shareDialog(uri, desc);

                            //event on google analytic for share action
                            Tracker t = HelperApplinova.manager().getAnalytics();

                            // The event label uses the article title, so getTitle must not be null
                            // here.
                            t.send(new HitBuilders.EventBuilder()
                                    .setCategory("Shared Article")
                                    .setLabel(model.getTitle().toString())
                                    .setAction("Shared").build());

                            break;

                        case 2:

                            // Passes this view model to the size dialog.
                            HelperDialog.manager().seekBarDialog(ViewModelFragmentArticleDetail.this);

                            break;

                        case 3:

                            //night mode
                            if (!isNightMode) {

                                // Turning night mode on dims the screen to brightness 50; turning
                                // it off returns to the system default.
                                item.setTitle(activity.getString(R.string.popup_night_mode_enabled));
                                isNightMode = true;

                                //dim the screen
                                HelperDisplay.manager().changeBrightness(50);


                            } else {

                                item.setTitle(activity.getString(R.string.popup_night_mode_disabled));
                                isNightMode = false;

                                //return to the system default
                                HelperDisplay.manager().toDefaultBrightness();
                            }

                            //save settings for night mode
                            Helpers.manager().saveParam(ParamsTag.manager().getIsNightMode(), isNightMode + "");

                            // Regenerates the title and body with the new colors and updates the
                            // main view model's background color.
                            initText();

                            break;
                    }

                    // Returns true for every id, so any click counts as handled.
                    return true;
                }
            });
            // The menu is built once and shown on each click, which is why item 3 is relabeled in
            // place.
            menuItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupMenu.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Article getModel() {
        return model;
    }

    public void setModel(Article model) {
        this.model = model;
        notifyChange();
    }

    public String getTitleHtml() {
        return titleHtml;
    }

    public void setTitleHtml(String titleHtml) {
        this.titleHtml = titleHtml;
        notifyChange();
    }

    public String getDescriptionComplete() {
        return descriptionComplete;
    }


    public void setDescriptionComplete(String descHtml) {
        this.descriptionComplete = descHtml;
        notifyChange();
    }


    @Override
    public void updateView() {

    }

    /**
     * Only forwards the size to the main view model; this object's descriptionComplete is not
     * regenerated here.
     */
    @Override
    public void setSizeText(String size) {

        mainViewModel.setSizeText(size);
    }

    public ViewModelActivityMain getMainViewModel() {
        return mainViewModel;
    }

    @Override
    public void setIslistEmpty(boolean empty) {

    }

    public void onFullImageView(View v) {
        // Opens the full-image screen only when the article has a non-empty image URL. The extras
        // are passed as "key@value" strings.
        if (model.getImageUrl() != null && !model.getImageUrl().isEmpty()) {
            HelperNavigation.manager().startActivity(FullImageActivity.class,
                    "urlImg@" + model.getImageUrl(),
                    "isAds@" + model.isAds());
        }
    }

    class LoadListener {
        /**
         * Ignores the HTML it receives and only regenerates the text from the model.
         */
        public void processHTML(final String html) {
            initText();
        }
    }


}
