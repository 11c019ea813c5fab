/*
 * Send-button handler for a feedback dialog. With non-empty text it closes the dialog and opens an
 * email composer: the recipient comes from the feedback_mail resource, the subject is the app name
 * and the body is the typed text. With empty text it keeps the dialog open and shows a toast. A
 * missing email app is reported by a toast instead of propagating the exception.
 */
package app.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welnora.installers.R;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final AlertDialog $alertDialog;
    public final EditText $feedbackInput;
    public final Activity $this_showFeedbackDialog;

    public FeedbackClickListener(EditText editText, AlertDialog alertDialog, Activity activity) {
        this.$feedbackInput = editText;
        this.$alertDialog = alertDialog;
        this.$this_showFeedbackDialog = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog baseDialog = this.$alertDialog;
        Intrinsics.checkNotNullParameter(baseDialog, "$alertDialog");
        Context context = this.$this_showFeedbackDialog;
        Intrinsics.checkNotNullParameter(context, "$this_showFeedbackDialog");
        EditText editText = this.$feedbackInput;
        // Only a zero-length string counts as empty, so text made only of spaces is still sent.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            baseDialog.dismiss();
            String obj = editText.getText().toString();
            Intrinsics.checkNotNullParameter(obj, "txt");
            String[] strArr = new String[] {context.getString(R.string.feedback_mail)};
            String string = context.getString(R.string.app_name);
            // The SENDTO intent with a bare mailto URI acts as the selector, so only apps that
            // handle mailto resolve; the SEND intent carries the recipient, subject and body
            // extras.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            Intent intent2 = new Intent("android.intent.action.SEND");
            intent2.putExtra("android.intent.extra.EMAIL", strArr);
            intent2.putExtra("android.intent.extra.SUBJECT", string);
            intent2.putExtra("android.intent.extra.TEXT", obj);
            intent2.setSelector(intent);
            try {
                context.startActivity(intent2);
                return;
            } catch (Exception unused) {
                String string2 = context.getString(R.string.no_email_app_found);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                FileUtils.showToast(context, string2);
                return;
            }
        }
        // The empty-text path leaves the dialog showing, so the user can type and press again.
        Toast.makeText(context, "" + context.getString(R.string.empty_feedback), Toast.LENGTH_SHORT).show();
    }
}
