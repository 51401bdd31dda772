/*
 * Dagger module that assembles the analytics pipeline. provideEventLogger fans each event out to a
 * composite of sink loggers, and provideEventLoggerMiddleware supplies an ordered list of
 * wrappers. provideAnalytics wraps that composite with the wrappers and pairs it with the type
 * mappers and a coroutine scope. The scope runs on one dedicated thread and sends uncaught
 * coroutine exceptions to the app logger. The remaining providers build the Segment, Braze and
 * Nielsen SDK clients, several of which read remote config through lambdas rather than fixed
 * values.
 */
package nz.co.fenrevel.fenrevel.analytics.module

import android.content.Context
import android.util.Log

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import dagger.Module
import dagger.Provides
import dagger.Reusable

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.plus

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig
import nz.co.fenrevel.beaconservice.service.BeaconEventLogger
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.common.analytics.eventlogger.DebugEventLogger
import nz.co.fenrevel.common.analytics.eventlogger.FirebaseEventLogger
import nz.co.fenrevel.common.analytics.eventlogger.LogcatEventLogger
import nz.co.fenrevel.common.analytics.eventlogger.compositeEventLoggerOf
import nz.co.fenrevel.common.analytics.middleware.withMiddleware
import nz.co.fenrevel.common.analytics.middleware.feature.eventConstraintMiddleware
import nz.co.fenrevel.common.analytics.middleware.feature.flowTrackingMiddleware
import nz.co.fenrevel.common.analytics.middleware.feature.screenViewMiddleware
import nz.co.fenrevel.common.analytics.middleware.feature.TrackingStore
import nz.co.fenrevel.common.analytics.middleware.parameter.businessLineMiddleware
import nz.co.fenrevel.common.analytics.middleware.parameter.userIdMiddleware
import nz.co.fenrevel.fenrevel.analytics.middleware.searchExperimentMiddleware
import nz.co.fenrevel.feature.segment.SegmentSubConfig
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconEvent
import nz.co.fenrevel.platform.braze.BrazeSdk
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.BuildConfig
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.feature.nielsen.NielsenSdk
import nz.co.fenrevel.fenrevel.analytics.braze.BrazeEventLogger
import nz.co.fenrevel.fenrevel.analytics.middleware.cartIdMiddleware
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentEventLogger
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk
import nz.co.fenrevel.fenrevel.feature.marketinglinks.MarketingRedirectActivity
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
class AnalyticsModule {
    @Reusable
    @Provides
    fun provideAnalytics(
        eventLogger: EventLogger,
        middleware: List<@JvmSuppressWildcards (EventLogger) -> EventLogger>,
        mappers: Set<TypeMapper>,
        scope: CoroutineScope,
    ): Analytics = Analytics(
        eventLogger = eventLogger.withMiddleware(*middleware.toTypedArray()),
        typeMappers = mappers.toList(),
        coroutineScope = scope,
    )

    /**
     * listOfNotNull drops the entries whose takeIf yields null: the beacon logger is kept only
     * when enableBeaconService is true, and Logcat only in debug builds. Both checks run once,
     * when this provider runs. Braze instead gets its enabled flag as a lambda, and Firebase gets
     * a predicate that is true for events whose originating event is a BeaconEvent.
     */
    @Reusable
    @Provides
    fun provideEventLogger(
        context: Context,
        fenreVelSegmentSdk: FenreVelSegmentSdk,
        config: ParameterListConfig,
        brazeSubConfig: BrazeSubConfig,
        beaconServiceSubConfig: BeaconServiceSubConfig,
        sessionManager: SessionManager,
        brazeSdk: BrazeSdk,
        beaconEventLogger: BeaconEventLogger,
    ): EventLogger = compositeEventLoggerOf(
        *listOfNotNull(
            FirebaseEventLogger(context) { it.originatingEvent is BeaconEvent },
            DebugEventLogger(),
            SegmentEventLogger(
                segmentSdk = fenreVelSegmentSdk,
                config = config,
                sessionManager = sessionManager,
            ),
            BrazeEventLogger(brazeSdk) { brazeSubConfig.isBrazeEventLoggerEnabled },
            beaconEventLogger.takeIf { beaconServiceSubConfig.enableBeaconService },
            LogcatEventLogger().takeIf { BuildConfig.DEBUG },
        ).toTypedArray(),
    )

    @Provides
    @Reusable
    fun provideAnalyticsCoroutineScope(
        logger: Logger,
    ): CoroutineScope {
        // A single-thread executor confines every analytics coroutine to one background thread, so
        // no two loggers or middleware steps run in parallel.
        val pool: ExecutorService = Executors.newSingleThreadExecutor()
        val dispatcher = pool.asCoroutineDispatcher()

        // GlobalScope contributes no Job, so nothing cancels this scope. The dispatcher and the
        // handler below are the only context elements added.
        return GlobalScope +
            dispatcher +
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(
                    context: CoroutineContext,
                    exception: Throwable,
                ) {
                    // Reported at ERROR level with the original throwable attached.
                    logger.logException(
                        Log.ERROR,
                        "Exception thrown in analytics library",
                        exception,
                    )
                }
            }
    }

    /**
     * The order here is the order passed to withMiddleware. eventConstraintMiddleware becomes null
     * outside debug builds and is then removed by listOfNotNull. Flow tracking keeps its state in
     * a TrackingStore backed by the app preferences data store.
     */
    @Reusable
    @Provides
    fun provideEventLoggerMiddleware(
        wrapper: FenreVelWrapper,
        preferences: AppPreferences,
    ): List<(EventLogger) -> EventLogger> = listOfNotNull(
        screenViewMiddleware(),
        flowTrackingMiddleware(TrackingStore.create(preferences.dataStore)),
        searchExperimentMiddleware(wrapper),
        cartIdMiddleware(),
        businessLineMiddleware(),
        userIdMiddleware(),
        eventConstraintMiddleware().takeIf { BuildConfig.DEBUG },
    )

    /**
     * The two config values are passed as lambdas, so each call reads the current
     * SegmentSubConfig. If that sub-config is absent, the SDK counts as disabled and the identity
     * timestamp as 0L.
     */
    @Reusable
    @Provides
    fun provideSegmentSdk(
        context: Context,
        segmentAndBrazeConfig: SegmentAndBrazeConfig,
        appSessionManager: SessionManager,
        yellowAppPreferences: nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences,
        config: RemoteConfig,
        logger: Logger,
    ): FenreVelSegmentSdk = FenreVelSegmentSdk(
        context = context,
        environment = segmentAndBrazeConfig.environment,
        logger = logger,
        sessionManager = appSessionManager,
        appPreferences = yellowAppPreferences,
        segmentSdkEnabled = { config.getSubConfig(SegmentSubConfig::class)?.segmentSdkEnabled ?: false },
        segmentIdentityTimestamp = { config.getSubConfig(SegmentSubConfig::class)?.segmentIdentityTimestamp ?: 0L },
    )

    /**
     * The API key and sender id come from the environment, and session state and the enabled flag
     * are lambdas read on demand, with the flag false when BrazeSubConfig is missing.
     * segmentUserId, by contrast, is read once here and is null if no session summary exists yet.
     */
    @Provides
    @Reusable
    fun provideBrazeSdk(
        context: Context,
        segmentAndBrazeConfig: SegmentAndBrazeConfig,
        appSessionManager: SessionManager,
        appConfig: RemoteConfig,
    ): BrazeSdk = BrazeSdk(
        context = context,
        brazeApiKey = segmentAndBrazeConfig.environment.brazeApiKey,
        brazeSenderId = segmentAndBrazeConfig.environment.brazeSenderId,
        brazeSdkEndpoint = "sdk.iad-05.braze.com",
        isSessionInitialised = { appSessionManager.isSessionInitialised },
        brazeSdkEnabled = { appConfig.getSubConfig(BrazeSubConfig::class)?.brazeSdkEnabled ?: false },
        isUATorDebugBuild = BuildConfig.DEBUG,
        redirectActivity = MarketingRedirectActivity(),
        segmentUserId = appSessionManager.summary?.segmentUserId,
    )

    /**
     * The Nielsen SDK, in its debug mode for debug builds; the SDK is started by its own
     * initialize call.
     */
    @Provides
    @Reusable
    @Suppress("UNUSED_PARAMETER")
    fun provideNielsenSdk(context: Context, appConfig: AppConfig): NielsenSdk =
        NielsenSdk(context = context, isDebug = BuildConfig.DEBUG)
}
