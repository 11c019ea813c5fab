/*
 * Wraps Kotlin's Function2 so that implementers write only invoke, and Java callers get a typed
 * two-argument entry point.
 */
package id;

import com.welnora.installer.model.AppContextAction;
import com.welnora.installer.model.AppNode;

import kotlin.jvm.functions.Function2;

/** A list's row-action callback: (action, app) -> Unit; onAction calls invoke. */
public interface AppActionListener extends Function2 {
    default void onAction(AppContextAction action, AppNode node) {
        invoke(action, node);
    }
}
