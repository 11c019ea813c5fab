/* Stand-in for com.bumptech.glide.c_2, an R8-merged static holder in the Glide package; the member the main
   screen calls, k(String), reads a system property (android.os.SystemProperties.get): "" when it is unset. */
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static String k(String name) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
            return value == null ? "" : (String) value;
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
