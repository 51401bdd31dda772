/*
 * Creates OtherOptionsNavigationHandler objects from a RemoteConfig and a
 * StandardSearchContainerNavigation, each taken from a stored provider. create() only records the
 * two providers. get() resolves both, remote config first, and hands them to newInstance, which
 * calls the constructor, so each get() yields a new handler.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;

@Instrumented
public final class OtherOptionsNavigationHandler_Factory
    implements Factory<OtherOptionsNavigationHandler> {
  /**
   * Despite the name, this supplies a RemoteConfig, which becomes the first constructor argument.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<StandardSearchContainerNavigation> searchContainerNavigationProvider;

  private OtherOptionsNavigationHandler_Factory(
      Provider<RemoteConfig> appConfigProvider,
      Provider<StandardSearchContainerNavigation> searchContainerNavigationProvider) {
    this.appConfigProvider = appConfigProvider;
    this.searchContainerNavigationProvider = searchContainerNavigationProvider;
  }

  @Override
  public OtherOptionsNavigationHandler get() {
    // If the remote config provider throws, the search navigation provider is never called.
    return newInstance(appConfigProvider.get(), searchContainerNavigationProvider.get());
  }

  public static OtherOptionsNavigationHandler_Factory create(
      Provider<RemoteConfig> appConfigProvider,
      Provider<StandardSearchContainerNavigation> searchContainerNavigationProvider) {
    // Unlike the dependency-free factories, each create() call returns a separate factory, since
    // this factory carries its own providers.
    return new OtherOptionsNavigationHandler_Factory(appConfigProvider, searchContainerNavigationProvider);
  }

  /**
   * Proxies {@link OtherOptionsNavigationHandler#OtherOptionsNavigationHandler}
   */
  public static OtherOptionsNavigationHandler newInstance(RemoteConfig appConfig, StandardSearchContainerNavigation searchContainerNavigation) {
    return new OtherOptionsNavigationHandler(appConfig, searchContainerNavigation);
  }
}
