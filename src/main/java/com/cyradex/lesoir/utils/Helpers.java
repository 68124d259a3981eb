package com.cyradex.lesoir.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.URLUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.interfaces.IHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Contains common methods
 */
public class Helpers extends IHelper {
    private boolean isTablet;
    private String rssPath;

    private Helpers() {
    }

    public boolean isTablet() {
        return isTablet;
    }

    private String dateFromat = "yyyy-MM-dd HH:mm:ss";
    private String convertDateFromat = "dd/MM/yyyy '-' HH:mm";

    private static Helpers instance = new Helpers();

    public static Helpers manager() {
        return instance;
    }
    public String      getRssPath   () { return rssPath; }

    /**
     * Must run before any other method here, since they all read context, isTablet or rssPath.
     */
    public void init(Activity act) {
        isTablet = act.getResources().getBoolean(R.bool.isTablet);
        rssPath  = new File(act.getCacheDir(), "rss.xml").getAbsolutePath();

        // Installs the handler only once, so calling init again from each activity keeps the
        // existing one.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof UnexceptedExceptionCatcher))
            Thread.setDefaultUncaughtExceptionHandler(new UnexceptedExceptionCatcher(act));

        // The other helpers receive the same activity. This instance's own context is assigned
        // last.
        HelperDialog      .manager().init(act);
        HelperDisplay     .manager().init(act);
        HelperHttp        .manager().init(act);
        HelperNavigation  .manager().init(act);
        HelperLanguage    .manager().init(act);
        HelperApplinova   .manager().init(act);
        ParamsTag         .manager().init(act);
        HttpRequest       .manager().init(act);
        HelperLinks       .manager().init(act);

        context = act;
    }

    /**
     * Check if the application can connect to the internet
     * @return True if we have connectivity
     */
    public boolean isOnline() {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no active network. The resulting
            // exception is caught and reported as offline.
            return conMgr.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Convert string to date. Return null if string is "null" or can't be parsed.
     * Format is define by the variable dateFromat
     */
    public Date convertStringToDate(String str) {
        // A null argument throws here. The literal text "null" returns null.
        if (!str.equals("null")) {
            // A new SimpleDateFormat is made per call because the class is not thread-safe.
            // Unparseable input logs the error and returns null.
            SimpleDateFormat format = new SimpleDateFormat(dateFromat);
            Date newDate = null;
            try {
                newDate = format.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return newDate;
        }
        return null;
    }

    /**
     * Convert a date object to string format
     * @param date Date to convert
     * @return The string representation of date
     */
    public String convertDateToString(Date date) {
        // The quotes make the hyphen literal, giving output like "dd/MM/yyyy - HH:mm". A null date
        // is caught and null is returned.
        SimpleDateFormat format = new SimpleDateFormat(convertDateFromat);
        String newDate = null;
        try {
            newDate = format.format(date);
        } catch (Exception e) {
            Log.e(context.getPackageName(), e.getMessage());
        }
        return newDate;
    }

    /**
     * Convert dp to pixel size
     */
    public int convertDPtoPixel(float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. Example: 3dp at density 1.5 gives 4.5 + 0.5 =
        // 5px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Convert a size in pixel to dp
     */
    public int convertPixelsToDp(float px) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is the 1:1 baseline, and the result truncates. Example: 50px at 480dpi gives
        // 16.67, returned as 16.
        float dp = px / (metrics.densityDpi / 160f);
        return (int) dp;
    }

    /**
     * Save a key/value in a shared preferences
     */
    public void saveParam(String key, String value) {
        // A file named after the package. apply() writes asynchronously, so a read right after
        // sees the in-memory value.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(context.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Get a parameter from the shared preferences.
     */
    public String getParam(String key) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(context.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
        // A missing key returns "", not null.
        return prefs.getString(key, "");
    }

    /**
     * Get the file name of an URL
     * @param url URL to parse
     * @return The filename
     */
    public String getFileNameFromURL(String url) {
        // Every name is prefixed with "2". An invalid URL yields the name "2null".
        return "2" + (URLUtil.isValidUrl(url) ? URLUtil.guessFileName(url, null, null) : null);
    }

    /**
     * Tell the file extension of a file name. Ex : image.png -> png
     */
    public String getFileExtension(String fileName) {
        // A name without a dot returns the whole name.
        String[] parts = fileName.split("\\.");
        return parts[parts.length - 1];
    }

    /**
     * Launch a download action.
     * @param fileURL URL to download
     * @return The path of the downloaded file, or null if the path contains ".bin" or the download fails.
     * If the file exists, its path is returned to avoid download the same file 2 times.
     */
    public String downloadFile(String fileURL) {
        File file = new File(context.getExternalFilesDir(null), getFileNameFromURL(fileURL));
        String filePath = file.getAbsolutePath();

        // An existing file is returned as-is, with no size or content check: only a complete
        // download is kept.
        if (file.exists()) {
            return filePath; // If file already exists, don't download it again
        }

        // guessFileName may give unknown types a ".bin" name. Any path containing ".bin" is never
        // downloaded.
        if (filePath.contains(".bin")) return null;

        try {
            URL url = new URL(fileURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();

            InputStream input = connection.getInputStream();
            OutputStream output = new FileOutputStream(file);
            byte data[] = new byte[1024];
            int count;

            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            Log.e(context.getPackageName(), String.valueOf(e.getMessage()));
            // A download cut short leaves no file, so the next call downloads it again.
            file.delete();
            filePath = null;
        }
        return filePath;
    }

    public boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                // 9000 is the request code the error dialog reports back with.
                GooglePlayServicesUtil.getErrorDialog(resultCode, context, 9000).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Block the orientation
     * Portrait for phone, landscape (sensor) for tablet
     */
    public void lockOrientation() {
        context.setRequestedOrientation(isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Copy a stream to an output stream
     */
    public void copyStream(InputStream input, OutputStream output) {
        // Neither stream is closed here; the caller owns both. On error the copy stops partway and
        // is only logged.
        try {
            byte[] buffer = new byte[1024];
            int bytesRead;
            while (true) {
                bytesRead = input.read(buffer, 0, buffer.length);
                if (bytesRead == -1) break;
                output.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            Log.e(context.getPackageName(), e.getMessage());
        }
    }

    /**
     * Get the height of the Toolbar
     */
    public int getToolbarHeight() {
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[] { R.attr.actionBarSize });
        // Returns 0 if the theme does not resolve actionBarSize.
        int size = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        return size;
    }

    public Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Transform a text in capitalized one
     */
    public String capitalize(String text){
        String lower = text.toLowerCase();

        // Empty text throws StringIndexOutOfBoundsException. Trimming happens after capitalizing,
        // so " abc" becomes "abc" with no capital. Example: "hELLO" becomes "Hello".
        return (Character.toUpperCase(lower.charAt(0))+ lower.substring(1)).trim();
    }
}
