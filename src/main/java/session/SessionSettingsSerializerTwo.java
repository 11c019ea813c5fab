/*
 * Passes SettingsGroupMessage's builder prototype to the x constructor and adds nothing else.
 */
package session;

import androidx.datastore.preferences.protobuf.x;

public final class SessionSettingsSerializerTwo extends x {
    public SessionSettingsSerializerTwo() {
        super(SettingsGroupMessage.builderPrototype());
    }
}
