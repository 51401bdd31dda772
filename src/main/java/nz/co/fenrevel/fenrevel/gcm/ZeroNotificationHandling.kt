/*
 * Implements NotificationHandling so that nothing happens and every query answers the same fixed
 * value. The registration id is an empty string, and push notifications count as disabled. Each
 * action, such as registering, unregistering, opening settings or starting the fragment, returns
 * Unit at once. Every boolean check returns false, except isFavouritePushEnabled, which returns
 * true.
 */
package nz.co.fenrevel.fenrevel.gcm

import android.app.Activity
import android.content.Context

class ZeroNotificationHandling : NotificationHandling {
    override val registrationId: String = ""
    override val pushNotificationsEnabled: Boolean = false
    override fun hasSystemNotificationAppSettingsPage(): Boolean = false
    override fun openSystemNotificationAppSettings(context: Context) = Unit
    override fun isRegistrationIdEmpty(): Boolean = false
    override fun startNotificationFragment(activity: Activity) = Unit
    override fun isServiceAvailable(): Boolean = false
    override fun register() = Unit
    override fun register(listener: RegistrationListener?) = Unit
    override fun unregister(listener: RegistrationListener?) = Unit
    override fun isPermissionGranted(): Boolean = false
    override fun isPermissionRequestable(): Boolean = false
    override fun updateAppPreference(): Boolean = false
    override fun updateRegistration() = Unit
    /**
     * This is the only check here that returns true, so a caller that tests it will go ahead.
     */
    override fun isFavouritePushEnabled(): Boolean = true
    override fun enableOrDisablePushNotifications(enable: Boolean, listener: RegistrationListener?) = Unit
    override fun setPushNotificationsEnabled(enable: Boolean) = Unit
}
