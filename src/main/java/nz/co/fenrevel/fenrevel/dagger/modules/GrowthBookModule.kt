/*
 * Sets up GrowthBook feature flagging. A factory lets RemoteConfig create the GrowthBook
 * sub-config, and a second provider pulls that sub-config back out. A fixed config holds the key,
 * host and encryption key. The provider combines all of these with logging, an IO dispatcher,
 * session state, the HTTP client and analytics.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.growthbook.GrowthBookSubConfig
import nz.co.fenrevel.platform.growthbook.TMGrowthBookProvider
import nz.co.fenrevel.platform.growthbook.api.GrowthBookConfig
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider
import nz.co.fenrevel.session.api.SessionManager

import okhttp3.OkHttpClient

@Instrumented
@Module
object GrowthBookModule {

    @Provides
    fun provideGrowthBookSubConfigFactory(): SubConfigFactory {
        // Each context handed to the factory is turned into a new GrowthBookSubConfig.
        return SubConfigFactory { context -> GrowthBookSubConfig(context) }
    }

    /**
     * requireNotNull throws IllegalArgumentException when RemoteConfig has no sub-config for this
     * class. The cast then assumes that whatever it returned really is a GrowthBookSubConfig.
     */
    @Provides
    fun provideGrowthBookSubConfig(
        config: RemoteConfig
    ): GrowthBookSubConfig =
        requireNotNull(config.getSubConfig(GrowthBookSubConfig::class)) as GrowthBookSubConfig

    @JvmStatic
    @Provides
    internal fun provideGrowthBookConfig(): GrowthBookConfig = GrowthBookConfig(
        apiKey = "YOUR_GROWTHBOOK_SDK_KEY",
        apiHost = "https://cdn.growthbook.io",
        encryptionKey = "YOUR_GROWTHBOOK_ENCRYPTION_KEY",
    )

    /**
     * Each viewed-experiment event reported by the provider is forwarded unchanged to
     * analytics.track, and the three config fields are copied across one by one.
     */
    @Provides
    fun provideGrowthBookProvider(
        config: GrowthBookConfig,
        subConfig: GrowthBookSubConfig,
        logger: Logger,
        ioDispatcher: CoroutineDispatcher,
        analytics: Analytics,
        sessionManager: SessionManager,
        okHttpClient: OkHttpClient
    ): GrowthBookProvider = TMGrowthBookProvider(
        apiKey = config.apiKey,
        apiHost = config.apiHost,
        encryptionKey = config.encryptionKey,
        subConfig = subConfig,
        logger = logger,
        ioDispatcher = ioDispatcher,
        onGrowthBookExperimentViewed = { event -> analytics.track(event) },
        sessionManager = sessionManager,
        okHttpClient = okHttpClient
    )
}
