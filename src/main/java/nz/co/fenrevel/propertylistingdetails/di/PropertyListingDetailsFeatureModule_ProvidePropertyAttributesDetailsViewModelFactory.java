/*
 * Adapts the module's view model provision to Dagger's Factory interface by keeping the module
 * instance and one Provider for each of its four dependencies. get() reads current values from the
 * providers and calls the module method through the static helper. create() is the only way to
 * build a factory, and the static providePropertyAttributesDetailsViewModel lets callers run the
 * provision directly with values already in hand. A null result from the module becomes an
 * exception instead of being returned.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsViewModel;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory implements Factory<PropertyAttributesDetailsViewModel> {
  /**
   * The module whose method does the building; it is kept so that get() can call it on every
   * request.
   */
  private final PropertyListingDetailsFeatureModule module;

  /**
   * The providers are read only inside get(), so each dependency is resolved each time a view
   * model is made, not when this factory is built.
   */
  private final Provider<ListingRepositoryApi> listingRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory(
      PropertyListingDetailsFeatureModule module,
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PropertyAttributesDetailsViewModel get() {
    // Every call builds a new view model through the module; this factory holds no cached instance.
    return providePropertyAttributesDetailsViewModel(module, listingRepositoryProvider.get(), sessionManagerProvider.get(), analyticsProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory resolves nothing.
   */
  public static PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory create(
      PropertyListingDetailsFeatureModule module,
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory(module, listingRepositoryProvider, sessionManagerProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Its arguments follow the module method's order (repository, session, analytics, remote
   * config), not the view model constructor's order.
   */
  public static PropertyAttributesDetailsViewModel providePropertyAttributesDetailsViewModel(
      PropertyListingDetailsFeatureModule instance, ListingRepositoryApi listingRepository,
      SessionManager sessionManager, Analytics analytics, RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws a NullPointerException that names the @Provides method if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyAttributesDetailsViewModel(listingRepository, sessionManager, analytics, remoteConfig));
  }
}
