/*
 * Assigns each dependency of a StandardSearchContainerFragment to the matching field, one static
 * method per field, with no checks or conversion. The values are built elsewhere and passed in
 * whole, so the fields keep their defaults until these methods run. Six arrive wrapped in
 * java.util.Optional: recent searches, the recommendations provider, jobs see-all navigation,
 * recommended jobs, cart items and the jobs profile launcher. An empty Optional means nothing was
 * supplied for that field, so the fragment has to check presence before use.
 */
package nz.co.fenrevel.feature.search.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Optional;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.favourites.api.UpdateFavouriteFrequencyDialogNavigation;
import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.feature.jobs.profile.legacy.navigation.JobsProfileActivityLauncher;
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelProviderApi;
import nz.co.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewModel;
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator;
import nz.co.fenrevel.feature.search.recentsearch.StandardRecentSearchManager;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel;
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsViewModel;
import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator;
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader.SearchAdLoaderFactory;
import nz.co.fenrevel.fenrevel.feature.search.SearchHeaderViewModel;
import nz.co.fenrevel.fenrevel.feature.search.StandardSearchContainerViewModel;
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver;
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment;
import nz.co.fenrevel.jobs.see.all.screen.api.JobsSeeAllNavigator;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics;
import nz.co.fenrevel.notifications.api.config.NotificationsConfig;
import nz.co.fenrevel.search.api.navigation.CartItemsFragmentLauncher;
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Static setters that copy already resolved dependencies onto a StandardSearchContainerFragment's
 * own fields; the BaseSearchContainerFragment ones are set by its own injector first. Each method
 * only assigns.
 */
@Instrumented
public final class StandardSearchContainerFragment_MembersInjector {
  /**
   * Stored as given; like every setter here it makes no null check, so a null argument leaves the
   * field null.
   */
  public static void injectRemoteConfig(StandardSearchContainerFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * An empty Optional stands for no recent search manager; the field holds the wrapper itself, so
   * each use needs a presence check.
   */
  public static void injectRecentSearchManager(StandardSearchContainerFragment instance,
      Optional<StandardRecentSearchManager> recentSearchManager) {
    instance.recentSearchManager = recentSearchManager;
  }

  public static void injectAnalytics(StandardSearchContainerFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMemberProfileAnalytics(StandardSearchContainerFragment instance,
      MemberProfileAnalytics memberProfileAnalytics) {
    instance.memberProfileAnalytics = memberProfileAnalytics;
  }

  /**
   * Receives a factory rather than a loader, so the fragment builds ad loaders itself from it.
   */
  public static void injectSearchAdLoaderFactory(StandardSearchContainerFragment instance,
      SearchAdLoaderFactory searchAdLoaderFactory) {
    instance.searchAdLoaderFactory = searchAdLoaderFactory;
  }

  public static void injectRefinementChipTextResolver(StandardSearchContainerFragment instance,
      RefinementChipTextResolver refinementChipTextResolver) {
    instance.refinementChipTextResolver = refinementChipTextResolver;
  }

  public static void injectSearchUtil(StandardSearchContainerFragment instance,
      SearchUtil searchUtil) {
    instance.searchUtil = searchUtil;
  }

  /**
   * Factory for the container's own view model. It is kept apart from the header, recommendations
   * and motors onboarding factories because each ViewModelFactory is typed to a single view model
   * class.
   */
  public static void injectViewModelFactory(StandardSearchContainerFragment instance,
      ViewModelFactory<StandardSearchContainerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Typed to SearchHeaderViewModel, so it cannot stand in for the container factory above even
   * though both are ViewModelFactory fields.
   */
  public static void injectViewModelFactorySearchHeader(StandardSearchContainerFragment instance,
      ViewModelFactory<SearchHeaderViewModel> viewModelFactorySearchHeader) {
    instance.viewModelFactorySearchHeader = viewModelFactorySearchHeader;
  }

  /**
   * The recommendations provider is optional while its view model factory below is not, so the
   * factory can be present with no provider to pair with it.
   */
  public static void injectNcsRecommendationsViewModelProvider(StandardSearchContainerFragment instance,
      Optional<NcsRecommendationsViewModelProviderApi> ncsRecommendationsViewModelProvider) {
    instance.ncsRecommendationsViewModelProvider = ncsRecommendationsViewModelProvider;
  }

  public static void injectViewModelFactoryNcs(StandardSearchContainerFragment instance,
      ViewModelFactory<NcsRecommendationsViewModel> viewModelFactoryNcs) {
    instance.viewModelFactoryNcs = viewModelFactoryNcs;
  }

  public static void injectListingFragmentLauncher(StandardSearchContainerFragment instance,
      ListingFragmentLauncher listingFragmentLauncher) {
    instance.listingFragmentLauncher = listingFragmentLauncher;
  }

  /**
   * The fourth ViewModelFactory field; together they cover the container, header, recommendations
   * and motors onboarding view models.
   */
  public static void injectViewModelFactoryMotorsOnboarding(StandardSearchContainerFragment instance,
      ViewModelFactory<MotorsCardsOnboardingViewModel> viewModelFactoryMotorsOnboarding) {
    instance.viewModelFactoryMotorsOnboarding = viewModelFactoryMotorsOnboarding;
  }

  public static void injectParameterDisplayResolver(StandardSearchContainerFragment instance,
      ParameterDisplayResolver parameterDisplayResolver) {
    instance.parameterDisplayResolver = parameterDisplayResolver;
  }

  public static void injectLoginNavigator(StandardSearchContainerFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectNotificationsConfig(StandardSearchContainerFragment instance,
      NotificationsConfig notificationsConfig) {
    instance.notificationsConfig = notificationsConfig;
  }

  /**
   * Optional like the recent search manager; an empty value means no jobs see-all navigator was
   * supplied.
   */
  public static void injectJobsSeeAllNavigator(StandardSearchContainerFragment instance,
      Optional<JobsSeeAllNavigator> jobsSeeAllNavigator) {
    instance.jobsSeeAllNavigator = jobsSeeAllNavigator;
  }

  public static void injectCategoryManager(StandardSearchContainerFragment instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  /**
   * Unlike the other view models, this one is handed over as an instance inside an Optional rather
   * than as a factory, so the fragment receives it already built.
   */
  public static void injectRecommendedJobsViewModel(StandardSearchContainerFragment instance,
      Optional<RecommendedJobsViewModel> recommendedJobsViewModel) {
    instance.recommendedJobsViewModel = recommendedJobsViewModel;
  }

  public static void injectWebView(StandardSearchContainerFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  /**
   * Optional, so there may be no cart items launcher; the fragment checks presence before
   * launching.
   */
  public static void injectCartItemsFragmentLauncher(StandardSearchContainerFragment instance,
      Optional<CartItemsFragmentLauncher> cartItemsFragmentLauncher) {
    instance.cartItemsFragmentLauncher = cartItemsFragmentLauncher;
  }

  /**
   * Also Optional; an empty value means no jobs profile launcher was supplied.
   */
  public static void injectJobsProfileActivityLauncher(StandardSearchContainerFragment instance,
      Optional<JobsProfileActivityLauncher> jobsProfileActivityLauncher) {
    instance.jobsProfileActivityLauncher = jobsProfileActivityLauncher;
  }

  public static void injectUpdateFavouriteFrequencyDialogNavigation(StandardSearchContainerFragment instance,
      UpdateFavouriteFrequencyDialogNavigation updateFavouriteFrequencyDialogNavigation) {
    instance.updateFavouriteFrequencyDialogNavigation = updateFavouriteFrequencyDialogNavigation;
  }

  /**
   * Passed plainly, not in an Optional, unlike the jobs launchers above.
   */
  public static void injectPoiNavigator(StandardSearchContainerFragment instance,
      POINavigator poiNavigator) {
    instance.poiNavigator = poiNavigator;
  }

  public static void injectLegacyToKoruSearchNavigator(StandardSearchContainerFragment instance,
      LegacyToKoruSearchNavigator legacyToKoruSearchNavigator) {
    instance.legacyToKoruSearchNavigator = legacyToKoruSearchNavigator;
  }

  /**
   * Last of the fragment's own fields; calling only some of these setters leaves the rest at their
   * default value.
   */
  public static void injectAppFavouritesConfig(StandardSearchContainerFragment instance,
      AppFavouritesConfig appFavouritesConfig) {
    instance.appFavouritesConfig = appFavouritesConfig;
  }
}
