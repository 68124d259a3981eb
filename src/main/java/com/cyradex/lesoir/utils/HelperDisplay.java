package com.cyradex.lesoir.utils;

import android.app.Activity;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.cyradex.lesoir.interfaces.IHelper;

/**
 * Singleton. init must run before any method, since all of them read settings or metrics through
 * the stored Activity.
 */
public class HelperDisplay extends IHelper {

    private static HelperDisplay instance = new HelperDisplay();

    private HelperDisplay() {
    }

    public static HelperDisplay manager() {
        return instance;
    }

    @Override
    protected void init(Activity context) {
        this.context = context;
    }

    public int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * 设置屏幕亮度
     */
    public void changeBrightness(int screenBrightness) {
        try {
            // Saves the mode and current brightness before changing them, so toDefaultBrightness
            // can restore them. Only the first call before a restore saves them, so a second call
            // keeps the user's settings. Automatic mode is switched to manual so the explicit
            // value applies.
            boolean saved = !Helpers.manager().getParam("brightnessmode").isEmpty();
            int mode = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
            if (!saved)
                Helpers.manager().saveParam("brightnessmode", mode + "");
            if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }

            int curBrightnessValue = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            if (!saved)
                Helpers.manager().saveParam("curBrightnessValue", curBrightnessValue + "");

            // Writing system settings needs the WRITE_SETTINGS permission. Any failure is only
            // printed.
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, screenBrightness);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复保存的亮度设置
     */
    public void toDefaultBrightness() {

        try {
            // If nothing was saved, parsing fails and the catch leaves the settings untouched.
            // Automatic mode is restored by mode alone; the saved level is written back only
            // otherwise. The saved values are then cleared, for the next changeBrightness.
            int brightnessmode = Integer.valueOf(Helpers.manager().getParam("brightnessmode"));
            int curBrightnessValue = Integer.valueOf(Helpers.manager().getParam("curBrightnessValue"));

            if (brightnessmode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            } else {
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, curBrightnessValue);
            }
            Helpers.manager().saveParam("brightnessmode", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
