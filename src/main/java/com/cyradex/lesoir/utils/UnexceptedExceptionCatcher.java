package com.cyradex.lesoir.utils;

import android.app.Activity;
import android.content.Intent;

import com.cyradex.lesoir.phone.activities.ReportActivty;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Opens the report screen with the stack trace of an uncaught exception, then ends the process.
 */
public class UnexceptedExceptionCatcher implements Thread.UncaughtExceptionHandler {
    private final Activity act;

    public UnexceptedExceptionCatcher(Activity act) {
        this.act = act;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter trace = new StringWriter();
        ex.printStackTrace(new PrintWriter(trace));

        // Put directly: a trace holds '@' and ':', which HelperNavigation would split on.
        Intent intent = new Intent(act, ReportActivty.class);
        intent.putExtra("error", trace.toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        act.startActivity(intent);

        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
