package com.cyradex.lesoir;

import android.app.Activity;

import com.cyradex.lesoir.commonActivities.TutotialActivity;
import com.cyradex.lesoir.phone.activities.MainPage;

/**
 * Job tests on a phone: the first start (download, tutorial, splash ad) up to the main page.
 */
public abstract class PhoneAppTest extends AppTest {

    protected Activity mainPage() {
        device.launch();
        device.until(TutotialActivity.class);
        Device.click(device.top().findViewById(R.id.btnOkay));
        return device.until(MainPage.class);
    }
}
