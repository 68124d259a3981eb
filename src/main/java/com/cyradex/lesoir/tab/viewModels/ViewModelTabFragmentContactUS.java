/*
 * Runs a contact form that emails the user's message from a configured account. The constructor
 * binds the email, subject and content fields. When extra strings are passed, it prefills and
 * locks the subject and content and shows a cancel button that finishes the activity. onSend first
 * checks connectivity, then checks the three fields, then shows a progress dialog and runs an
 * AsyncTask. The task builds the message text in onPreExecute, sends it through GMailSender in
 * doInBackground, and reports the result in onPostExecute. The cancel button's visibility also
 * marks the prefilled mode, which restarts the app after a successful send.
 */
package com.cyradex.lesoir.tab.viewModels;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.andreabaccega.widget.FormEditText;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.SplashScreenActivty;
import com.cyradex.lesoir.utils.GMailSender;
import com.cyradex.lesoir.utils.HelperDialog;
import com.cyradex.lesoir.utils.Helpers;

public class ViewModelTabFragmentContactUS {
    private FormEditText etSubject;
    private FormEditText etContent;
    private Activity context;
    private FormEditText etEmail;
    private View bCancel;

    public ViewModelTabFragmentContactUS(Activity context, View view, String... par) {
        this.context = context;
        etEmail = (FormEditText) view.findViewById(R.id.etEmail);
        etSubject = (FormEditText) view.findViewById(R.id.etSubject);
        etContent = (FormEditText) view.findViewById(R.id.etContent);
        bCancel = view.findViewById(R.id.bCancel);

        // Prefilled mode needs par to hold at least two strings: par[0] goes into the content and
        // par[1] into the subject. Both fields are then disabled, which leaves only the email
        // editable, so focus moves to it.
        if (par.length != 0) {
            etSubject.setEnabled(false);
            etContent.setEnabled(false);
            etContent.setText(par[0]);
            etSubject.setText(par[1]);
            etEmail.requestFocus();
            bCancel.setVisibility(View.VISIBLE);

            bCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.finish();
                }
            });
        }
    }

    public void onSend(View v) {
        boolean isOnline = Helpers.manager().isOnline();

        if (!isOnline)
            HelperDialog.manager().messageBoxDialog(context.getString(R.string.app_name),
                    context.getString(R.string.error_message_internet_connection), HelperDialog.KindMessageBox.OK);
        else {
            // The || chain stops at the first invalid field, so the later fields are not tested in
            // that call, and nothing is sent.
            if (!etSubject.testValidity() || !etEmail.testValidity() || !etContent.testValidity()) {

            } else {
                final ProgressDialog progress = ProgressDialog.show(context,
                        context.getString(R.string.text_contact_us_email_title),
                        context.getString(R.string.text_contact_us_email_progress), true);
                progress.show();

                new AsyncTask<Void, Void, Integer>() {
                    // These are filled in onPreExecute, which runs on the UI thread, so
                    // doInBackground only reads these strings and never touches the views.
                    String subject, sender, content;

                    @Override
                    protected void onPreExecute() {
                        // If a step throws, such as the package lookup, the exception is logged
                        // and any string not yet assigned stays null.
                        try {

                            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                            subject = context.getString(R.string.text_contact_us_feedback) +
                                    context.getString(R.string.app_name) + " :" + etSubject.getText().toString();
                            sender = etEmail.getText().toString();
                            content = context.getString(R.string.text_contact_us_platform) + versionName + context.getString(R.string.text_contact_us_form) +
                                    sender + context.getString(R.string.text_contact_us_message) + etContent.getText().toString();

                        } catch (Exception ex) {
                            Log.e(context.getPackageName(), ex.getMessage());
                        }
                    }

                    @Override
                    protected Integer doInBackground(Void... voids) {
                        try {
                            GMailSender sender = new GMailSender(context.getString(R.string.contact_email),
                                    context.getString(R.string.contact_password));
                            // this.sender is the typed email address held in the task's field,
                            // because the local variable named sender shadows it here.
                            sender.sendMail(subject, content, this.sender,
                                    context.getString(R.string.contact_email));
                        } catch (Exception ex) {
                            // Any failure while building the client or sending maps to -1, which
                            // onPostExecute reports with the failure toast.
                            return -1;
                        }

                        return 1;
                    }

                    @Override
                    protected void onPostExecute(Integer res) {
                        super.onPostExecute(res);
                        progress.dismiss();
                        if (res == 1) {
                            etSubject.setText("");
                            etEmail.setText("");
                            etContent.setText("");
                            Toast.makeText(context, context.getString(R.string.text_contact_us_email_send_text), Toast.LENGTH_LONG).show();

                            // A visible cancel button means the form was prefilled. After a
                            // successful send the app restarts at the splash screen, and NEW_TASK
                            // with CLEAR_TASK drops the current back stack.
                            if (bCancel.getVisibility() == View.VISIBLE) {
                                Intent in = new Intent(context, SplashScreenActivty.class);
                                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(in);
                            }
                        } else {
                            Toast.makeText(context, context.getString(R.string.text_contact_us_email_send_text_fail), Toast.LENGTH_LONG).show();

                        }
                    }

                }.execute();
            }
        }
    }

}
