/*
 * Turns incoming Firebase Cloud Messaging messages into a system notification. onMessageReceived
 * reads title, body and image URL from the notification payload, then again from the data keys
 * TITLE, BODY and IMAGE_URL, taking TARGET_PACKAGE from the data map both times. loadBitmap
 * fetches the image over HTTP on the calling thread. showNotification posts the notification on a
 * high-importance channel, in big-picture style when an image was loaded. Tapping it opens
 * MainMenu, or TargetLauncherActivity with the target package as an extra when one is given.
 */
package com.welnora.installer.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationCompat
import com.welnora.installer.ui.MainMenu
import com.welnora.installer.ui.TargetLauncherActivity
import com.welnora.installers.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Notification-payload path; the target package still comes from the data map.
        if (remoteMessage.notification != null) {
            Log.d("FirebaseMessageService", "Message Notification Body: ${remoteMessage.notification!!.body}")

            try {

            val title = remoteMessage.notification?.title
            val msgBody = remoteMessage.notification?.body
            val imgUrl = remoteMessage.notification?.imageUrl
            val targetPackage = remoteMessage.data["TARGET_PACKAGE"]
            // A missing or unusable image URL makes loadBitmap return null, so the notification is
            // posted without a picture.
            val drawable = loadBitmap(imgUrl?.toString() ?: "")
            if (!title.isNullOrEmpty() && !msgBody.isNullOrEmpty()) {
                showNotification(title, msgBody, drawable,targetPackage)
            } else {
                Log.e("Empty Message", "empty")
            }

            } catch (e: Exception) {
            }
        } else if (remoteMessage.data.isNotEmpty()) {
            Log.d("FirebaseMessageService", "Message data payload: ${remoteMessage.data}")
        }

        // Runs whether or not the branch above posted; because showNotification always uses id 1,
        // a second post replaces the first instead of adding another.
        try {
            val title = remoteMessage.data["TITLE"]
            val msgBody = remoteMessage.data["BODY"]
            val imgUrl = remoteMessage.data["IMAGE_URL"]?:""
            val targetPackage = remoteMessage.data["TARGET_PACKAGE"]
            val drawable = loadBitmap(imgUrl)
            if (!title.isNullOrEmpty() && !msgBody.isNullOrEmpty()) {
                showNotification(title, msgBody, drawable,targetPackage)
            } else {
                Log.e("Empty Message", "empty")
            }

        } catch (e: Exception) {
        }
    }

    override fun onNewToken(token: String) {
        Log.e("onNewToken", token)
    }

    fun showNotification(title: String?, msgBody: String?,bitmap:Bitmap?,  targetPackage: String?) {
        val notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Creating a channel whose id already exists does not add a new one, so repeating this on
        // every message leaves a single channel.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "channel-011", "Channel Name11",
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        // FLAG_IMMUTABLE is required for PendingIntents in apps targeting Android 12 and later;
        // FLAG_UPDATE_CURRENT puts the newest extras into a matching PendingIntent that already
        // exists.
        val flagInmutableUpdate = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val builder = NotificationCompat.Builder(
            this, "channel-011"
        )
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(title).setAutoCancel(true)
        builder.setContentText(msgBody)
        if (bitmap!=null){
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }
        val intent = if (targetPackage.isNullOrEmpty()){
            Intent(this, MainMenu::class.java)

        }else {
                Intent(this, TargetLauncherActivity::class.java).apply {
                        putExtra("TARGET_PACKAGE", targetPackage)
                    }

        }

        // Request code 0 is shared and intents are matched without their extras, so messages for
        // package A and then package B leave the TargetLauncherActivity intent carrying B.
        builder.setContentIntent(
            PendingIntent.getActivity(
                this,
                0,
                intent,
                flagInmutableUpdate
            )
        )
        val notification = builder.build()
        notificationManager.notify(1, notification)
    }

    companion object{
        /**
         * Opens a blocking HTTP connection and decodes the response into a Bitmap; any exception,
         * such as a malformed URL or an I/O failure, is printed and makes the result null, and
         * decodeStream also returns null for data it cannot decode.
         */
        @JvmStatic
        fun loadBitmap(src: String?): Bitmap? {
            var bitmap: Bitmap?
            try {
                val url = URL(src)
                val connection = url
                    .openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                // use closes the input stream even if decoding throws.
                bitmap = input.use { BitmapFactory.decodeStream(it) }
                connection.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
                bitmap = null
            }
            return bitmap
        }
    }
}
