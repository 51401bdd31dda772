/*
 * Sends app telemetry to the New Relic agent and reads the remote New Relic sub-config again on
 * each call. startInstrumentation turns off the configured features, starts the agent, sets the
 * client-id attribute and buffer limits, and starts the startup stopwatch once. track filters
 * events by config, stops that stopwatch on app-start events, and records a custom event from the
 * merged attributes. recordError sends a breadcrumb and a handled exception, each under its own
 * flag. The stopwatch and the hasAlreadyRecordedStartup flag are the state that
 * startInstrumentation and track share.
 */
package nz.co.fenrevel.fenrevel.instrumentation

import android.content.Context

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.stats.TicToc

import java.util.concurrent.TimeUnit

import nz.co.fenrevel.common.analytics.internal.asLoggable
import nz.co.fenrevel.instrumentation.InstrumentationService
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.config.newRelicSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.NewRelicSubConfig
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

import timber.log.Timber

/**
 * Handle New Relic Instrumentation [recordError] [startInstrumentation] [track]
 *
 * [startInstrumentation] starts the New Relic agent and applies its configuration
 * [recordError] records an error as a breadcrumb and/or a handled exception
 * [track] records an instrumentation event as a New Relic custom event
 */
class NewRelicInstrumentationService(
    private val appContext: Context,
    private val appConfig: RemoteConfig,
    private val appPreferences: AppPreferences
) : InstrumentationService {

    //region Fields

    private var hasAlreadyRecordedStartup = false
    /**
     * This stopwatch is started in startInstrumentation and stopped in track when an app-start
     * event arrives.
     */
    private val timeTracker = TicToc()

    //endregion

    //region Public Interface

    override fun startInstrumentation() {
        val newRelicConfig = appConfig.newRelicSubConfig()

        if (shouldSendNewRelicData(newRelicConfig)) {
            // This runs before start(), so the agent starts with these features already off.
            disableFeatures(newRelicConfig)

            NewRelic.withApplicationToken(newRelicConfig.newRelicApiKey).start(appContext)

            val id = appPreferences.uniqueClientId

            NewRelic.setAttribute(appPreferences.uniqueClientIdKey, id)
            NewRelic.setMaxEventBufferTime(
                appConfig.newRelicSubConfig().maxEventBufferTime
            )
            NewRelic.setMaxEventPoolSize(
                appConfig.newRelicSubConfig().maxEventPoolSize
            )

            // The flag means repeated startInstrumentation calls on this instance never restart
            // the stopwatch.
            if (newRelicConfig.isNewRelicStartupTrackingEnabled && !hasAlreadyRecordedStartup) {
                timeTracker.tic()
                hasAlreadyRecordedStartup = true
            }
        }

        // This check sits outside the enabled gate above, so the config snapshot is recorded
        // whenever this flag is on.
        if (newRelicConfig.isNewRelicConfigTrackingEnabled) {
            with(appConfig.appConfig as AppConfig) {
                NewRelic.recordCustomEvent(
                    "Android:AppConfig",
                    getItemsAndValues()
                )
            }
        }
    }

    /**
     * Only isNewRelicEnabled is checked here, not the build check in shouldSendNewRelicData.
     */
    override fun recordError(message: String, tag: String?, throwable: Throwable?, attributes: Map<String, Any>) {

        val newRelicConfig = appConfig.newRelicSubConfig()

        if (newRelicConfig.isNewRelicEnabled) {
            // log as a breadcrumb
            if (newRelicConfig.isNewRelicBreadcrumbsEnabled) {
                val enhancedAttributes = attributes.toMutableMap().apply {
                    // The message and the throwable message share one key, so the second put
                    // replaces the first. For example, with a null tag, message "x" and throwable
                    // message "boom", the map holds "FenreVelApp" mapped to "boom".
                    put(tag ?: "FenreVelApp", message)

                    if (throwable != null) {
                        put(tag ?: "FenreVelApp", throwable.message ?: "")
                    }
                }
                NewRelic.recordBreadcrumb(tag, enhancedAttributes)
            }

            // log as an handled-exception
            if (newRelicConfig.isNewRelicHandledExceptionEnabled) {
                // With no throwable, the message is wrapped in a new Exception, so an exception is
                // still recorded. This call uses the caller's attributes, without the tag entry.
                NewRelic.recordHandledException(
                    throwable ?: Exception(message),
                    attributes
                )
            }
        }
    }

    override fun track(event: InstrumentationEvent) {
        val newRelicConfig = appConfig.newRelicSubConfig()

        // Registration events use the same network flag as Network events, and every other event
        // type is always allowed.
        val shouldRecord = if (event is InstrumentationEvent.Network) {
            newRelicConfig.isNewRelicForNetworkEventsEnabled
        } else if (event is InstrumentationEvent.Registration) {
            newRelicConfig.isNewRelicForNetworkEventsEnabled
        } else {
            true
        }

        if (shouldRecord && shouldSendNewRelicData(newRelicConfig)) {

            //region Startup tracking

            if (newRelicConfig.isNewRelicStartupTrackingEnabled) {

                //region On first home screen, record total time since app started

                if (event == InstrumentationEvent.AppStarted.HomeScreen) {
                    val time = timeTracker.toc()

                    Timber.d(
                        "Startup: On home. Finishing startup. Elapsed = " + "${
                            TimeUnit.MILLISECONDS.toSeconds(time)
                        } seconds ($time ms)"
                    )
                    // Negative results are skipped. Milliseconds are cut to whole seconds, so 2500
                    // ms is recorded as 2.0.
                    if (time > -1) {
                        NewRelic.setAttribute(
                            "start_up_time",
                            TimeUnit.MILLISECONDS.toSeconds(time).toDouble()
                        )
                    }

                // other app starts stop the timer without recording the elapsed time
                } else if (event == InstrumentationEvent.AppStarted.UsingDeeplink || event == InstrumentationEvent.AppStarted.UsingNotification || event == InstrumentationEvent.AppStarted.SellShortcut) {
                    timeTracker.toc()
                }

                //endregion
            }

            //endregion

            val eventAsLoggable = asLoggable(event)
            // On a key clash, the loggable parameters win because the right side of + overrides.
            // For example, if both sides hold "a", the value from parametersFromLoggable is kept.
            val attributesFromInstrumentEvent = event.attributes
            val parametersFromLoggable = eventAsLoggable?.parameters ?: emptyMap()

            // drop the attributes listed in KEYS_TO_REMOVE
            val attributes = (attributesFromInstrumentEvent + parametersFromLoggable)
                    .filterKeys { !KEYS_TO_REMOVE.contains(it) }

            // The event type gets the prefix "Android:". The name is null when the event has no
            // loggable form.
            NewRelic.recordCustomEvent(
                "Android:${event.eventType}",
                eventAsLoggable?.name,
                attributes
            )
        }
    }

    /**
     * This passes straight to the agent with no config check.
     */
    override fun setAttribute(key: String, value: String) {
        NewRelic.setAttribute(key, value)
    }

    //endregion

    //region Private Helpers

    private fun disableFeatures(newRelicConfig: NewRelicSubConfig) {
        // Despite its name, this list holds the features to disable.
        val featuresToEnable = mutableListOf<FeatureFlag>()

        // Turning off interaction tracing adds one flag. Turning off network tracing adds three.
        if (!newRelicConfig.newRelicInteractionTracingEnabled)
            featuresToEnable += FeatureFlag.InteractionTracing
        if (!newRelicConfig.newRelicNetworkTracingEnabled) {
            featuresToEnable.addAll(
                listOf(
                    FeatureFlag.NetworkRequests,
                    FeatureFlag.NetworkErrorRequests,
                    FeatureFlag.HttpResponseBodyCapture
                )
            )
        }

        featuresToEnable.forEach { NewRelic.disableFeature(it) }
    }

    private fun shouldSendNewRelicData(newRelicConfig: NewRelicSubConfig): Boolean {
        // Data is sent only when the config enables New Relic and the build check passes.
        return newRelicConfig.isNewRelicEnabled && shouldEnableNewRelicForBuild()
    }

    private fun shouldEnableNewRelicForBuild(): Boolean {
        // This always returns true, so the gate depends on the config alone.
        return true
    }

    //endregion

    companion object {
        /**
         * These attribute keys are removed from every custom event that track records.
         */
        private val KEYS_TO_REMOVE = listOf("business_line", "screen_name", "user_id")
    }
}
