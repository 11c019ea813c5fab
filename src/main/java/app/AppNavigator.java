package app;

/** Type of MainMenu.appNavigator, a field the main screen declares but never uses. */
public final class AppNavigator {
}
