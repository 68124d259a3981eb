package com.cyradex.lesoir;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the device's part for the app in Robolectric: launches it by its launcher activity, starts
 * the activities it asks for as the activity manager does, lets loopers and background tasks run,
 * taps views, goes back, and reads what the screen shows.
 */
public class Device {
    public final Application app = RuntimeEnvironment.getApplication();
    /** The task's activities, the top last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents for other apps (browser, share sheet, store), which no activity here answers. */
    public final List<Intent> external = new ArrayList<>();

    public Device() {
        resetStatics();
        // Frames come as the clock moves, as on a device. Otherwise each frame moves the clock, and
        // an animation that only ends when its detached parent draws again runs forever.
        ShadowChoreographer.setPaused(true);
    }

    public Activity launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return settle(1500);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper with its clock, and real time for background work, for about realMs. */
    public Activity settle(long realMs) {
        long end = System.currentTimeMillis() + realMs;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                start(next);
            }
            removeFinished();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        // Frames come as the clock moves: the screen gets those it needs to lay out and bind what
        // the last round started or changed.
        for (int i = 0; i < 10 && top() != null && window().isLayoutRequested(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
        return top();
    }

    /** Lets the app run until an activity of this type is on top. */
    public Activity until(Class<? extends Activity> type) {
        until(() -> type.isInstance(top()), type.getSimpleName());
        return top();
    }

    /** Lets the app run until the condition holds (at most 20 s of settling). */
    public void until(BooleanSupplier condition, String what) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle(200);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError(what + " never came; on top: " + top() + "\n" + texts());
        }
    }

    public void start(Intent intent) {
        PackageManager pm = app.getPackageManager();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = pm.resolveActivity(intent, 0);
            component = info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            external.add(intent);
            System.out.println("[other app] " + intent);
            return;
        }
        try {
            ActivityInfo info = pm.getActivityInfo(component, 0);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    destroy(stack.remove(stack.size() - 1).pause().stop());
                }
            } else if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && top() != null && !top().isFinishing()
                    && top().getClass().getName().equals(component.getClassName())) {
                stack.get(stack.size() - 1).newIntent(intent);
                return;
            }
            if (!stack.isEmpty() && !top().isFinishing()) {
                stack.get(stack.size() - 1).pause().stop();
                // An activity without history is finished once another one covers it.
                if ((pm.getActivityInfo(top().getComponentName(), 0).flags & ActivityInfo.FLAG_NO_HISTORY) != 0) {
                    top().finish();
                }
            }
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void removeFinished() {
        boolean topGone = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> gone = stack.remove(i);
                topGone |= i == stack.size();
                destroy(gone.pause().stop());
            }
        }
        if (topGone && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** Recreates the top activity from its saved state, as the system does after a configuration change. */
    public Activity recreate() {
        ActivityController<? extends Activity> old = stack.remove(stack.size() - 1);
        Bundle state = new Bundle();
        destroy(old.pause().saveInstanceState(state).stop());
        stack.add(Robolectric.buildActivity(old.get().getClass(), old.get().getIntent()).setup(state));
        return settle(500);
    }

    /** Destroys the activity and takes its window off the screen, which detaches its views. */
    private static void destroy(ActivityController<? extends Activity> controller) {
        View decor = controller.destroy().get().getWindow().peekDecorView();
        if (decor != null && decor.isAttachedToWindow()) {
            controller.get().getWindowManager().removeViewImmediate(decor);
        }
    }

    public Activity back() {
        top().onBackPressed();
        return settle(500);
    }

    /** Pulls the list down to refresh, as a finger would, and lets the refresh run to its end. */
    public Activity refresh(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field(SwipeRefreshLayout.class, "mListener").get(swipe)).onRefresh();
        for (int i = 0; i < 200 && swipe.isRefreshing(); i++) {
            settle(50);
        }
        return top();
    }

    /** Swipes the first pager shown to its next page. */
    public Activity swipe() {
        ViewPager pager = pager(window());
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        return settle(500);
    }

    public static ViewPager pager(View root) {
        if (root instanceof ViewPager && root.isShown()) {
            return (ViewPager) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view shown with this text or content description, or with this id name. */
    public Activity tap(String what) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            for (int i = 0; i < popup.getMenu().size(); i++) {
                MenuItem item = popup.getMenu().getItem(i);
                if (what.equalsIgnoreCase(String.valueOf(item.getTitle()))) {
                    popup.dismiss();
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    return settle(500);
                }
            }
        }
        View view = find(window(), what);
        if (view == null) {
            throw new AssertionError("Nothing shows \"" + what + "\" on " + top() + ":\n" + texts());
        }
        click(view);
        return settle(500);
    }

    public static void click(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners() || v instanceof android.widget.CompoundButton) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("Nothing handles a tap on " + view);
    }

    /** The root view of the dialog in front, or of the top activity. */
    public View window() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        return top().getWindow().getDecorView();
    }

    public View find(View root, String what) {
        if (!root.isShown()) {
            return null;
        }
        if (root.getId() > 0 && what.equals(idName(root.getId()))) {
            return root;
        }
        CharSequence text = root instanceof TextView ? ((TextView) root).getText() : root.getContentDescription();
        if (text != null && what.equalsIgnoreCase(text.toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String idName(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return null;
        }
    }

    /** The texts the screen shows, a line each, the dialog in front last. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        collect(top().getWindow().getDecorView(), out);
        View front = window();
        if (front != top().getWindow().getDecorView()) {
            out.append("-- dialog --\n");
            collect(front, out);
        }
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            out.append("-- menu --\n");
            for (int i = 0; i < popup.getMenu().size(); i++) {
                out.append(popup.getMenu().getItem(i).getTitle()).append('\n');
            }
        }
        return out.toString();
    }

    private void collect(View view, StringBuilder out) {
        // Skips what is hidden or laid out off screen, like a pager's other pages.
        if (!view.isShown() || view.getHeight() > 0 && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadData() != null) {
            String html = shadowOf((WebView) view).getLastLoadData().data;
            out.append(Html.fromHtml(html).toString().trim()).append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText().toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Saves what the top activity and the dialog in front show as a PNG. */
    public void screenshot(File file) throws Exception {
        View screen = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        View front = window();
        if (front != screen && front.getWidth() > 0) {
            canvas.translate((screen.getWidth() - front.getWidth()) / 2f, (screen.getHeight() - front.getHeight()) / 2f);
            front.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** The app keeps state in static fields, which outlive one Robolectric application. */
    private static void resetStatics() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            set(com.cyradex.lesoir.utils.HelperApplinova.manager(), "categories", null);
            set(com.cyradex.lesoir.utils.HelperApplinova.manager(), "nb", -1);
            set(com.cyradex.lesoir.utils.HelperApplinova.manager(), "drwableDict", null);
            set(com.cyradex.lesoir.phone.viewModels.ViewModelFragmentHomeDetail.class, "isFirstSwipeLayout", false);
            set(com.cyradex.lesoir.tab.viewModels.ViewModelFragmentTabCategDetail.class, "isFirstSwipeLayout", false);
            set(com.cyradex.lesoir.utils.HelperDialog.class, "exitDialog", null);
            ((java.util.Map<?, ?>) field(com.cyradex.lesoir.customViews.CustomImageViewPub.class, "gifDecoderDict").get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        field(type, name).set(target instanceof Class ? null : target, value);
    }
}
