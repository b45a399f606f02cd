/*
 * Turns each incoming push message into a local notification that opens HomeActivity when tapped.
 * onMessageReceived builds the tap intent, then fills a notification builder from the message's
 * notification part. On Android O and later it registers the "CHANNEL_ID" channel before posting.
 * It always posts with the same tag and id, so a newer message replaces one that is still shown.
 * onNewToken prints the new token.
 */
package fr.ralbevia.quizfactory.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import fr.ralbevia.quizfactory.R
import fr.ralbevia.quizfactory.ui.home.HomeActivity
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    init {
        print("MyFirebaseMessagingService init")

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK makes
        // HomeActivity the root of a fresh task instead of stacking it on an existing one.
        val intent = Intent(this, HomeActivity::class.java).apply {
            flags =  (Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK)}
        // FLAG_IMMUTABLE keeps the tapped intent from being altered by whoever fires it.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        // Title and body stay null when the message carries no notification.
        val title:String? = remoteMessage.notification?.title


        val body:String? = remoteMessage.notification?.body

        // This id must match the channel created below, or Android O and later will not display
        // the notification.
        val builder = NotificationCompat.Builder(this, "CHANNEL_ID")
        builder.setSmallIcon(R.drawable.logo_alpha)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder.setContentIntent(pendingIntent)
        // Tapping the notification removes it.
        builder.setAutoCancel(true)

        with(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Registering on every message is harmless, since creating an existing channel id
                // keeps its user settings.
                val channel = NotificationChannel("CHANNEL_ID", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                createNotificationChannel(channel)
            }

            val notificationManager = NotificationManagerCompat.from(this@MyFirebaseMessagingService)
            val notification = builder.build()
            // A null tag with the fixed id 1 means each post overwrites the previous notification.
            notificationManager.notify(null, 1, notification)
        }

    }

    override fun onNewToken(token: String) {
        print(token)
        MyFirebaseMessagingService()
    }
}
