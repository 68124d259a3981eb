package com.cyradex.lesoir;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import newsserver.NewsServer;

/**
 * Base of the job tests: the app in Robolectric with the stand-in news server at its base_url and
 * GreenMail as the contact mailbox's SMTP server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected NewsServer server;
    protected GreenMail smtp;
    protected Device device;

    @Before
    public void startWorld() throws Exception {
        server = NewsServer.start(8765, new File("stubs/newsserver/sample.json"));
        smtp = new GreenMail(new ServerSetup(3025, "localhost", "smtp"));
        smtp.start();
        System.setProperty("mail.smtp.host", "localhost");
        System.setProperty("mail.smtp.port", "3025");
        device = new Device();
        smtp.setUser(device.app.getString(R.string.contact_email), device.app.getString(R.string.contact_password));
    }

    @After
    public void stopWorld() {
        smtp.stop();
        server.stop();
    }
}
