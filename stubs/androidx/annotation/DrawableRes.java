/* Stand-in for androidx.annotation.DrawableRes (androidx.annotation, not served here): marks an int as a resource id. */
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface DrawableRes {
}
