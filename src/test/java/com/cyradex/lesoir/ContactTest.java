/*
 * Tests the contact form from the menu with three sends and then the same form as the bug report
 * screen. An invalid address sends no mail; with no active network a dialog shows and nothing is
 * sent; back online, the same fields are sent and cleared, and the mail's subject, body, reply-to
 * and recipient are checked. The report screen, started with an error extra, must keep its filled
 * fields through recreate, lock them, and after sending leave only the splash screen. The second
 * test calls the default handler that launch installs and expects the exact stack trace in the
 * report.
 */
package com.cyradex.lesoir;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.cyradex.lesoir.phone.activities.ReportActivty;

import org.junit.Test;

import java.io.PrintWriter;
import java.io.StringWriter;

import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contact form from the phone menu, and the same form as the bug report screen, also after a crash. */
public class ContactTest extends PhoneAppTest {

    @Test
    public void contactForm() throws Exception {
        mainPage();
        device.tap("Menu");
        device.tap("Contact");
        fill("pas-une-adresse", "Bonjour", "Merci pour l'app");
        device.tap("Envoyer");
        // Gives a send time to reach the SMTP server before checking that none did.
        device.settle(1000);
        assertEquals(0, smtp.getReceivedMessages().length);

        ConnectivityManager net = (ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored; a null active network makes the app see no
        // connection.
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        fill("lecteur@example.com", "Bonjour", "Merci pour l'app");
        device.tap("Envoyer");
        // texts lists the dialog last, after its marker line, so endsWith checks the dialog alone.
        assertTrue(device.texts(), device.texts().endsWith("-- dialog --\nLe Soir\nAucune connexion Internet.\nOK\n"));
        device.tap("OK");

        shadowOf(net).setActiveNetworkInfo(online);
        // The fields still hold the earlier values, since the offline attempt did not clear them.
        device.tap("Envoyer");
        // A cleared email field marks the send as done; until settles for at most 20 s.
        device.until(() -> text(R.id.etEmail).isEmpty(), "Cleared form");
        assertEquals("", text(R.id.etSubject) + text(R.id.etContent));
        // Index 0, because the invalid and offline attempts sent nothing.
        MimeMessage mail = smtp.getReceivedMessages()[0];
        assertEquals("Message de l'application Le Soir :Bonjour", mail.getSubject());
        assertEquals("Plateforme : Android, version 1.0\nDe : lecteur@example.com\nMessage :\nMerci pour l'app",
                mail.getContent().toString().replace("\r\n", "\n"));
        assertEquals("lecteur@example.com", ((InternetAddress) mail.getReplyTo()[0]).getAddress());
        assertEquals("contact@lesoir.example", ((InternetAddress) mail.getAllRecipients()[0]).getAddress());

        device.start(new Intent(device.app, ReportActivty.class).putExtra("error", "java.lang.IllegalStateException: boom"));
        device.settle(500);
        // The prefilled fields must survive the saved-state round trip that recreate performs.
        device.recreate();
        assertEquals("java.lang.IllegalStateException: boom", text(R.id.etContent));
        assertEquals("Bug", text(R.id.etSubject));
        // Passes only when both fields are disabled, so the trace and subject can't be edited.
        assertFalse(device.top().findViewById(R.id.etContent).isEnabled() || device.top().findViewById(R.id.etSubject).isEnabled());
        assertTrue(device.texts().contains("Annuler"));
        ((TextView) device.top().findViewById(R.id.etEmail)).setText("lecteur@example.com");
        device.tap("Envoyer");
        device.until(SplashScreenActivty.class);
        // The report clears the task back to the splash screen as its only activity.
        assertEquals(1, device.stack.size());
        assertEquals("Message de l'application Le Soir :Bug", smtp.getReceivedMessages()[1].getSubject());
    }

    @Test
    public void uncaughtExceptionOpensReport() {
        // The handler is the JVM's, so one left by an earlier test's app would stay.
        device.launch();
        IllegalStateException crash = new IllegalStateException("boom");
        StringWriter trace = new StringWriter();
        crash.printStackTrace(new PrintWriter(trace));
        // Calls the handler the launched app installed with this exception; its trace, printed the
        // same way, must reach etContent unchanged.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        device.until(ReportActivty.class);
        assertEquals(trace.toString(), text(R.id.etContent));
        assertEquals("Bug", text(R.id.etSubject));
    }

    /**
     * Fills the three fields of the top activity without tapping them.
     */
    private void fill(String email, String subject, String message) {
        ((TextView) device.top().findViewById(R.id.etEmail)).setText(email);
        ((TextView) device.top().findViewById(R.id.etSubject)).setText(subject);
        ((TextView) device.top().findViewById(R.id.etContent)).setText(message);
    }

    private String text(int id) {
        return ((TextView) device.top().findViewById(id)).getText().toString();
    }
}
