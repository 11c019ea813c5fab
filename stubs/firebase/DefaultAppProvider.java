/* Stand-in for FirebaseApp (here firebase.DefaultAppProvider): getDefaultApp() = FirebaseApp.getInstance(). */
package firebase;

public final class DefaultAppProvider {
    private static final DefaultAppProvider defaultApp = new DefaultAppProvider();

    public static DefaultAppProvider getDefaultApp() {
        // Never throws, unlike FirebaseApp.getInstance before initialization.
        return defaultApp;
    }
}
