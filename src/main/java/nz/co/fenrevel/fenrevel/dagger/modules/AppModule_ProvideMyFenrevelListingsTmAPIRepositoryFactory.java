/*
 * Dagger factory for MyFenrevelListingsDataSource. Each get() first takes a FenreVelWrapper from
 * the injected provider and then passes it to the static provide method. That method calls
 * AppModule.provideMyFenrevelListingsTmAPIRepository and rejects a null result. create() wraps the
 * given provider in a new factory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMyFenrevelListingsTmAPIRepositoryFactory implements Factory<MyFenrevelListingsDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private AppModule_ProvideMyFenrevelListingsTmAPIRepositoryFactory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public MyFenrevelListingsDataSource get() {
    // The wrapper is requested on every get() and nothing is cached here, so any reuse comes from
    // how the wrapper's provider is scoped.
    return provideMyFenrevelListingsTmAPIRepository(wrapperProvider.get());
  }

  public static AppModule_ProvideMyFenrevelListingsTmAPIRepositoryFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new AppModule_ProvideMyFenrevelListingsTmAPIRepositoryFactory(wrapperProvider);
  }

  public static MyFenrevelListingsDataSource provideMyFenrevelListingsTmAPIRepository(
      FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideMyFenrevelListingsTmAPIRepository(wrapper));
  }
}
