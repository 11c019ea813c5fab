/*
 * Passes SettingsMessage's builder prototype to the x constructor and adds nothing else.
 */
package session;

import androidx.datastore.preferences.protobuf.x;

public final class SessionSettingsSerializerOne extends x {
    public SessionSettingsSerializerOne() {
        super(SettingsMessage.builderPrototype());
    }
}
