/*
 * Defines the contract for push-notification registration: reading the enabled flag and
 * registration ID, registering, updating and unregistering with an optional listener, and checking
 * whether the service is available. It extends the favourites notification handler and redeclares
 * its enable setter.
 */
package nz.co.fenrevel.fenrevel.gcm

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites

@Instrumented
interface NotificationHandling : NotificationHandlerFavourites {
    val pushNotificationsEnabled: Boolean
    val registrationId: String
    fun register(listener: RegistrationListener?)
    fun updateRegistration()
    fun unregister(listener: RegistrationListener?)
    fun updateAppPreference(): Boolean
    fun isServiceAvailable(): Boolean
    override fun setPushNotificationsEnabled(enable: Boolean)
    fun enableOrDisablePushNotifications(enable: Boolean, listener: RegistrationListener?)
    fun hasSystemNotificationAppSettingsPage(): Boolean
}
