package com.cyradex.lesoir;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: runs the app in its host, Robolectric, with the world of AppTest, then takes the typed
 * steps of -Dsteps ("tap:TEXT-OR-ID;swipe;back;wait:MS", separated by ';'). After each step it prints the texts on screen and saves a screenshot in target/start/.
 * mvn test -Dtest='Start#phone' -Dsteps='tap:Menu;tap:Sports'   (or Start#tablet)
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void phone() throws Exception {
        run("phone");
    }

    @Test
    @Config(qualifiers = "large-land")
    public void tablet() throws Exception {
        run("tablet");
    }

    private void run(String name) throws Exception {
        device.launch();
        show(name, 0, "launch");
        String[] steps = System.getProperty("steps", "").split(";");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i].trim();
            if (step.equals("back")) {
                device.back();
            } else if (step.equals("swipe")) {
                device.swipe();
            } else if (step.startsWith("tap:")) {
                device.tap(step.substring(4));
            } else if (step.startsWith("wait:")) {
                device.settle(Long.parseLong(step.substring(5)));
            } else if (step.isEmpty()) {
                continue;
            } else {
                throw new IllegalArgumentException("Unknown step " + step);
            }
            show(name, i + 1, step);
        }
        System.out.println("Mails received: " + smtp.getReceivedMessages().length);
    }

    private void show(String name, int index, String step) throws Exception {
        if (device.top() == null) {
            System.out.println("== " + step + " -> no activity left, the app is closed");
            return;
        }
        File shot = new File(String.format("target/start/%s-%02d.png", name, index));
        device.screenshot(shot);
        System.out.println("== " + step + " -> " + device.top().getClass().getSimpleName() + " (" + shot + ")");
        System.out.print(device.texts());
    }
}
