package pager;

/** The name MainMenu implements FilesCallback under (the host of the APK-files page). */
public interface PagerCallbacks extends callbacks.FilesCallback {
}
