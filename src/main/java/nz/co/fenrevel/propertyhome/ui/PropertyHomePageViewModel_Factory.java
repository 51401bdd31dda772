/*
 * Builds PropertyHomePageViewModel instances from eighteen providers covering repositories, search
 * and saved-search use cases, mappers, configuration, session, analytics, navigation, logging, a
 * coroutine dispatcher and in-app message handling. A caller gets the factory through the static
 * create method, which stores the providers without resolving them. Each later get call resolves
 * every provider in a fixed order and passes the results to newInstance, which calls the view
 * model constructor. The same parameter order runs through the fields, the private constructor,
 * create, get and newInstance, so a change to the view model's constructor has to be carried
 * through all five.
 */
package nz.co.fenrevel.propertyhome.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchConfig;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.braze.api.BrazeInAppMessagesManager;
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository;
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider;
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig;
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository;
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider;
import nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase;
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem;
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase;
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData;
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem;
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase;
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase;
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.util.Mapper;

@Instrumented
public final class PropertyHomePageViewModel_Factory implements Factory<PropertyHomePageViewModel> {
  /**
   * Field order mirrors the view model constructor's parameter order, and the fields are final and
   * set once, so a factory never changes which providers it uses.
   */
  private final Provider<PropertyHomePageRepository> repositoryProvider;

  private final Provider<TrackHomesRepository> trackHomesRepositoryProvider;

  private final Provider<RecentSearchUseCase> recentSearchUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<SuggestedForYouUseCase> suggestedForYouUseCaseProvider;

  private final Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<PropertyHomeAnalyticsProvider> analyticsProvider;

  private final Provider<PropertyHomeExternalNavigationProvider> navigatorProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies a Mapper from a list of RecentSearchItem to a list of RecentSearchHeaderUIData. Its
   * generic types must match the view model constructor exactly, because the value is passed
   * through unchanged.
   */
  private final Provider<Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>>> recentSearchMapperProvider;

  /**
   * Same pattern as the recent-search mapper, here mapping a list of SavedSearchItem to a list of
   * SavedSearchUIData.
   */
  private final Provider<Mapper<List<SavedSearchItem>, List<SavedSearchUIData>>> savedSearchMapperProvider;

  private final Provider<PropertyHomeSubConfig> propertyHomeSubConfigProvider;

  private final Provider<ConversationalSearchConfig> conversationalSearchConfigProvider;

  /**
   * Provides the SessionManager passed straight to the view model. Like every other dependency, it
   * is fetched on each get call rather than held by the factory.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppFavouritesConfig> appFavouritesConfigProvider;

  /**
   * Provides the CoroutineDispatcher handed to the view model. The factory does nothing with it
   * beyond passing it on.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<BrazeInAppMessagesManager> brazeInAppMessagesManagerProvider;

  /**
   * Private, so create is the only route to an instance. It only records the providers and
   * resolves none of them, so building the factory creates no dependencies.
   */
  private PropertyHomePageViewModel_Factory(
      Provider<PropertyHomePageRepository> repositoryProvider,
      Provider<TrackHomesRepository> trackHomesRepositoryProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SuggestedForYouUseCase> suggestedForYouUseCaseProvider,
      Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<PropertyHomeAnalyticsProvider> analyticsProvider,
      Provider<PropertyHomeExternalNavigationProvider> navigatorProvider,
      Provider<Logger> loggerProvider,
      Provider<Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>>> recentSearchMapperProvider,
      Provider<Mapper<List<SavedSearchItem>, List<SavedSearchUIData>>> savedSearchMapperProvider,
      Provider<PropertyHomeSubConfig> propertyHomeSubConfigProvider,
      Provider<ConversationalSearchConfig> conversationalSearchConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppFavouritesConfig> appFavouritesConfigProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BrazeInAppMessagesManager> brazeInAppMessagesManagerProvider) {
    // These are assignments only. A null provider is not rejected here; it would throw later, when
    // get calls it.
    this.repositoryProvider = repositoryProvider;
    this.trackHomesRepositoryProvider = trackHomesRepositoryProvider;
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.suggestedForYouUseCaseProvider = suggestedForYouUseCaseProvider;
    this.getNewListingsCountForSavedSearchProvider = getNewListingsCountForSavedSearchProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
    this.recentSearchMapperProvider = recentSearchMapperProvider;
    this.savedSearchMapperProvider = savedSearchMapperProvider;
    this.propertyHomeSubConfigProvider = propertyHomeSubConfigProvider;
    this.conversationalSearchConfigProvider = conversationalSearchConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appFavouritesConfigProvider = appFavouritesConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.brazeInAppMessagesManagerProvider = brazeInAppMessagesManagerProvider;
  }

  /**
   * Every call resolves all eighteen providers again and returns a new view model, because
   * newInstance always calls the constructor. Whether view models share dependencies depends only
   * on what each provider returns.
   */
  @Override
  public PropertyHomePageViewModel get() {
    // Java evaluates arguments left to right, so repositoryProvider is called first and
    // brazeInAppMessagesManagerProvider last. If one provider throws, the providers before it have
    // already run, the later ones are never called, and no view model is built.
    return newInstance(repositoryProvider.get(), trackHomesRepositoryProvider.get(), recentSearchUseCaseProvider.get(), savedSearchUseCaseProvider.get(), suggestedForYouUseCaseProvider.get(), getNewListingsCountForSavedSearchProvider.get(), categoryManagerProvider.get(), analyticsProvider.get(), navigatorProvider.get(), loggerProvider.get(), recentSearchMapperProvider.get(), savedSearchMapperProvider.get(), propertyHomeSubConfigProvider.get(), conversationalSearchConfigProvider.get(), sessionManagerProvider.get(), appFavouritesConfigProvider.get(), dispatcherProvider.get(), brazeInAppMessagesManagerProvider.get());
  }

  /**
   * Static entry point that passes the providers, unchanged and in the same positions, to the
   * private constructor. Like the constructor, it calls none of them.
   */
  public static PropertyHomePageViewModel_Factory create(
      Provider<PropertyHomePageRepository> repositoryProvider,
      Provider<TrackHomesRepository> trackHomesRepositoryProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SuggestedForYouUseCase> suggestedForYouUseCaseProvider,
      Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<PropertyHomeAnalyticsProvider> analyticsProvider,
      Provider<PropertyHomeExternalNavigationProvider> navigatorProvider,
      Provider<Logger> loggerProvider,
      Provider<Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>>> recentSearchMapperProvider,
      Provider<Mapper<List<SavedSearchItem>, List<SavedSearchUIData>>> savedSearchMapperProvider,
      Provider<PropertyHomeSubConfig> propertyHomeSubConfigProvider,
      Provider<ConversationalSearchConfig> conversationalSearchConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppFavouritesConfig> appFavouritesConfigProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BrazeInAppMessagesManager> brazeInAppMessagesManagerProvider) {
    return new PropertyHomePageViewModel_Factory(repositoryProvider, trackHomesRepositoryProvider, recentSearchUseCaseProvider, savedSearchUseCaseProvider, suggestedForYouUseCaseProvider, getNewListingsCountForSavedSearchProvider, categoryManagerProvider, analyticsProvider, navigatorProvider, loggerProvider, recentSearchMapperProvider, savedSearchMapperProvider, propertyHomeSubConfigProvider, conversationalSearchConfigProvider, sessionManagerProvider, appFavouritesConfigProvider, dispatcherProvider, brazeInAppMessagesManagerProvider);
  }

  /**
   * Builds the view model from already resolved objects, without any provider, for callers that
   * hold the dependencies themselves. get routes through here too, so both paths share one
   * construction point.
   */
  public static PropertyHomePageViewModel newInstance(PropertyHomePageRepository repository,
      TrackHomesRepository trackHomesRepository, RecentSearchUseCase recentSearchUseCase,
      SavedSearchUseCase savedSearchUseCase, SuggestedForYouUseCase suggestedForYouUseCase,
      GetNewListingsCountForSavedSearchUseCase getNewListingsCountForSavedSearchUseCase,
      CategoryManager categoryManager, PropertyHomeAnalyticsProvider analytics,
      PropertyHomeExternalNavigationProvider navigator, Logger logger,
      Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>> recentSearchMapper,
      Mapper<List<SavedSearchItem>, List<SavedSearchUIData>> savedSearchMapper,
      PropertyHomeSubConfig propertyHomeSubConfig,
      ConversationalSearchConfig conversationalSearchConfig, SessionManager sessionManager,
      AppFavouritesConfig appFavouritesConfig, CoroutineDispatcher dispatcher,
      BrazeInAppMessagesManager brazeInAppMessagesManager) {
    // Argument order follows the view model constructor as called here. Each dependency reaches
    // the view model exactly as the providers or the caller supplied it, with no wrapping or
    // checks.
    return new PropertyHomePageViewModel(repository, trackHomesRepository, recentSearchUseCase, savedSearchUseCase, suggestedForYouUseCase, getNewListingsCountForSavedSearchUseCase, categoryManager, analytics, navigator, logger, recentSearchMapper, savedSearchMapper, propertyHomeSubConfig, conversationalSearchConfig, sessionManager, appFavouritesConfig, dispatcher, brazeInAppMessagesManager);
  }
}
