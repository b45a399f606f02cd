package fr.ralbevia.quizfactory.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.e0_2
import com.google.firebase.messaging.FirebaseMessagingService
import compat.ChannelCompat
import core.NotificationChannels
import fr.ralbevia.quizfactory.R
import fr.ralbevia.quizfactory.ui.home.HomeActivity
import k0.p_2
import kc.t_2

class MyFirebaseMessagingService : FirebaseMessagingService() {
    init {
        print("MyFirebaseMessagingService init")

    }

    override fun d(remoteMessage: t_2) {

        // NEW_TASK is needed to start an activity from a service. CLEAR_TASK makes HomeActivity
        // the only activity in the new task.
        val intent = Intent(this, HomeActivity::class.java).apply {
                flags =  (Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK)}
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent, 0)

        // When b is missing but e0_2.s accepts the data in a, b is built from that data and stored
        // on the message. Content and title stay null otherwise.
        if (remoteMessage.b == null) {
            val data = remoteMessage.a
            if (e0_2.s(data)) {
                remoteMessage.b = t_2.a_2(e0_2(data))
            }


        }
        val content:String? = remoteMessage.b?.a


        if (remoteMessage.b == null) {
            val data = remoteMessage.a
            if (e0_2.s(data)) {
                remoteMessage.b = t_2.a_2(e0_2(data))
            }


        }
        val title:String? = remoteMessage.b?.b

        val builder = p_2(this, "CHANNEL_ID")
        builder.s.icon = R.drawable.logo_alpha
        builder.e = p_2.b(content)
        builder.f = p_2.b(title)
        builder.j = 0
        builder.g = pendingIntent
        builder.c(true)

        with(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelCompat.prepare()
                val channel = NotificationChannels.create()
                createNotificationChannel(channel)
            }

            val notificationManager = k0.t_2(this@MyFirebaseMessagingService)
            val notification = builder.a()
            val extras = notification.extras
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                // Side-channel notifications are posted through the shared side channel handler
                val task = k0.t_2.b_2(this@MyFirebaseMessagingService.packageName, notification)
                // Holding the lock on f makes sure only one g is created and then shared by later
                // messages.
                synchronized(k0.t_2.f) {
                    if (k0.t_2.g == null) {
                        k0.t_2.g = k0.t_2.d_2(this@MyFirebaseMessagingService.applicationContext)
                    }
                    k0.t_2.g.b.obtainMessage(0, task).sendToTarget()
                }
                // Here the notification goes through the side channel, and anything posted
                // directly under id 1 is cancelled.
                notificationManager.b.cancel(null, 1)
            } else {
                // The tag is null and the id is always 1, so each message replaces the previous
                // notification instead of stacking.
                notificationManager.b.notify(null, 1, notification)
            }
        }

    }

    override fun e(token: String) {
        print(token)
        MyFirebaseMessagingService()
    }
}
