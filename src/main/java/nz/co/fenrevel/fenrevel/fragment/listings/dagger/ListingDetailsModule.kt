/*
 * Builds the listing-detail dependencies: watchlist, advertisement, multimedia and agent
 * components, the section mappers and the shared view-model configuration. Most providers only
 * forward injected collaborators into constructors, adding fixed arguments where needed. Mapper
 * objects referenced by name are shared instances, not created per call. Only the multimedia
 * provider reads remote config while building. The configuration provider hands RemoteConfig on so
 * that its flags are read later, on each access.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.advertising.adunit.AdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCaseImpl
import nz.co.fenrevel.torvinex.components.agents.AgentComponent
import nz.co.fenrevel.torvinex.components.multimedia.MultiMediaComponent
import nz.co.fenrevel.torvinex.components.multimedia.MultiMediaComponentImpl
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCaseImpl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.AgentsSectionUiDataMapper
import nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeSectionMapper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.PropertyBrandingSectionDataMapper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.PropertyFooterSectionDataMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyListingSectionsMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyMediaMapper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.PropertyPrivateAdvertiserSectionMapper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.PropertyTitleSectionDataMapper
import nz.co.fenrevel.fenrevel.feature.property.viewingtracker.mapper.RentiViewingTimesSectionMapper
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.RentalStickyBarDataMapper
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.StickyBarUiDataMapper
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModelConfiguration
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.subconfig.MotorsSubConfig
import nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data.AgentInformationRepository
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.AgentComponentImpl
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository

@Instrumented
class ListingDetailsModule {

    /**
     * Each call builds a new watchlist use case from the injected collaborators, with the fixed
     * value 301 as its last argument.
     */
    fun provideWatchlistComponent(
        watchlistRepository: WatchlistRepository,
        analytics: Analytics,
        sessionManager: SessionManager,
        watchlistCollectionManager: WatchlistCollectionManager
    ): WatchlistUseCase = WatchlistUseCaseImpl(
        watchlistRepository,
        analytics,
        sessionManager,
        watchlistCollectionManager,
        301
    )

    /**
     * Returns the mapper object itself, so every caller shares the same instance.
     */
    fun provideRentiViewingTimesDataMapper(): RentiViewingTimesSectionMapper =
        RentiViewingTimesSectionMapper

    /**
     * Arguments are positional, so their order must follow the PropertyListingSectionsMapper
     * constructor. Each one is an existing mapper object, not a fresh instance.
     */
    fun provideListingSectionMapper(): PropertyListingSectionsMapper =
        PropertyListingSectionsMapper(
            PropertyTitleSectionDataMapper,
            PropertyBrandingSectionDataMapper,
            PropertyPrivateAdvertiserSectionMapper,
            OpenHomeSectionMapper,
            PropertyMediaMapper,
            AgentsSectionUiDataMapper,
            StickyBarUiDataMapper,
            RentalStickyBarDataMapper,
            PropertyFooterSectionDataMapper
        )

    /**
     * Each component gets its own new AdUnitPath, and the value 1 is passed as the final argument.
     */
    fun providesAdvertisementComponent(
        adTargetingRepository: TargetingRepository,
        adRequestFactory: AdRequestFactory
    ): AdvertisementUseCase = AdvertisementUseCaseImpl(
        adTargetingRepository,
        adRequestFactory,
        AdUnitPath(),
        1
    )

    /**
     * Fixes the JVM-visible name, so Java callers see exactly this name instead of the mangled
     * form Kotlin gives internal members.
     */
    @JvmName("provideMultiMediaComponent")
    internal fun provideMultiMediaComponent(
        analytics: Analytics,
        remoteConfig: RemoteConfig,
    ): MultiMediaComponent {
        // The sub-config lookup may yield null, and then the instavid360Website argument is null
        // as well rather than causing a failure.
        val motorsSubConfig = remoteConfig.getSubConfig(MotorsSubConfig::class)
        return MultiMediaComponentImpl(
            analytics,
            motorsSubConfig?.instavid360Website
        )
    }

    /**
     * Same naming reason as provideMultiMediaComponent: this internal function keeps a plain name
     * for Java callers.
     */
    @JvmName("provideAgentComponent")
    internal fun provideAgentComponent(
        agentInformationRepository: AgentInformationRepository,
    ): AgentComponent = AgentComponentImpl(
        agentInformationRepository,
    )

    /**
     * Returns a new configuration on every call. Remote-config values are not captured here; they
     * are read inside the configuration each time they are accessed.
     */
    fun provideSharedListingViewModelConfiguration(
        appPreferences: SearchAppPreferences,
        appConfig: RemoteConfig,
    ): SharedListingViewModelConfiguration =
        FenreVelSharedListingViewModelConfiguration(
            appPreferences,
            appConfig,
        )
}
