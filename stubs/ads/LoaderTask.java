/* Stand-in for Google Mobile Ads' internal remote-creation task (here ads.LoaderTask): run(context, flag) makes the remote object. */
package ads;

import android.content.Context;

public abstract class LoaderTask {
    public abstract Object run(Context context, boolean flag);
}
