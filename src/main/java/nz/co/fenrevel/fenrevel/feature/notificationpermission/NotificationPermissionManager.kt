/*
 * Drives the runtime notification permission prompt for a fragment. A Compose dialog is bound to a
 * ComposeView and shown by flipping an observable flag. The user's choice either launches the
 * system POST_NOTIFICATIONS request or opens the app's notification settings, and the launcher
 * result is handled by onRequestPermissionResult. Each answer goes to
 * NotificationPermissionRequest, which records it and decides whether the prompt may be shown
 * again, and to NotificationHandling, which turns push on or off. The companion helpers decide
 * whether to prompt and create or reuse a manager.
 */
package nz.co.fenrevel.fenrevel.feature.notificationpermission

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

@Instrumented
class NotificationPermissionManager(
    private val permissionRequestLauncher: ActivityResultLauncher<String>?,
    private val fragment: Fragment,
    areaOfBusiness: AreaOfBusiness
) {

    init {
        // Runs before the property initializer below and before any method, so the injected
        // fields, including the logger used by hideKeyboard, are set by the time they are used;
        // requireContext throws if the fragment is not attached.
        DaggerInjectionUtil.getApplicationComponent(fragment.requireContext()).inject(this)
    }

    @Inject
    lateinit var notificationPermissionRequest: NotificationPermissionRequest

    @Inject
    lateinit var notificationHandler: NotificationHandling

    @Inject
    lateinit var logger: Logger

    /**
     * Observable Compose state: the content set in bindNotificationPermission recomposes when it
     * changes, so setting it true shows the dialog and either button clears it.
     */
    val isPermissionDialogShowing = mutableStateOf(false)

    /**
     * Fixed for the life of this manager, and every recorded response is tagged with it.
     */
    private val permissionRequestType = NotificationPermissionRequestType.forFragment(fragment, areaOfBusiness)

    private fun hideKeyboard() {
        // Called from composition, so it runs on every recomposition while the dialog is visible;
        // failures are only logged so they cannot break the dialog.
        try {
            KeyboardUtil.hideKeyboard(fragment.requireActivity())
        } catch (exception: Exception) {
            logger.logException(Log.ERROR, "NotificationPermission", "hideKeyboard", exception)
        }
    }

    fun bindNotificationPermission(
        composeView: ComposeView,
        onAskMeLater: (() -> Unit)?
    ) {
        // Replaces whatever the view displayed; nothing is drawn while the flag is false.
        composeView.setContent {
            val isShowing by remember { isPermissionDialogShowing }
            if (isShowing) {
                hideKeyboard()
                NotificationPermissionDialog(
                    type = permissionRequestType,
                    onAskMeLater =
                    {
                        isPermissionDialogShowing.value = false
                        notificationPermissionRequest.setUserResponse(
                            PermissionResponse.AskLater,
                            permissionRequestType
                        )
                        onAskMeLater?.invoke()
                    },
                    onAllow = {
                        isPermissionDialogShowing.value = false
                        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
                            // When the system will no longer prompt, launching the request would
                            // show nothing, so the response is recorded and the user is sent to
                            // the settings page instead. Below API 33, Allow only closes the
                            // dialog.
                            if (isPermanentlyDenied()) {
                                notificationPermissionRequest.setUserResponse(
                                    PermissionResponse.SettingsPage,
                                    permissionRequestType
                                )
                                openSettingsPage()
                            } else {
                                // With a null launcher, as built by
                                // shouldRequestNotificationPermission, the safe call launches
                                // nothing.
                                requestPermissions()
                            }
                        }
                    }
                )
            }
        }
    }

    fun isPermanentlyDenied(): Boolean {
        return checkPermissions() == PermissionState.PermanentlyDenied
    }

    /**
     * Granted if the handler reports the permission; PermanentlyDenied only when it is not
     * granted, no rationale is due and push is switched off in the app; otherwise NotGranted. For
     * example, not granted with a rationale due gives NotGranted whatever the push flag is.
     */
    private fun checkPermissions(): PermissionState {
        val permissionGranted = notificationHandler.isPermissionGranted()
        return when {
            permissionGranted -> {
                PermissionState.Granted
            }
            // No rationale to show and pushes turned off: the system will no longer prompt
            !permissionGranted &&
                !fragment.shouldShowRequestPermissionRationale(POST_NOTIFICATIONS) &&
                !notificationHandler.pushNotificationsEnabled -> {
                PermissionState.PermanentlyDenied
            }
            else -> {
                PermissionState.NotGranted
            }
        }
    }

    fun openSettingsPage() {
        notificationHandler.openSystemNotificationAppSettings(fragment.requireContext())
    }

    @RequiresApi(VERSION_CODES.TIRAMISU)
    private fun requestPermissions() {
        permissionRequestLauncher?.launch(POST_NOTIFICATIONS)
    }

    fun onRequestPermissionResult(isGranted: Boolean) {
        val userResponse =
            when {
                isGranted -> PermissionState.Granted
                fragment.shouldShowRequestPermissionRationale(POST_NOTIFICATIONS) -> PermissionState.NotGranted
                else -> PermissionState.PermanentlyDenied
            }

        when (userResponse) {
            PermissionState.Granted -> {
                notificationPermissionRequest.setUserResponse(
                    PermissionResponse.Granted, permissionRequestType
                )
                // Both the app flag and registration follow the grant, so a later checkPermissions
                // call sees push enabled.
                notificationHandler.setPushNotificationsEnabled(true)
                notificationHandler.register()
            }
            PermissionState.PermanentlyDenied -> {
                notificationPermissionRequest.setUserResponse(
                    PermissionResponse.PermanentlyDenied, permissionRequestType
                )
                // Turning the flag off is one of the conditions checkPermissions uses to report
                // PermanentlyDenied.
                notificationHandler.setPushNotificationsEnabled(false)
                notificationHandler.unregister(null)
            }
            PermissionState.NotGranted -> {
                notificationPermissionRequest.setUserResponse(
                    PermissionResponse.Denied, permissionRequestType
                )
            }
            else -> {
            }
        }
    }

    @Instrumented
    enum class PermissionState {
        Unknown,
        Granted,
        NotGranted,
        PermanentlyDenied,
    }

    /**
     * On API 33 and above a permanently denied permission never offers the prompt; otherwise the
     * request type and cooldown decide.
     */
    fun shouldShowRationale() = when {
        VERSION.SDK_INT >= VERSION_CODES.TIRAMISU && isPermanentlyDenied() -> false
        else -> notificationPermissionRequest.shouldReshowRationale(permissionRequestType)
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun shouldRequestNotificationPermission(
            fragment: Fragment,
            notificationHandler: NotificationHandling,
            areaOfBusiness: AreaOfBusiness = AreaOfBusiness.ALL,
        ): Boolean {
            // Worked case: granted with push enabled gives true == true && true, so no prompt.
            // Granted with push off, or not granted, falls through to the rationale check.
            return when {
                !notificationHandler.isPermissionRequestable() ||
                    !notificationHandler.isServiceAvailable() -> {
                    false
                }
                notificationHandler.isPermissionGranted() ==
                    notificationHandler.pushNotificationsEnabled &&
                    notificationHandler.isPermissionGranted() -> {
                    false
                }
                else -> {
                    // A throwaway manager with no launcher is built only to run the rationale
                    // check; its init needs the fragment attached.
                    NotificationPermissionManager(
                        null, fragment, areaOfBusiness
                    ).shouldShowRationale()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun showNotificationPermissionDialog(
            notificationPermissionManager: NotificationPermissionManager?,
            notificationPermissionLauncher: ActivityResultLauncher<String>,
            composeView: ComposeView,
            fragment: Fragment,
            areaOfBusiness: AreaOfBusiness = AreaOfBusiness.ALL,
            onAskMeLater: (() -> Unit)? = null,
        ): NotificationPermissionManager {
            return when {
                // A dialog already on screen is left as it is and the same manager is returned, so
                // repeated calls do not rebind the view.
                notificationPermissionManager?.isPermissionDialogShowing?.value == true -> notificationPermissionManager
                else -> (
                    notificationPermissionManager ?: NotificationPermissionManager(
                        permissionRequestLauncher = notificationPermissionLauncher,
                        fragment = fragment,
                        areaOfBusiness = areaOfBusiness
                    )
                    ).apply {
                    // Content is bound first, then the flag is raised so the bound content
                    // recomposes and shows the dialog. A reused manager keeps its original
                    // launcher, fragment and area of business, ignoring the ones passed here.
                    this.bindNotificationPermission(composeView, onAskMeLater)
                    this.isPermissionDialogShowing.value = true
                }
            }
        }
    }
}
