/*
 * Supplies values to a component container through the f_2 callback p, and the kind fixed at
 * construction picks the behaviour. Kind 0 reads the Context from the container and returns a
 * PlatformInfo that pairs the stored name with an app or device detail, chosen by the y field of
 * the target. Every other kind casts the target to j9.c_2 and forwards the container to its f
 * factory inside a trace section named after name.
 */
package app.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import androidx.appcompat.widget.x3_2;

import com.google.firebase.FirebaseCommonRegistrar;

import j9.f_2;

public final class ComponentProvider implements f_2 {

    public final Object target;

    public final String name;

    /**
     * Value 0 selects the platform-info path in p; every other value selects the traced delegation
     * path, so the target's expected type depends on this value.
     */
    public final int kind;

    public ComponentProvider(int kind, Object target, String name) {
        this.kind = kind;
        this.name = name;
        this.target = target;
    }

    @Override // j9.f_2
    public final Object p(x3_2 container) {
        String value;
        Object source = this.target;
        String name = this.name;
        switch (this.kind) {
            case 0:
                Context context = (Context) container.a(Context.class);
                // Selector 19 gives targetSdkVersion, 20 gives minSdkVersion, 21 gives a
                // form-factor label and any other value gives the installer package name; a null
                // ApplicationInfo or installer yields an empty string, so PlatformInfo never
                // receives null from here.
                switch (((e9.b_2) source).y) {
                    case 19:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    case 20:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        value = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                        break;
                    case 21:
                        // Features are checked in a fixed order and the first match wins, so a
                        // device reporting both television and watch is labelled tv; a device
                        // reporting none of the four gets the empty string.
                        if (!context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            if (!context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                if (!context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                    if (!context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                        value = "";
                                        break;
                                    } else {
                                        value = "embedded";
                                        break;
                                    }
                                } else {
                                    value = "auto";
                                    break;
                                }
                            } else {
                                value = "watch";
                                break;
                            }
                        } else {
                            value = "tv";
                            break;
                        }
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // The raw installer package name is not stored directly; it is first
                        // passed through FirebaseCommonRegistrar.a.
                        value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                }
                return new PlatformInfo(name, value);
            default:
                j9.c_2 component = (j9.c_2) source;
                try {
                    // The finally block ends the section even when the delegated creation throws,
                    // which keeps begin and end calls paired on this thread.
                    Trace.beginSection(name);
                    return component.f.p(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
