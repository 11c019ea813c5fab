/*
 * Serializable so it can travel as an intent extra. Equality rests on packageNames alone, so two
 * jobs for the same list compare equal whatever their destination, compression level or folder
 * name.
 */
package app.backup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One backup job for BackupServiceBase (intent extra BACKUP_NODE): the package names to back up
 * and where to write them. A null destination means the BackupFolder preference.
 */
public class BackupNode implements Serializable {
    public final List<String> packageNames;
    public String destinationDirectory;
    public int compressionLevel;
    public String newFolderName;

    public BackupNode(ArrayList<String> packageNames) {
        this.packageNames = packageNames;
    }

    @Override
    public boolean equals(Object obj) {
        // Order counts, since List.equals compares element by element: [a, b] and [b, a] are
        // different jobs.
        return obj instanceof BackupNode && packageNames.equals(((BackupNode) obj).packageNames);
    }

    @Override
    public int hashCode() {
        return packageNames.hashCode();
    }
}
