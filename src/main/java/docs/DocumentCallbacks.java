package docs;

/** The name MainMenu implements DrawerListener under (the navigation drawer's host). */
public interface DocumentCallbacks extends callbacks.DrawerListener {
}
