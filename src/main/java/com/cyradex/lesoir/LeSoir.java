/*
 * Application subclass that sets up OneSignal push notifications at startup and routes a tapped
 * notification to a screen or an action. The open handler reads optional category_id and
 * article_id strings from the notification's extra data. It then looks the article up in the local
 * Sugar ORM store by its sid column. From there it opens the phone or tablet main page with both
 * ids as extras, shares or favourites the article, or falls back to the splash screen.
 * getDefaultTracker lazily creates one Google Analytics tracker that is reused across calls.
 */
package com.cyradex.lesoir;

import android.content.Intent;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.phone.activities.MainPage;
import com.cyradex.lesoir.tab.activities.MainPageTabActivity;
import com.cyradex.lesoir.utils.HelperNavigation;
import com.cyradex.lesoir.utils.Helpers;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.orm.SugarApp;

import java.util.List;

public class LeSoir extends SugarApp {
    /**
     * Created on the first getDefaultTracker call and reused after that.
     */
    private Tracker mTracker;

    @Override
    public void onCreate() {
        // super.onCreate runs before the notification setup, so SugarApp's database is ready
        // before the handler can query Article.
        super.onCreate();

       // Notifications that arrive while the app is in the foreground are not displayed (option
       // None). The subscription is dropped when the user turns notifications off.
       OneSignal.startInit(this)
               .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
               .disableGmsMissingPrompt(true)
               .unsubscribeWhenNotificationsAreDisabled(true)
               .setNotificationOpenedHandler(new OneSignal.NotificationOpenedHandler() {
                   @Override
                   public void notificationOpened(OSNotificationOpenResult result) {
                       // The intent starts out aimed at the splash screen and is retargeted only
                       // when a matching article exists and no action id is set.
                       // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called from the
                       // Application context rather than from an Activity.
                       Intent intent = new Intent();
                       intent.setClass(LeSoir.this, SplashScreenActivty.class);
                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       try {
                           String category_id = null;
                           // A missing key leaves the id null. If getString throws, the catch
                           // below opens the splash screen instead.
                           if(result.notification.payload.additionalData.has("category_id")) {
                               category_id = result.notification.payload.additionalData.getString("category_id");
                           }
                           String article_id = null;
                           if(result.notification.payload.additionalData.has("article_id")) {
                               article_id = result.notification.payload.additionalData.getString("article_id");
                           }
                           // An absent or empty article_id skips the lookup and opens the splash
                           // screen.
                           if(article_id!=null && !article_id.isEmpty()) {
                               // The id is trimmed before it is matched against the sid column. If
                               // several rows match, the first one is used.
                               List<Article> articles = Article.find(Article.class, "sid = ?", article_id.trim());
                               if(articles.size()==0) {
                                   startActivity(intent);
                               } else {
                                   Article article = articles.get(0);
                                   // With no action id, the main page for the current device type
                                   // opens with the category and article ids passed as extras.
                                   if (result.action.actionID==null){
                                       Class<?> mainPageClass = Helpers.manager().isTablet()?MainPageTabActivity.class:MainPage.class;
                                       intent.setClass(LeSoir.this, mainPageClass);
                                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                       intent.putExtra("categoryId", article==null?"":category_id);
                                       intent.putExtra("articleId", article==null?"":article_id);
                                       startActivity(intent);
                                   } else {
                                       // Only share_id and favoris_id have cases, so any other
                                       // action id does nothing and opens no screen.
                                       switch (result.action.actionID) {
                                           case "share_id":
                                               HelperNavigation.manager().shareDialog(article.getLink(), article.getDescriptionComplete());
                                               break;
                                           case "favoris_id":
                                               article.setFavoris(true);
                                               // save writes the new favourite flag to the local
                                               // store without opening any screen.
                                               article.save();
                                               break;
                                       }
                                   }
                               }
                           } else {
                               startActivity(intent);
                           }
                       } catch (Exception e) {
                           e.printStackTrace();
                           startActivity(intent);
                       }
                   }
               })
               .init();
    }

    /**
     * synchronized so that two threads calling at the same time cannot each create a tracker. The
     * tracker is configured from R.xml.global_tracker and has exception reporting turned on.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker( R.xml.global_tracker);
            mTracker.enableExceptionReporting(true);
        }
        return mTracker;
    }
}
