/*
 * Shows the app's dialogs and toasts from one shared instance bound to an Activity. init must run
 * first: it stores the Activity and loads the button labels every dialog uses, and the other
 * methods use context without a null check. messageBoxDialog makes a fresh builder on each call.
 * messageBoxDialogExitYesNo reuses the shared builder and keeps the shown dialog in a static field
 * to avoid duplicates. seekBarDialog ties a seek bar to a stored text-size parameter and to the
 * view model passed in.
 */
package com.cyradex.lesoir.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.interfaces.IHelper;
import com.cyradex.lesoir.interfaces.IViewModel;

public class HelperDialog extends IHelper {
    /**
     * Chooses which buttons messageBoxDialog adds and what pressing them does.
     */
    public enum KindMessageBox {
        OK,
        YesNo,
        Exit,
        ForceExit,
        UpdateExit
    }

    /**
     * Created eagerly; the private constructor keeps this the only instance, reached through
     * manager().
     */
    private static HelperDialog instance = new HelperDialog();
    //  MessageBox
    private AlertDialog.Builder messageBox;
    /**
     * Static, so the duplicate check in messageBoxDialogExitYesNo sees the last exit dialog across
     * calls.
     */
    private static AlertDialog exitDialog;
    private String ok;
    private String yes;
    private String no;
    private String sDefault;

    private HelperDialog() {
    }

    public static HelperDialog manager() {
        return instance;
    }

    @Override
    protected void init(Activity context) {
        this.context = context;
        // Gives messageBoxDialogExitYesNo a builder even if no other dialog was shown before it.
        this.messageBox = new AlertDialog.Builder(context);
        ok = context.getString(R.string.dialog_message_ok);
        yes = context.getString(R.string.dialog_message_yes);
        no = context.getString(R.string.dialog_message_no);
        sDefault = context.getString(R.string.dialog_message_default);
    }

    public void messageBoxDialog(String title, String message, KindMessageBox kindMessageBox) {
        // A new builder on each call keeps buttons from an earlier dialog off this one.
        messageBox = new AlertDialog.Builder(context);
        messageBox.setMessage(message);
        messageBox.setIcon(R.mipmap.ic_launcher);
        messageBox.setTitle(title);
        // With cancelable off, back and outside taps don't dismiss the dialog, so only a button
        // closes it.
        messageBox.setCancelable(false);

        switch (kindMessageBox) {
            case OK:
                messageBox.setPositiveButton(ok, null);
                break;
            case YesNo:
                // Both buttons only show their own label as a toast: yes as a short toast, no as a
                // long one.
                messageBox.setNegativeButton(yes, (dialog, which) -> Toast.makeText(context.getApplicationContext(), yes, Toast.LENGTH_SHORT).show());
                messageBox.setPositiveButton(no, (dialog, which) -> Toast.makeText(context.getApplicationContext(), no, Toast.LENGTH_LONG).show());
                break;
            case Exit:
                messageBox.setNegativeButton(ok, (dialog, which) -> {
                    context.finish();
                    // System.exit(0) stops the whole process right after finish() is requested.
                    System.exit(0);
                });
                break;
            case ForceExit:
                messageBox.setNegativeButton(ok, (dialog, which) -> {
                    context.finish();
                    // Instead of ending the process, this sends the user to the home screen in a
                    // new, cleared task.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                });
                break;
            case UpdateExit:
                messageBox.setNegativeButton(ok, (dialog, which) -> {
                    // Opens the store page for this app's own package. If no app handles the
                    // market scheme, the error is printed and the activity still finishes.
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    context.finish();
                });
                break;
        }

        messageBox.setOnCancelListener(dialog -> {
        });

        messageBox.create().show();
    }

    /**
     * Unlike the three-argument form, this dialog stays cancelable and offers only the OK button.
     */
    public void messageBoxDialog(String title, String message) {
        messageBox = new AlertDialog.Builder(context);
        messageBox.setMessage(message);
        messageBox.setIcon(R.mipmap.ic_launcher);
        messageBox.setTitle(title);


        messageBox.setPositiveButton(ok, null);

        messageBox.setOnCancelListener(dialog -> {
        });

        messageBox.create().show();
    }

    public void toastMessage(String msg){
        Toast.makeText(context, msg , Toast.LENGTH_SHORT).show();
    }

    public void messageBoxDialogExitYesNo() {
        // Returns early while an exit dialog is on screen, so repeated calls don't stack dialogs.
        if (exitDialog != null && exitDialog.isShowing()) {
            return;
        }
        // Reuses the shared builder from init or from the last messageBoxDialog call. Title,
        // message, icon and both buttons are set again here, while other settings such as
        // cancelability stay as that call left them.
        messageBox.setMessage(context.getString(R.string.dialog_message));
        messageBox.setTitle(context.getString(R.string.dialog_message_confirmation));
        messageBox.setIcon(R.mipmap.ic_launcher);

        messageBox.setNegativeButton(yes, (dialog, which) -> {
            try {
                // A failure while finishing is logged under the package name instead of escaping
                // the click handler.
                context.finish();
            } catch (Exception ex) {
                Log.e(context.getPackageName(), ex.getMessage());
            }
        });

        messageBox.setPositiveButton(no, null);

        exitDialog = messageBox.create();
        exitDialog.show();
    }

    public void seekBarDialog(IViewModel viewModel){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View seekDialogLayout = context.getLayoutInflater().inflate(R.layout.layout_size_font_changer, null, false);
        SeekBar seekBar =(SeekBar) seekDialogLayout.findViewById(R.id.seek);
        // The saved progress is a string. An empty value means nothing was saved yet, so the
        // default from resources applies.
        String local=Helpers.manager().getParam(ParamsTag.manager().getSeekProg());
        if(!local.equals(""))
            seekBar.setProgress(Integer.parseInt(local));
        else
            seekBar.setProgress(context.getResources().getInteger(R.integer.seekDefault));
        // The listener is attached after the initial setProgress, so restoring the value neither
        // saves it again nor pushes it to the view model.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }
            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }
            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                // Every change, whether by drag or by code, is saved at once and sent to the view
                // model as text; progress 18 becomes "18".
                Helpers.manager().saveParam(ParamsTag.manager().getSeekProg(), progress+"");
                viewModel.setSizeText(progress+"");
            }
        });
        builder.setTitle(context.getString(R.string.dialog_message_chooser_text));
        builder.setView(seekDialogLayout);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton(context.getString(R.string.dialog_message_ok), (DialogInterface dialog, int which)-> dialog.dismiss());
        // Resets the bar, the stored value and the view model to the resource default; the dialog
        // then closes.
        builder.setNegativeButton(sDefault, (DialogInterface dialog, int which)-> {
            int defaultValue = context.getResources().getInteger(R.integer.seekDefault);
            seekBar.setProgress(defaultValue);
            Helpers.manager().saveParam(ParamsTag.manager().getSeekProg(), defaultValue+"");
            viewModel.setSizeText(defaultValue+"");
        });
        builder.create();
        builder.show();
    }
}
