/*
 * Builds SellerHubViewModel instances that need a listing id supplied at call time. The
 * repository, state mapper, analytics delegate and sub-configuration come from the four stored
 * providers. The class does not implement Factory because its get takes an argument, so
 * SellerHubViewModel_Factory_Impl adapts it to the SellerHubViewModel.Factory interface.
 */
package nz.co.fenrevel.sellerhub.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import nz.co.fenrevel.sellerhub.analytics.SellerHubAnalyticsDelegate;
import nz.co.fenrevel.sellerhub.config.SellerHubSubConfig;
import nz.co.fenrevel.sellerhub.data.SellerHubRepository;

@Instrumented
public final class SellerHubViewModel_Factory {
  private final Provider<SellerHubRepository> repositoryProvider;

  private final Provider<SellerHubStateMapper> mapperProvider;

  private final Provider<SellerHubAnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<SellerHubSubConfig> configProvider;

  /**
   * The constructor is private, so instances come only from create, which keeps the providers in a
   * fixed order.
   */
  private SellerHubViewModel_Factory(Provider<SellerHubRepository> repositoryProvider,
      Provider<SellerHubStateMapper> mapperProvider,
      Provider<SellerHubAnalyticsDelegate> analyticsDelegateProvider,
      Provider<SellerHubSubConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.configProvider = configProvider;
  }

  /**
   * Each call reads all four providers again and builds a new view model, passing listingId
   * through unchanged. Two calls with the same id therefore still give two distinct view models.
   */
  public SellerHubViewModel get(String listingId) {
    return newInstance(listingId, repositoryProvider.get(), mapperProvider.get(), analyticsDelegateProvider.get(), configProvider.get());
  }

  public static SellerHubViewModel_Factory create(
      Provider<SellerHubRepository> repositoryProvider,
      Provider<SellerHubStateMapper> mapperProvider,
      Provider<SellerHubAnalyticsDelegate> analyticsDelegateProvider,
      Provider<SellerHubSubConfig> configProvider) {
    return new SellerHubViewModel_Factory(repositoryProvider, mapperProvider, analyticsDelegateProvider, configProvider);
  }

  /**
   * The parameter order (listingId first, then repository, mapper, analytics delegate, config)
   * matches the constructor, so reordering either side must be done in both places.
   */
  public static SellerHubViewModel newInstance(String listingId, SellerHubRepository repository,
      SellerHubStateMapper mapper, SellerHubAnalyticsDelegate analyticsDelegate,
      SellerHubSubConfig config) {
    return new SellerHubViewModel(listingId, repository, mapper, analyticsDelegate, config);
  }
}
