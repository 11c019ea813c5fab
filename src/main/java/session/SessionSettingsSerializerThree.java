/*
 * Passes SettingsValueMessage's builder prototype to the x constructor and adds nothing else.
 */
package session;

import androidx.datastore.preferences.protobuf.x;

public final class SessionSettingsSerializerThree extends x {
    public SessionSettingsSerializerThree() {
        super(SettingsValueMessage.builderPrototype());
    }
}
