/* Stand-in for the application base class the app extends (android.app.Application under this name). */
package core;

public class BaseApplication extends android.app.Application {
}
