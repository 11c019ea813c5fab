/*
 * Creates Handlers for a Looper and keeps one for the main looper in a HandlerContext, or null if
 * creating it throws.
 */
package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandlers {
    @Volatile
    private var choreographer: Choreographer? = null
    private val mainHandler: HandlerContext? = runCatching { HandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper): Handler = when {
        // On API 28 and up, Handler.createAsync is called by reflection. Older versions use the
        // (Looper, Callback, boolean) constructor with async true, or a plain Handler if that
        // constructor is missing.
        Build.VERSION.SDK_INT >= 28 -> Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        else -> try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType).newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) { Handler(looper) }
    }
}
