/*
 * Supplies PropertyListingViewModel instances by holding 26 providers, one for each dependency the
 * view model takes, and resolving them all on every call to get. The constructor is private, so
 * create is the only way to obtain a factory from outside the class; it stores the providers
 * without resolving any. The static newInstance takes dependencies that are already resolved and
 * calls the view model constructor directly, and get routes through it. The factory keeps no view
 * model and no resolved value between calls, and its provider fields are final, so it holds no
 * mutable state.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase;
import nz.co.fenrevel.listing.notes.api.data.NoteRepository;
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepository;
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedPropertiesRepository;
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesRepository;
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration;
import nz.co.fenrevel.fenrevel.feature.listing.data.ListingEngagementRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyListingSectionsMapper;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository;
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.RentiViewingTimesUseCase;
import nz.co.fenrevel.fenrevel.feature.property.schools.data.PropertySchoolsRepository;
import nz.co.fenrevel.fenrevel.feature.property.sponsor.data.SponsorRepository;
import nz.co.fenrevel.propertytrends.data.TrendsRepository;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Implementing Factory lets this object stand wherever a Factory of PropertyListingViewModel is
 * expected, and creating it resolves nothing.
 */
@Instrumented
public final class PropertyListingViewModel_Factory implements Factory<PropertyListingViewModel> {
  /**
   * Supplies the RemoteConfig, which is the first argument to newInstance. It is separate from
   * configurationProvider further down, which supplies a different type.
   */
  private final Provider<RemoteConfig> configProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Supplies the watchlist use case, fifth in argument order. The creation prompt manager further
   * down is resolved separately.
   */
  private final Provider<WatchlistUseCase> watchlistUseCaseProvider;

  private final Provider<RentiViewingTimesUseCase> rentiViewingTimesUseCaseProvider;

  private final Provider<SponsorRepository> sponsorRepositoryProvider;

  private final Provider<PropertyInsightsRepository> propertyInsightsRepositoryProvider;

  private final Provider<PropertySchoolsRepository> schoolRepositoryProvider;

  private final Provider<NoteRepository> noteRepositoryProvider;

  private final Provider<PartnerCardsRepository> partnerCardsRepositoryProvider;

  private final Provider<PropertyListingSectionsMapper> sectionsMapperProvider;

  private final Provider<RelatedPropertiesRepository> relatedPropertiesRepositoryProvider;

  private final Provider<ListingEngagementRepository> listingEngagementRepositoryProvider;

  /**
   * HomesRepository is also a dependency of SharedListingViewModel, so whether the two view models
   * see the same instance depends only on how this type is bound.
   */
  private final Provider<HomesRepository> homesRepositoryProvider;

  private final Provider<TrendsRepository> trendsRepositoryProvider;

  private final Provider<AdvertisementUseCase> advertisementUseCaseProvider;

  /**
   * Supplies the PropertyListingDetailsConfiguration, passed as the eighteenth argument, not the
   * RemoteConfig held by configProvider.
   */
  private final Provider<PropertyListingDetailsConfiguration> configurationProvider;

  private final Provider<PropertyFilesRepository> propertyFilesRepositoryProvider;

  private final Provider<AgentUpdatesRepository> agentUpdatesRepositoryProvider;

  private final Provider<ViewedListingManager> viewedListingsManagerProvider;

  private final Provider<POITravelTimeUseCase> poiTravelTimeUseCaseProvider;

  /**
   * PoiMapMarkersUseCase is also taken by MapViewViewModel, so any sharing between the two view
   * models is decided by its binding, not here.
   */
  private final Provider<PoiMapMarkersUseCase> poiMapMarkersUseCaseProvider;

  private final Provider<WatchlistCreationPromptManager> watchlistCreationPromptManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the dispatcher passed last to the view model. Which dispatcher arrives depends
   * entirely on the binding behind this provider, because nothing here selects or checks one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the 26 providers in the order they are declared and resolves none of them.
   */
  private PropertyListingViewModel_Factory(Provider<RemoteConfig> configProvider,
      Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<WatchlistUseCase> watchlistUseCaseProvider,
      Provider<RentiViewingTimesUseCase> rentiViewingTimesUseCaseProvider,
      Provider<SponsorRepository> sponsorRepositoryProvider,
      Provider<PropertyInsightsRepository> propertyInsightsRepositoryProvider,
      Provider<PropertySchoolsRepository> schoolRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<PartnerCardsRepository> partnerCardsRepositoryProvider,
      Provider<PropertyListingSectionsMapper> sectionsMapperProvider,
      Provider<RelatedPropertiesRepository> relatedPropertiesRepositoryProvider,
      Provider<ListingEngagementRepository> listingEngagementRepositoryProvider,
      Provider<HomesRepository> homesRepositoryProvider,
      Provider<TrendsRepository> trendsRepositoryProvider,
      Provider<AdvertisementUseCase> advertisementUseCaseProvider,
      Provider<PropertyListingDetailsConfiguration> configurationProvider,
      Provider<PropertyFilesRepository> propertyFilesRepositoryProvider,
      Provider<AgentUpdatesRepository> agentUpdatesRepositoryProvider,
      Provider<ViewedListingManager> viewedListingsManagerProvider,
      Provider<POITravelTimeUseCase> poiTravelTimeUseCaseProvider,
      Provider<PoiMapMarkersUseCase> poiMapMarkersUseCaseProvider,
      Provider<WatchlistCreationPromptManager> watchlistCreationPromptManagerProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // These are plain assignments, so a null provider is accepted here and only fails with a
    // NullPointerException later, when get calls it.
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.wrapperProvider = wrapperProvider;
    this.watchlistUseCaseProvider = watchlistUseCaseProvider;
    this.rentiViewingTimesUseCaseProvider = rentiViewingTimesUseCaseProvider;
    this.sponsorRepositoryProvider = sponsorRepositoryProvider;
    this.propertyInsightsRepositoryProvider = propertyInsightsRepositoryProvider;
    this.schoolRepositoryProvider = schoolRepositoryProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.partnerCardsRepositoryProvider = partnerCardsRepositoryProvider;
    this.sectionsMapperProvider = sectionsMapperProvider;
    this.relatedPropertiesRepositoryProvider = relatedPropertiesRepositoryProvider;
    this.listingEngagementRepositoryProvider = listingEngagementRepositoryProvider;
    this.homesRepositoryProvider = homesRepositoryProvider;
    this.trendsRepositoryProvider = trendsRepositoryProvider;
    this.advertisementUseCaseProvider = advertisementUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.propertyFilesRepositoryProvider = propertyFilesRepositoryProvider;
    this.agentUpdatesRepositoryProvider = agentUpdatesRepositoryProvider;
    this.viewedListingsManagerProvider = viewedListingsManagerProvider;
    this.poiTravelTimeUseCaseProvider = poiTravelTimeUseCaseProvider;
    this.poiMapMarkersUseCaseProvider = poiMapMarkersUseCaseProvider;
    this.watchlistCreationPromptManagerProvider = watchlistCreationPromptManagerProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call builds a fresh view model and asks every provider again. Whether two view models end
   * up sharing a dependency is decided by how each provider is bound, not by this class.
   */
  @Override
  public PropertyListingViewModel get() {
    // Arguments are evaluated left to right, so providers resolve in declaration order, config
    // first and ioDispatcher last. For example, if the seventh, sponsorRepositoryProvider, throws,
    // the first six have already been called, the remaining nineteen never are, and no view model
    // is created. Resolved values are passed on without any null check.
    return newInstance(configProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), wrapperProvider.get(), watchlistUseCaseProvider.get(), rentiViewingTimesUseCaseProvider.get(), sponsorRepositoryProvider.get(), propertyInsightsRepositoryProvider.get(), schoolRepositoryProvider.get(), noteRepositoryProvider.get(), partnerCardsRepositoryProvider.get(), sectionsMapperProvider.get(), relatedPropertiesRepositoryProvider.get(), listingEngagementRepositoryProvider.get(), homesRepositoryProvider.get(), trendsRepositoryProvider.get(), advertisementUseCaseProvider.get(), configurationProvider.get(), propertyFilesRepositoryProvider.get(), agentUpdatesRepositoryProvider.get(), viewedListingsManagerProvider.get(), poiTravelTimeUseCaseProvider.get(), poiMapMarkersUseCaseProvider.get(), watchlistCreationPromptManagerProvider.get(), loggerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Every one of the 26 provider parameters has a distinct type, so passing them to the private
   * constructor in the wrong order fails to compile instead of silently swapping dependencies.
   */
  public static PropertyListingViewModel_Factory create(Provider<RemoteConfig> configProvider,
      Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<WatchlistUseCase> watchlistUseCaseProvider,
      Provider<RentiViewingTimesUseCase> rentiViewingTimesUseCaseProvider,
      Provider<SponsorRepository> sponsorRepositoryProvider,
      Provider<PropertyInsightsRepository> propertyInsightsRepositoryProvider,
      Provider<PropertySchoolsRepository> schoolRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<PartnerCardsRepository> partnerCardsRepositoryProvider,
      Provider<PropertyListingSectionsMapper> sectionsMapperProvider,
      Provider<RelatedPropertiesRepository> relatedPropertiesRepositoryProvider,
      Provider<ListingEngagementRepository> listingEngagementRepositoryProvider,
      Provider<HomesRepository> homesRepositoryProvider,
      Provider<TrendsRepository> trendsRepositoryProvider,
      Provider<AdvertisementUseCase> advertisementUseCaseProvider,
      Provider<PropertyListingDetailsConfiguration> configurationProvider,
      Provider<PropertyFilesRepository> propertyFilesRepositoryProvider,
      Provider<AgentUpdatesRepository> agentUpdatesRepositoryProvider,
      Provider<ViewedListingManager> viewedListingsManagerProvider,
      Provider<POITravelTimeUseCase> poiTravelTimeUseCaseProvider,
      Provider<PoiMapMarkersUseCase> poiMapMarkersUseCaseProvider,
      Provider<WatchlistCreationPromptManager> watchlistCreationPromptManagerProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Hands over the providers as given, without wrapping or caching them, so get sees each
    // provider's own scoping.
    return new PropertyListingViewModel_Factory(configProvider, analyticsProvider, sessionManagerProvider, wrapperProvider, watchlistUseCaseProvider, rentiViewingTimesUseCaseProvider, sponsorRepositoryProvider, propertyInsightsRepositoryProvider, schoolRepositoryProvider, noteRepositoryProvider, partnerCardsRepositoryProvider, sectionsMapperProvider, relatedPropertiesRepositoryProvider, listingEngagementRepositoryProvider, homesRepositoryProvider, trendsRepositoryProvider, advertisementUseCaseProvider, configurationProvider, propertyFilesRepositoryProvider, agentUpdatesRepositoryProvider, viewedListingsManagerProvider, poiTravelTimeUseCaseProvider, poiMapMarkersUseCaseProvider, watchlistCreationPromptManagerProvider, loggerProvider, ioDispatcherProvider);
  }

  /**
   * Usable on its own by any caller holding all 26 dependencies, and also the single path through
   * which get builds the view model. A change to the view model constructor therefore needs
   * matching changes here, in get and in the provider list.
   */
  public static PropertyListingViewModel newInstance(RemoteConfig config, Analytics analytics,
      SessionManager sessionManager, FenreVelWrapper wrapper, WatchlistUseCase watchlistUseCase,
      RentiViewingTimesUseCase rentiViewingTimesUseCase, SponsorRepository sponsorRepository,
      PropertyInsightsRepository propertyInsightsRepository, PropertySchoolsRepository schoolRepository,
      NoteRepository noteRepository, PartnerCardsRepository partnerCardsRepository,
      PropertyListingSectionsMapper sectionsMapper,
      RelatedPropertiesRepository relatedPropertiesRepository,
      ListingEngagementRepository listingEngagementRepository, HomesRepository homesRepository,
      TrendsRepository trendsRepository, AdvertisementUseCase advertisementUseCase,
      PropertyListingDetailsConfiguration configuration,
      PropertyFilesRepository propertyFilesRepository,
      AgentUpdatesRepository agentUpdatesRepository,
      ViewedListingManager viewedListingsManager, POITravelTimeUseCase poiTravelTimeUseCase,
      PoiMapMarkersUseCase poiMapMarkersUseCase,
      WatchlistCreationPromptManager watchlistCreationPromptManager, Logger logger,
      CoroutineDispatcher ioDispatcher) {
    // Passes each argument straight to the view model constructor in this method's parameter
    // order, without checking or transforming any of them.
    return new PropertyListingViewModel(config, analytics, sessionManager, wrapper, watchlistUseCase, rentiViewingTimesUseCase, sponsorRepository, propertyInsightsRepository, schoolRepository, noteRepository, partnerCardsRepository, sectionsMapper, relatedPropertiesRepository, listingEngagementRepository, homesRepository, trendsRepository, advertisementUseCase, configuration, propertyFilesRepository, agentUpdatesRepository, viewedListingsManager, poiTravelTimeUseCase, poiMapMarkersUseCase, watchlistCreationPromptManager, logger, ioDispatcher);
  }
}
