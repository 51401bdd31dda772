/*
 * Five fixed values for the outcome of a permission prompt, with no behaviour.
 */
package nz.co.fenrevel.fenrevel.feature.notificationpermission

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PermissionResponse {
    SettingsPage, AskLater, PermanentlyDenied, Denied, Granted
}
