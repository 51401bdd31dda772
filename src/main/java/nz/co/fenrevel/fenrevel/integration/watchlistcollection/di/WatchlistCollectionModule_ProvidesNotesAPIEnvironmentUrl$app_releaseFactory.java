/*
 * Produces the PropertyNotesApiEnvironment for Dagger by combining a WatchlistCollectionModule
 * with a FenreVelWrapper. The module is held directly, while the wrapper comes through a provider.
 * On each get the wrapper is read from the provider and passed to the module's
 * providesNotesAPIEnvironmentUrl$app_release. The static method of the same name takes both values
 * ready-made, for callers that already hold them.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.property.notes.api.network.PropertyNotesApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class WatchlistCollectionModule_ProvidesNotesAPIEnvironmentUrl$app_releaseFactory implements Factory<PropertyNotesApiEnvironment> {
  private final WatchlistCollectionModule module;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private WatchlistCollectionModule_ProvidesNotesAPIEnvironmentUrl$app_releaseFactory(
      WatchlistCollectionModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public PropertyNotesApiEnvironment get() {
    return providesNotesAPIEnvironmentUrl$app_release(module, fenreVelWrapperProvider.get());
  }

  public static WatchlistCollectionModule_ProvidesNotesAPIEnvironmentUrl$app_releaseFactory create(
      WatchlistCollectionModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new WatchlistCollectionModule_ProvidesNotesAPIEnvironmentUrl$app_releaseFactory(module, fenreVelWrapperProvider);
  }

  public static PropertyNotesApiEnvironment providesNotesAPIEnvironmentUrl$app_release(
      WatchlistCollectionModule instance, FenreVelWrapper fenreVelWrapper) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null to whatever injects the environment.
    return Preconditions.checkNotNullFromProvides(instance.providesNotesAPIEnvironmentUrl$app_release(fenreVelWrapper));
  }
}
