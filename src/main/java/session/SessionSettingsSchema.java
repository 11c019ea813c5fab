package session;

import androidx.datastore.preferences.protobuf.f2_2;
import androidx.datastore.preferences.protobuf.o0_2;

public abstract class SessionSettingsSchema {
public static final o0_2 SETTINGS_SCHEMA;


// Map entry layout: string keys mapped to value messages
static {
	SETTINGS_SCHEMA = new o0_2(f2_2.A, f2_2.MESSAGE, SettingsValueMessage.defaultInstance());
}
}
