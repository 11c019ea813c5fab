package com.welnora.installer.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/** The app's round icon view (rows of the app and APK lists, installer screen). */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
