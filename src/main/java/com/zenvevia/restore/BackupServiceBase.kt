/*
 * Runs queued backup jobs one after another as a foreground service and reports their progress by
 * broadcast and notification. Start intents add nodes not already queued, and the first one calls
 * processNextNode. That method takes the node at nodeIndex, resolves its package names to
 * installed items through a coroutine whose result arrives on LiveData, and then hands them to a
 * BackupManager on a daemon thread. A second daemon thread polls BackupManager.getStatus every 500
 * ms and merges it with the totals of earlier nodes into the shared companion backupState. When a
 * node completes, that thread posts the next processNextNode to the main looper. The chain ends in
 * finishBackup, either when every node has been handed out or when a STOP_SERVICE extra arrives,
 * and finishBackup writes a summary and stops the service.
 */
package com.zenvevia.restore

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import app.backup.BackupNode
import app.backup.BackupState
import app.installer.FilterAppsContinuation
import app.installer.InstallViewModel
import app.installer.listeners.FunctionObserver
import app.scan.AppPreferences
import app.scan.FileUtils
import com.welnora.installer.ui.MainMenu
import com.welnora.installers.R
import kotlinx.coroutines.launch
import com.welnora.installer.model.AppNode as InstalledItem
import d0.a_2
import f0.n_2
import f0.r_2
import f0.t_2
import java.util.concurrent.atomic.AtomicInteger

/** @noinspection ALL*/
class BackupServiceBase : LifecycleService() {
    private var notificationManager: NotificationManager? = null
    /**
     * Set in onCreate and cleared in onDestroy; while false, sendStatusUpdate and the poller's
     * completion broadcast send nothing.
     */
    private var running = false
    /**
     * Grows during a run and is emptied only by finishBackup, so nodeIndex stays a valid position
     * into it.
     */
    private val pendingNodes = ArrayList<BackupNode>()
    /**
     * Number of apps finished by nodes that have completed, added to the current node's apkNumber
     * to give an overall position.
     */
    private var completedCount = 0
    private var nodeIndex = 0
    /**
     * Sum of appsToBackup over completed nodes, added to the current node's count to give an
     * overall total.
     */
    private var earlierApps = 0
    /**
     * Once true, new start commands only refresh the status, because the running chain reaches the
     * new nodes through nodeIndex.
     */
    private var foregroundStarted = false
    private var prefs: AppPreferences? = null
    private var configStore: InstallViewModel? = null
    override fun onCreate() {
        running = true
        // The companion state lives for the whole process, so each new instance resets it, which
        // also clears the finished flag of an earlier run.
        backupState = BackupState()
        super.onCreate()
        configStore = InstallViewModel.companion.get(this) as InstallViewModel
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        prefs = AppPreferences.Companion.get(this@BackupServiceBase) as AppPreferences
        // Remember when the backup service was last used
        prefs?.let {
            it.preferences.edit().putLong("LAST_USED", System.currentTimeMillis()).commit()
        }

        // The channel must exist before processNextNode calls startForeground with a notification
        // on it.
        val channel = NotificationChannel(
            notificationChannelId,
            notificationChannelId,
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager?.createNotificationChannel(channel)
    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // A stop request ends the run at once with a summary, before any node in the same intent
        // is looked at.
        if (intent != null && intent.hasExtra("STOP_SERVICE")) {
            finishBackup()
            return START_NOT_STICKY
        }
        if (intent == null) return START_NOT_STICKY

        when {
            intent.hasExtra("BACKUP_NODES") -> {
                // A missing list adds nothing; if the queue is still empty, processNextNode
                // returns at once.
                val list = intent.getSerializableExtra("BACKUP_NODES") as ArrayList<BackupNode>?

                list?.forEach {
                    if (!pendingNodes.contains(it)) pendingNodes.add(it)
                }

                // Here totalCount counts queued nodes, for example 2 queued plus one duplicate and
                // one new gives 3; the poller later replaces it with app counts.
                backupState.totalCount = pendingNodes.size
                if (!foregroundStarted) processNextNode()
                else sendStatusUpdate()
            }
            intent.hasExtra("BACKUP_NODE") -> {
                val node = intent.getSerializableExtra("BACKUP_NODE") as BackupNode?

                node?.let {
                    if (!pendingNodes.contains(it)) pendingNodes.add(it)
                    backupState.totalCount = pendingNodes.size
                    if (!foregroundStarted) processNextNode()
                    else sendStatusUpdate()
                }
            }
        }

        // If the system kills the service, it is not recreated with a null intent.
        return START_NOT_STICKY
    }

    private fun processNextNode() {
        if (pendingNodes.isEmpty()) return
        // nodeIndex equal to the queue size means every node has been handed out, so the run ends
        // here.
        if (nodeIndex == pendingNodes.size) {
            finishBackup()
            return
        }

        // The index is advanced before the backup starts.
        val node = pendingNodes[nodeIndex++]
        // Setting maxProgress to 0 sends buildNotification into its fixed 100 of 100 branch while
        // package names are being resolved.
        backupState.statusText = FileUtils.getLocalizedString(R.string.parsing_apps, this, prefs?.getAppLanguage())
        backupState.maxProgress = 0
        sendStatusUpdate()

        configStore?.apply {
            // Each node gets a new LiveData, so a finished node's observer never receives a later
            // node's list.
            val livePkgList = MutableLiveData<List<InstalledItem>>()
            launch { FilterAppsContinuation(livePkgList, this@apply, node.packageNames, null).invokeSuspend(Unit) }

            // The observer is bound to the service lifecycle, and startBackup runs once the filter
            // delivers the resolved list.
            livePkgList.observe(this@BackupServiceBase, FunctionObserver(0) { apkList ->
                startBackup(node, (apkList as List<InstalledItem?>).toMutableList())
            })
        }

        backupState.totalCount = pendingNodes.size

        // The service enters the foreground only for the first node; later nodes only refresh the
        // existing notification.
        if (!foregroundStarted) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                startForeground(notificationId, buildNotification())

            }else{
                a_2.r(this, notificationId, buildNotification())
            }
        } else sendStatusUpdate()

            foregroundStarted = true
    }

    private fun startBackup(node: BackupNode, apkList: MutableList<InstalledItem?>) {
        // BackupManager receives the node's settings and the resolved items; as a daemon thread it
        // does not keep the process alive.
        val t = Thread(
            BackupManager(
                this@BackupServiceBase,
                node.packageNames,
                node.destinationDirectory,
                null,
                node.compressionLevel,
                node.newFolderName,
                apkList
            )
        )

        t.isDaemon = true
        t.start()
        // Polling starts right after the backup thread, so the first status may still describe the
        // previous node's manager.
        updateProgress()
    }

    private fun updateProgress() {
        val t = Thread {
            while (true) {
                // A run the service has ended keeps its summary.
                if (backupState.finished) break
                val status = BackupManager.getStatus()

                // For example, an earlier node of 4 apps and a current status of appsToBackup 3
                // and apkNumber 1 give totalCount 7 and nextIndex 5.
                backupState.totalCount = status.appsToBackup + earlierApps
                backupState.nextIndex = status.apkNumber + completedCount
                backupState.progress = status.overallProgress.toInt()
                backupState.maxProgress = status.totalProgress.toInt()
                backupState.statusText = status.statusText.toString()

                sendStatusUpdate()

                if (status.isCompleted) {
                    // The totals move forward before the next node is posted, so that node's
                    // numbers start after this one's.
                    completedCount = status.apkNumber + completedCount
                    earlierApps += status.appsToBackup

                    // processNextNode observes LiveData, which is allowed only on the main thread,
                    // so the call is posted there.
                    Handler(mainLooper).post { processNextNode() }

                    if (running) {
                        val intent = Intent().apply {
                            action = "BackupUpdateReceiver"
                            putExtra("BACKUP_STATUS", status)
                        }
                        sendBroadcast(intent)
                    }
                    break
                }

                Thread.sleep(500)
            }
        }

        t.isDaemon = true
        t.start()
    }

    private fun finishBackup() {
        // Arguments are done, total, remaining and total again; e.g. total 5 with 3 done gives 2
        // remaining. Done counts the apps of a node still being written (Cancel) too.
        val done = completedCount + BackupManager.getStatus().run { if (isCompleted) 0 else apkNumber }
        backupState.statusText =
        String.format(
            FileUtils.getLocalizedString(R.string.backup_ended_, this, prefs?.getAppLanguage()),
            done,
            backupState.totalCount,
            backupState.totalCount - done,
            backupState.totalCount
        )

        // Setting finished makes a still-running poller leave its loop without overwriting the
        // summary.
        backupState.finished = true

        val intent = Intent().apply {
            action = "BackupUpdateReceiver"
            putExtra("BACKUP_STATUS", backupState)
        }
        sendBroadcast(intent)

        pendingNodes.clear()
        // DETACH leaves the last notification visible after the service leaves the foreground.
        stopForeground(STOP_FOREGROUND_DETACH)
        stopSelf()

        Handler(Looper.getMainLooper()).postDelayed({ stopSelf() }, 1000)
    }

    private fun sendStatusUpdate() {
        val state = backupState
        // The state is read first, but nothing is sent once onDestroy has cleared running.
        if (!running) return

        val intent = Intent().apply {
            action = "BackupUpdateReceiver"
            putExtra("BACKUP_STATUS", state)
        }

        sendBroadcast(intent)

        // Using the same id replaces the foreground notification rather than adding a second one.
        notificationManager?.notify(notificationId, buildNotification())
    }

    private fun buildNotification(): Notification {
        val launch = Intent(this@BackupServiceBase, MainMenu::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

        val pContentIntent = PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE)
        val text = backupState.statusText
        // The title shows nextIndex and totalCount, for example 5 and 7 from the poller example.
        val contentTitle = String.format(FileUtils.getLocalizedString(R.string.job_, this, prefs?.getAppLanguage()), backupState.nextIndex, backupState.totalCount)
        val builder = t_2(this, notificationChannelId)
        builder.v.icon = R.drawable.ic_notification
        builder.d(contentTitle)
        builder.e(16, true)
        builder.c(text)

        val bigTextStyle = r_2()
        bigTextStyle.b = t_2.b(text)
        builder.g(bigTextStyle)

        builder.j = 4
        builder.e(8, true)
        builder.g = pContentIntent

        // A zero maximum cannot be drawn as a ratio, so fixed values of 100 and 100 are used until
        // the poller reports a real total.
        if (backupState.maxProgress == 0) {
            builder.m = 100
            builder.n = 100
            builder.o = true
        } else {
            builder.m = backupState.progress
            builder.n = backupState.maxProgress
            builder.o = false
        }

        val cancelIntent = Intent(this, CancelBackup::class.java)
        // Builds a broadcast to the CancelBackup receiver with a fixed request code, so each
        // rebuilt notification carries an equal pending intent.
        val cancelPendingIntent = PendingIntent.getBroadcast(applicationContext, 234324243, cancelIntent, PendingIntent.FLAG_IMMUTABLE)
        val cancelString = FileUtils.getLocalizedString(R.string.cancel, this, prefs?.getAppLanguage())
        builder.b.add(n_2(R.drawable.ic_cancel, cancelString, cancelPendingIntent))
        return builder.a()
    }

    companion object {
        val notificationChannelId: String = "CHANEL_IMPORTANT_BackupService"
        val notificationId = 69966
        private val idSequence = AtomicInteger(100)
        /**
         * A single static state shared by the service, its polling thread and the broadcasts,
         * which carry it as the BACKUP_STATUS extra.
         */
        var backupState = BackupState()
    }
}
