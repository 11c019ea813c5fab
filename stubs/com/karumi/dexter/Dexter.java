/* Stand-in for com.karumi.dexter.Dexter (Dexter library) and its builder: withContext(...)
   .withPermissions(...).withListener(...).check() checks the permissions with checkSelfPermission and asks
   for the missing ones through the framework permission request (from a headless fragment of the activity),
   then reports granted and denied to the listener. */
package com.karumi.dexter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Dexter {
    private static final String TAG = "com.karumi.dexter.request";
    private final Context context;
    private List<String> permissions = new ArrayList<>();
    private MultiplePermissionsListener listener;

    private Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * No guard against a second check while one is running, unlike Dexter, which allows one
     * request at a time and reports REQUEST_ONGOING to its error listener.
     */
    public void check() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With a context that is not an Activity, the missing permissions are reported as denied
        // without asking; Dexter asks through an activity of its own.
        if (missing.isEmpty() || !(context instanceof Activity)) {
            report(missing);
            return;
        }
        Activity activity = (Activity) context;
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : missing) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                rationale.add(new PermissionRequest(permission));
            }
        }
        PermissionToken token = () -> request(activity, missing);
        if (rationale.isEmpty()) {
            token.continuePermissionRequest();
        } else {
            listener.onPermissionRationaleShouldBeShown(rationale, token);
        }
    }

    private void request(Activity activity, List<String> missing) {
        RequestFragment fragment = new RequestFragment();
        fragment.dexter = this;
        fragment.missing = missing;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    private void report(List<String> denied) {
        listener.onPermissionsChecked(new MultiplePermissionsReport(denied));
    }

    /** Headless fragment that receives the framework's permission result. */
    public static final class RequestFragment extends Fragment {
        Dexter dexter;
        List<String> missing;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (dexter == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            dexter.report(denied);
        }
    }
}
