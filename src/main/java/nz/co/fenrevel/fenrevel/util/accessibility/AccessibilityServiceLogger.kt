package nz.co.fenrevel.fenrevel.util.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.util.Log
import android.view.accessibility.AccessibilityManager

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.analytics.Event

/**
 * This logs which accessibility services are enabled on a user's device.
 *
 * After each accessibility state change the services are logged again on a background thread, with a delay.
 */
class AccessibilityServiceLogger(private val analytics: Analytics,
                                 private val logger: Logger) {

    // Maintain a record of which accessibility services we know are running.
    private val enabledServices = mutableListOf<String>()

    // Populated by attach.
    private lateinit var accessibilityManager: AccessibilityManager

    /**
     * Log which accessibility services are enabled on a user's device.
     *
     */
    @Synchronized
    private fun logAccessibilityServices() {
        // FEEDBACK_ALL_MASK includes services of every feedback type.
        val accessibilityServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        // A copy of the known services. Whatever is left after removing each enabled id was
        // disabled since the last run.
        val missingServices = enabledServices.toMutableList()
        // A null list is treated as empty, so every known service is reported disabled.
        accessibilityServices?.let { services ->
            services.map { it.id }.forEach {
                // Only ids not already known are logged and tracked as newly enabled.
                if (!missingServices.contains(it)) {
                    logger.log(Log.INFO, "AccessibilityService", "%s service enabled",
                               it)
                    enabledServices.add(it)
                    analytics.track(Event.AccessibilityStateChanged(it, true))
                }
                missingServices.remove(it)
            }
        }
        missingServices.forEach {
            logger.log(Log.INFO, "AccessibilityService", "%s service disabled", it)
            enabledServices.remove(it)
            analytics.track(Event.AccessibilityStateChanged(it, false))
        }
    }

    /**
     * Start to log which accessibility services are enabled on a user's device. This only needs to be
     * called once, as it automatically registers for future accessibility service changes.
     *
     * @param context The current application context.
     */
    fun attach(context: Context) {
        // Without an AccessibilityManager this returns before registering, so nothing is ever
        // logged.
        accessibilityManager = (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager) ?: return
        val scheduler = Schedulers.newThread()
        // Each state change schedules a check five seconds later on a new thread, so
        // enabledServices is also updated from there.
        accessibilityManager.addAccessibilityStateChangeListener { scheduler.scheduleDirect(this::logAccessibilityServices, 5L, TimeUnit.SECONDS) }
        // The first run happens on the calling thread and records the services enabled at attach
        // time.
        logAccessibilityServices()
    }

}
