/*
 * Records how the user answered a notification permission prompt and decides when a prompt may be
 * shown again. Each answer marks its request type as shown, is sent to analytics, and may store a
 * timestamp or a denial flag in app preferences. shouldReshowRationale then compares those
 * timestamps against cooldowns, in days, read from remote config.
 */
package nz.co.fenrevel.fenrevel.feature.notificationpermission

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.concurrent.TimeUnit

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

import timber.log.Timber

@Instrumented
class NotificationPermissionRequest(
    private val analytics: Analytics,
    private val appPreferences: AppPreferences,
    private val appConfig: RemoteConfig
) {

    private fun trackAnalytic(
        permissionResponse: PermissionResponse,
        permissionRequestType: NotificationPermissionRequestType
    ) {
        analytics.track(Event.NotificationPermission("$permissionRequestType - $permissionResponse"))
    }

    fun setUserResponse(
        permissionResponse: PermissionResponse,
        permissionRequestType: NotificationPermissionRequestType
    ) {
        // Marks the type in the process-wide shown table, after which shouldReshowRationale
        // returns false for every type.
        permissionRequestType.setShown(true)

        trackAnalytic(permissionResponse, permissionRequestType)

        when (permissionResponse) {
            in setOf(PermissionResponse.AskLater) -> {
                // Only AskLater starts a cooldown. Discover also starts its own home screen
                // cooldown, which shouldReshowRationale checks for that type.
                appPreferences.notificationPermissionLastCheckedTime =
                    System.currentTimeMillis()
                if (permissionRequestType == NotificationPermissionRequestType.Discover) {
                    appPreferences.notificationPermissionLastCheckedTimeHomeScreen =
                        System.currentTimeMillis()
                }
            }
            in setOf(PermissionResponse.Denied) -> {
                // Denied only sets this flag; other responses store nothing in preferences.
                appPreferences.notificationPermissionPromptDenied = true
            }
            else -> {}
        }

        Timber.v("Notifications dialog; setUserResponse: Response = $permissionResponse | type = $permissionRequestType")
    }

    fun shouldReshowRationale(permissionRequestType: NotificationPermissionRequestType): Boolean {
        if (permissionRequestType.hasAnyBeenShow) return false

        val discoverCoolDown =
            appConfig.miscSubConfig().discoverNotificationPermissionsCoolDown
        val cooldown = appConfig.miscSubConfig().notificationPermissionsCoolDown

        val prefLastCheckedTime = appPreferences.notificationPermissionLastCheckedTime
        // toDays truncates, so a prompt dismissed 47 hours ago counts as 1 day, and a cooldown of
        // 2 still returns false.
        val sincePrefLastChecked =
            TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - prefLastCheckedTime)

        val prefLastCheckedTimeHomescreen = appPreferences.notificationPermissionLastCheckedTimeHomeScreen
        val sincePrefLastCheckedHomescreen = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - prefLastCheckedTimeHomescreen)

        // The home screen keeps its own cooldown, separate from the other prompts
        return when (permissionRequestType) {
            NotificationPermissionRequestType.Discover -> sincePrefLastCheckedHomescreen >= discoverCoolDown
            else -> sincePrefLastChecked >= cooldown
        }
    }
}
