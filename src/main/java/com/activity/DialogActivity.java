/*
 * Builds and shows a non-cancelable AlertDialog whose text, colours, sizes and link all come from
 * ComponentActivity, limited by a show counter kept in the default SharedPreferences.
 * showConfirmDialog first checks the counter. It then lays out a title and a message with asset
 * fonts, adds a positive and a neutral button, shows the dialog, increments the counter and widens
 * the window. ShowListener styles the buttons once they exist, PositiveClickListener opens the
 * link and NeutralClickListener dismisses the dialog. onCreate sets the activity layout and starts
 * this chain through ComponentActivity.showDialog.
 */
package com.activity;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.installers.R;

public class DialogActivity extends Activity {
    public static void showConfirmDialog(final Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Number of times the dialog has already been shown; this is 0 when the key has never been
        // written.
        int dialogShownCount = prefs.getInt("dialog_count", 0);
        
        boolean alwaysShow = ComponentActivity.isAlwaysShow();
        int showTime = ComponentActivity.getShowTime();
        
        // With alwaysShow false and showTime 1, a count of 0 passes and the dialog shows, while a
        // count of 1 returns here, so it appears once until the preference is cleared.
        if (!alwaysShow && dialogShownCount >= showTime) {
            return;
        }
        
        // Typeface.createFromAsset throws when the named asset is missing, so all three fonts must
        // be bundled; the third font is used only by ShowListener for the buttons.
        Typeface boldTypeface = Typeface.createFromAsset(context.getAssets(), "qq.ttf");
        Typeface variBold = Typeface.createFromAsset(context.getAssets(), "dd.ttf");
        Typeface semiCondensedExtraBold = Typeface.createFromAsset(context.getAssets(), "oo.ttf");
        
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(20, 20, 20, 20);
        layout.setElevation(10);
        
        TextView title = new TextView(context);
        title.setText(ComponentActivity.getTitle());
        title.setTextColor(ComponentActivity.getTitleColor());
        title.setTextSize(ComponentActivity.getTitleTextSize());
        title.setTypeface(boldTypeface);
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(0, 40, 0, 0);
        title.setLayoutParams(titleParams);
        
        TextView mesg = new TextView(context);
        mesg.setText(ComponentActivity.getMesg());
        mesg.setTextColor(ComponentActivity.getMesgColor());
        mesg.setTypeface(variBold);
        mesg.setTextSize(ComponentActivity.getMesgTextSize());
        mesg.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        descParams.setMargins(10, 30, 10, 0);
        mesg.setLayoutParams(descParams);
        
        layout.addView(title);
        layout.addView(mesg);
        
        // Replaces the dialog window's background so that its fill colour and rounded corners come
        // from ComponentActivity.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(ComponentActivity.getDialogBackgroundColor());
        shape.setCornerRadius(ComponentActivity.getDialogRadius());
        
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layout)
                .setPositiveButton(ComponentActivity.getPositiveBtnTitle(), new PositiveClickListener(context))
                .setNeutralButton(ComponentActivity.getNegativeTitle(), new NeutralClickListener());
        
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(shape);
        alertDialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        alertDialog.setOnShowListener(new ShowListener(semiCondensedExtraBold));
        // Back-press and outside touches cannot close the dialog, so only the two buttons end it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        
        // The count rises as soon as the dialog is shown, whichever button is pressed later;
        // apply() writes it to storage asynchronously.
        dialogShownCount++;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("dialog_count", dialogShownCount);
        editor.apply();
        
        // Set the alertDialog height to Wrap content
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes keeps the window's other settings, and because this runs
        // after show() it resizes a window that is already on screen.
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        // On a 1080-pixel-wide display, (int) (1080 * 0.8) gives 864 pixels; the cast drops any
        // fraction.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); // Set width to 80% of the screen
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(layoutParams);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.pro");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // Passes this activity as the context, so the dialog attaches to it and the show counter
        // comes from the default SharedPreferences.
        ComponentActivity.showDialog(this);
    }
    
    /**
     * Styles the buttons in onShow because AlertDialog creates its buttons only when shown, and
     * getButton returns null before that.
     */
    static class ShowListener implements DialogInterface.OnShowListener {
        private final Typeface buttonTypeface;
        
        ShowListener(Typeface buttonTypeface) {
            this.buttonTypeface = buttonTypeface;
        }
        
        @Override
        public void onShow(DialogInterface dialog) {
            Button buttonPositive = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
            // The neutral button carries ComponentActivity.getNegativeTitle(), so the "negative"
            // names in this method refer to it.
            Button buttonNegative = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEUTRAL);
            
            // Customize the positive button
            buttonPositive.setTextColor(ComponentActivity.getPositiveBtnTextColor());
            buttonPositive.setTextSize(ComponentActivity.getPositiveBtnTextSize());
            buttonPositive.setAllCaps(false);
            buttonPositive.setElevation(10);
            buttonNegative.setElevation(10);
            buttonPositive.setTypeface(buttonTypeface);
            
            // Apply the custom font
            buttonNegative.setTypeface(buttonTypeface);
            
            // Customize the negative button
            buttonNegative.setTextColor(ComponentActivity.getNegativeBtnTextColor());
            buttonNegative.setTextSize(ComponentActivity.getNegativeBtnTextSize());
            buttonNegative.setAllCaps(false);
        }
    }
    
    /**
     * Keeps the context given to showConfirmDialog so that the link can be started from it when
     * the positive button is pressed.
     */
    static class PositiveClickListener implements DialogInterface.OnClickListener {
        private final Context context;
        
        PositiveClickListener(Context context) {
            this.context = context;
        }
        
        @Override
        public void onClick(DialogInterface dialog, int which) {
            String url = ComponentActivity.getLink();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // startActivity throws ActivityNotFoundException when nothing on the device can handle
            // this URI with ACTION_VIEW.
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }
    
    /**
     * Dismisses the dialog explicitly; since the dialog is not cancelable, this button and the
     * positive one are its only exits.
     */
    static class NeutralClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
