/* Stand-in for de.hdodenhof.circleimageview.CircleImageView (CircleImageView library): an ImageView shell
   (the image is not clipped to a circle). */
package de.hdodenhof.circleimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        // XML border attributes are ignored; the library reads border width and color from them.
        super(context, attrs);
    }
}
