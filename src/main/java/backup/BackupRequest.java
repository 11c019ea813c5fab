package backup;

import app.backup.BackupNode;

import java.util.ArrayList;

/** The name MainMenu builds a BackupNode under. */
public class BackupRequest extends BackupNode {
    public BackupRequest(ArrayList<String> packageNames) {
        super(packageNames);
    }
}
