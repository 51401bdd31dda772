/*
 * Binds the ads configuration into the graph in two steps: a factory added to the set of
 * sub-config factories lets the remote config build AdsSubConfig, and a provider reads that
 * instance back from RemoteConfig. The search ads manager is then built from that sub-config plus
 * its other injected dependencies.
 */
package nz.co.fenrevel.platform.ads.manager.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.fenrevel.audience.AudienceDebugLogger
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository
import nz.co.fenrevel.platform.ads.manager.DefaultSearchAdsManager
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * Registers the ads sub-config and provides it, and the manager that loads the ads of search
 * results.
 */
@Module
class AdsManagerModule {

    /**
     * Contributes to a multibound Set of SubConfigFactory, so AdsSubConfig is built alongside the
     * other sub-configs in that set.
     */
    @Provides
    @IntoSet
    @JvmName("provideAdsSubConfigFactory\$ads_manager_release")
    internal fun provideAdsSubConfigFactory(): SubConfigFactory =
        SubConfigFactory(::AdsSubConfig)

    /**
     * A missing sub-config throws IllegalArgumentException at provision time.
     */
    @Provides
    fun provideAdsSubConfig(remoteConfig: RemoteConfig): AdsSubConfig =
        requireNotNull(remoteConfig.getSubConfig(AdsSubConfig::class))

    /**
     * Calls provideAdsSubConfig directly instead of taking AdsSubConfig as a parameter, so a
     * missing sub-config also throws here, when the manager is provided.
     */
    @Provides
    fun provideSearchAdsManager(
        wrapper: FenreVelWrapper,
        targetingRepository: TargetingRepository,
        categoryManager: CategoryManager,
        config: RemoteConfig,
        audienceDebugLogger: AudienceDebugLogger,
        appPreferences: AppPreferences,
        sessionManager: SessionManager,
        objectMapper: ObjectMapper,
    ): SearchAdsManager = DefaultSearchAdsManager(
        wrapper,
        targetingRepository,
        categoryManager,
        provideAdsSubConfig(config),
        audienceDebugLogger,
        appPreferences,
        sessionManager,
        objectMapper,
    )
}
