/*
 * Adapts OffersModule.provideCounterOffersDataSource to a Factory. create stores the module and
 * two providers. Every get pulls a SessionManager and a FenreVelWrapper from those providers and
 * passes them to the module. Nothing is cached here, so each get returns whatever the module
 * yields for freshly resolved dependencies. The static provide method can also be called directly
 * with ready values and applies the same null check.
 */
package nz.co.fenrevel.fenrevel.feature.offers.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersDataSource;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class OffersModule_ProvideCounterOffersDataSourceFactory implements Factory<OffersDataSource> {
  private final OffersModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private OffersModule_ProvideCounterOffersDataSourceFactory(OffersModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public OffersDataSource get() {
    // The providers are asked in argument order, session manager first.
    return provideCounterOffersDataSource(module, sessionManagerProvider.get(), fenreVelWrapperProvider.get());
  }

  public static OffersModule_ProvideCounterOffersDataSourceFactory create(OffersModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new OffersModule_ProvideCounterOffersDataSourceFactory(module, sessionManagerProvider, fenreVelWrapperProvider);
  }

  public static OffersDataSource provideCounterOffersDataSource(OffersModule instance,
      SessionManager sessionManager, FenreVelWrapper fenreVelWrapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCounterOffersDataSource(sessionManager, fenreVelWrapper));
  }
}
