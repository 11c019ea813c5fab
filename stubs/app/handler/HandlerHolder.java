/* Stand-in for the library's handler holder (androidx.core HandlerCompat executor role): keeps the Handler in field A. */
package app.handler;

public class HandlerHolder {
    public Object A;
}
