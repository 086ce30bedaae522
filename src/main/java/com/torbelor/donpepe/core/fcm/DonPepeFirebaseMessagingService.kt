/*
 * Turns incoming push messages into a notification that opens MainActivity when tapped, and passes
 * refreshed push tokens to an injected use case. onMessageReceived builds the activity intent and
 * wraps it in a PendingIntent. It then builds a high-priority notification on the
 * "donpepe_order_state" channel and posts it with a fixed id. onNewToken sends the token to the
 * interactor and subscribes, logging success or printing the error.
 */
package com.torbelor.donpepe.core.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torbelor.donpepe.R
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity
import app.account.domain.usecase.SetFcmTokenUseCase as SaveFcmTokenInteractor
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import app.injection.StackTracePrinter
import app.injection.TokenUpdatedLogger
import org.koin.android.ext.android.inject

class DonPepeFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Koin resolves this lazily on first access, so Koin must be started before onNewToken runs.
     */
    private val updateTokenFcmTokenInteractor: SaveFcmTokenInteractor by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        Timber.d("onMessageReceived")

        // A null message is dropped without posting anything.
        remoteMessage?.let { message ->
            Timber.d("clickAction ${message.notification?.clickAction}")
            Timber.d("title: ${message.notification?.title} body: ${message.notification?.body}")
            Timber.d("extras: ${message.data}")

            val intent = Intent(this, MainActivity::class.java)
            val clickAction = message.notification?.clickAction
            // Only the "orders_list" action is forwarded; any other or null action opens
            // MainActivity with no extra.
            if (clickAction == "orders_list") {
                intent.putExtra("click_action", clickAction)
            }
            // Every notification shares request code 0, so FLAG_UPDATE_CURRENT gives an unfired
            // intent this message's extras; FLAG_ONE_SHOT lets the intent fire only once.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

            val notificationBuilder = NotificationCompat.Builder(this, "donpepe_order_state")
            val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            notificationBuilder.setSmallIcon(R.drawable.ic_notification)
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_notification_large))
            // Falls back to "Don Pepe" when there is no notification part or no title; the body
            // may stay null.
            notificationBuilder.setContentTitle(message.notification?.title ?: "Don Pepe")
            notificationBuilder.setContentText(message.notification?.body)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSound(alarmSound)
            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH

            val notificationManger = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26 on. The id here must match the builder's channel id,
            // and creating an existing channel again does not add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("donpepe_order_state", "Estado de pedido", NotificationManager.IMPORTANCE_HIGH)
                notificationManger.createNotificationChannel(channel)
            }

            // With the fixed id 100, each new message replaces the previous notification instead
            // of stacking.
            notificationManger.notify(100, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String?) {
        Timber.d("onNewToken")
        token?.let {
            // A null token is ignored. observeOn moves only the logger and error callbacks onto
            // the io scheduler, not the work that execute starts.
            updateTokenFcmTokenInteractor.execute(SaveFcmTokenInteractor.FcmTokenParams(it))
                .observeOn(Schedulers.io())
                .subscribe(TokenUpdatedLogger.INSTANCE, StackTracePrinter.INSTANCE)
        }
    }


}
