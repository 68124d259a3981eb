/*
 * Launches the app in a large landscape configuration, waits for the tablet main page and reads
 * the top banner's GIF decoder by reflection. It checks the decoder's frame count, loop count,
 * per-frame delay and one sample pixel per frame. It then polls the banner's drawable and records
 * each change of frame index, expecting five changes that step through frames 0, 1 and 2
 * cyclically. Finally it finishes the page and compares the GIF-playing threads before and after,
 * which requires the page's playback thread to end.
 */
package com.cyradex.lesoir;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.cyradex.lesoir.customViews.CustomImageViewPub;
import com.cyradex.lesoir.tab.activities.MainPageTabActivity;
import com.cyradex.lesoir.utils.GifDecoder;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The sample's GIF ad (ad_top.gif: three 500 ms frames, red, blue, green, looping forever) in the top banner, until the page goes. */
@Config(qualifiers = "large-land")
public class GifAdTest extends AppTest {

    @Test
    public void topBannerPlaysTheGifFrames() throws Exception {
        // The snapshot is taken before launch, so threads from earlier tests' banners are
        // subtracted at the end and only threads this page started remain.
        Set<Thread> earlier = gifThreads();
        device.launch();
        device.until(MainPageTabActivity.class);
        CustomImageViewPub banner = device.top().findViewById(R.id.adsBanerAB);
        // The decoder is a private field read reflectively, so renaming mGifDecoder in
        // CustomImageViewPub makes this lookup throw NoSuchFieldException.
        Field decoder = CustomImageViewPub.class.getDeclaredField("mGifDecoder");
        decoder.setAccessible(true);
        GifDecoder gif = (GifDecoder) decoder.get(banner);

        // These are the expected ARGB values at the sample point of frames 0, 1 and 2, in that
        // order.
        int[] colors = {0xFFC0392B, 0xFF2980B9, 0xFF27AE60};
        assertEquals(3, gif.getFrameCount());
        // A loop count of 0 is the GIF convention for looping forever.
        assertEquals(0, gif.getLoopCount());
        List<Bitmap> frames = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // indexOf later looks up the banner's bitmap in this list; a bitmap not in the list
            // gives -1, which then fails the step check.
            frames.add(gif.getFrame(i));
            assertEquals(500, gif.getDelay(i));
            assertEquals(colors[i], gif.getFrame(i).getPixel(160, 25));
        }

        List<Integer> shown = new ArrayList<>();
        // Polls in 20 ms steps, at most 200 times, and stops once five frame changes have been
        // recorded. Five changes at 500 ms each fit well within that limit.
        for (int i = 0; i < 200 && shown.size() < 5; i++) {
            device.settle(20);
            // A missing drawable, as before the first frame is set, is skipped rather than
            // recorded.
            if (banner.getDrawable() == null)
                continue;
            int frame = frames.indexOf(((BitmapDrawable) banner.getDrawable()).getBitmap());
            // Only changes are recorded, so repeated polls that see the same frame add nothing.
            if (shown.isEmpty() || shown.get(shown.size() - 1) != frame)
                shown.add(frame);
        }
        for (int i = 1; i < shown.size(); i++)
            assertEquals(shown.toString(), (shown.get(i - 1) + 1) % 3, (int) shown.get(i));
        assertEquals(5, shown.size());

        // Settling for 1 s after finishing gives the banner time to stop its playback thread.
        device.top().finish();
        device.settle(1000);
        Set<Thread> left = gifThreads();
        left.removeAll(earlier);
        assertTrue(left.toString(), left.isEmpty());
    }

    /** The threads playing a GIF; banners of other tests that were never shown may still play theirs. */
    private static Set<Thread> gifThreads() {
        // Picks threads whose current stack has a frame from a class whose name starts with
        // CustomImageViewPub's name. That prefix also matches its nested and anonymous classes.
        return Thread.getAllStackTraces().entrySet().stream().filter(thread -> Arrays.stream(thread.getValue())
                .anyMatch(frame -> frame.getClassName().startsWith(CustomImageViewPub.class.getName())))
                .map(Map.Entry::getKey).collect(Collectors.toSet());
    }
}
