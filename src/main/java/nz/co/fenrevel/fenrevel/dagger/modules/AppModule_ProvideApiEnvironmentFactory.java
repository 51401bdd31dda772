/*
 * Supplies an ApiEnvironment to the dependency graph by handing a FenreVelWrapper to
 * AppModule.provideApiEnvironment and returning what that method builds.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

/**
 * Derives the ApiEnvironment from the FenreVelWrapper; the wrapper is fetched only when get() runs,
 * not at construction.
 */
public final class AppModule_ProvideApiEnvironmentFactory implements Factory<ApiEnvironment> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public AppModule_ProvideApiEnvironmentFactory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ApiEnvironment get() {
    // Asks the provider on every call, so this factory caches neither the wrapper nor the
    // environment.
    return provideApiEnvironment(wrapperProvider.get());
  }

  public static AppModule_ProvideApiEnvironmentFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new AppModule_ProvideApiEnvironmentFactory(wrapperProvider);
  }

  public static ApiEnvironment provideApiEnvironment(FenreVelWrapper wrapper) {
    // Callable without a provider; a null result from AppModule makes checkNotNullFromProvides
    // throw NullPointerException instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(AppModule.provideApiEnvironment(wrapper));
  }
}
