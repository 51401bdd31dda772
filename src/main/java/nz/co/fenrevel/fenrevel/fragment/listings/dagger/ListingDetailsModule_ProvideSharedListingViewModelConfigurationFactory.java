/*
 * Creates a SharedListingViewModelConfiguration by combining SearchAppPreferences and RemoteConfig
 * through ListingDetailsModule. Each get() resolves both providers and calls the module anew. The
 * static provide method is the common path for get() and for any direct caller that already holds
 * a module and both dependencies.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModelConfiguration;

@Instrumented
public final class ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory implements Factory<SharedListingViewModelConfiguration> {
  private final ListingDetailsModule module;

  private final Provider<SearchAppPreferences> appPreferencesProvider;

  /**
   * Despite the appConfig name, this supplies the RemoteConfig passed as the module's second
   * argument.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  /**
   * Private; create() forwards its three arguments here unchanged.
   */
  private ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory(
      ListingDetailsModule module, Provider<SearchAppPreferences> appPreferencesProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SharedListingViewModelConfiguration get() {
    // Preferences are resolved before remote config, matching the module method's parameter order.
    // The two providers have different types, so mixing them up in create() would not compile.
    return provideSharedListingViewModelConfiguration(module, appPreferencesProvider.get(), appConfigProvider.get());
  }

  public static ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory create(
      ListingDetailsModule module, Provider<SearchAppPreferences> appPreferencesProvider,
      Provider<RemoteConfig> appConfigProvider) {
    return new ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory(module, appPreferencesProvider, appConfigProvider);
  }

  public static SharedListingViewModelConfiguration provideSharedListingViewModelConfiguration(
      ListingDetailsModule instance, SearchAppPreferences appPreferences, RemoteConfig appConfig) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedListingViewModelConfiguration(appPreferences, appConfig));
  }
}
