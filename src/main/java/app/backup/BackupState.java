/*
 * A plain serializable record with two sets of accessors over the same fields, so both naming
 * schemes used by the backup code read and write one shared state.
 */
package app.backup;

import java.io.Serializable;

/**
 * Snapshot of a running backup, broadcast as BACKUP_STATUS: status line, job i of n, progress of
 * max, finished flag. BackupServiceBase names message/done/max statusText/finished/maxProgress,
 * and reads BackupManager.getStatus() as appsToBackup/apkNumber/overallProgress/totalProgress/
 * isCompleted.
 */
public class BackupState implements Serializable {
    public String message;
    public boolean done;
    public int max;
    public int progress;
    /**
     * totalCount and nextIndex have no setters; whoever fills them assigns the public fields
     * directly.
     */
    public int totalCount;
    public int nextIndex;

    public String getStatusText() {
        return message;
    }

    public void setStatusText(String text) {
        message = text;
    }

    public boolean getFinished() {
        return done;
    }

    public void setFinished(boolean finished) {
        done = finished;
    }

    public int getMaxProgress() {
        return max;
    }

    public void setMaxProgress(int maxProgress) {
        max = maxProgress;
    }

    public int getAppsToBackup() {
        return totalCount;
    }

    public int getApkNumber() {
        return nextIndex;
    }

    /**
     * Overall progress reads progress, while getTotalProgress shares max with getMaxProgress. For
     * example, progress 3 with max 10 reads back as 3 of a total of 10 through either name.
     */
    public int getOverallProgress() {
        return progress;
    }

    public int getTotalProgress() {
        return max;
    }

    public boolean isCompleted() {
        return done;
    }
}
