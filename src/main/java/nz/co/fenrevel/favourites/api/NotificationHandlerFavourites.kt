package nz.co.fenrevel.favourites.api

import android.app.Activity
import android.content.Context

/**
 * The push notification handling that the favourites screens use: the permission, the
 * registration and the favourite push setting.
 */
interface NotificationHandlerFavourites {
    fun isPermissionGranted(): Boolean
    fun isPermissionRequestable(): Boolean
    fun openSystemNotificationAppSettings(context: Context)
    fun isRegistrationIdEmpty(): Boolean
    fun register()
    fun setPushNotificationsEnabled(enable: Boolean)
    fun isFavouritePushEnabled(): Boolean
    fun startNotificationFragment(activity: Activity)
}
