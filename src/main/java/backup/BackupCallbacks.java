package backup;

/** The name MainMenu implements BackupListener under. */
public interface BackupCallbacks extends BackupListener {
}
