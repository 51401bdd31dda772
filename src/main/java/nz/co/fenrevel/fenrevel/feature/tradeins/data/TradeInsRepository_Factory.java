/*
 * Builds TradeInsRepository objects from a trade-in data source, a session manager and a photo
 * manager, each held as a Provider. get() fetches all three at call time and passes them to
 * newInstance, which calls the repository constructor. create() only stores the providers and does
 * no lookup.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PhotoManager;

@Instrumented
public final class TradeInsRepository_Factory implements Factory<TradeInsRepository> {
  private final Provider<TradeInDataSource> tradeInDataSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  private TradeInsRepository_Factory(Provider<TradeInDataSource> tradeInDataSourceProvider,
                                     Provider<SessionManager> sessionManagerProvider,
                                     Provider<PhotoManager> photoManagerProvider) {
    this.tradeInDataSourceProvider = tradeInDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public TradeInsRepository get() {
    // Argument order must match the TradeInsRepository constructor: data source, session manager,
    // photo manager. A new repository is built on every call.
    return newInstance(tradeInDataSourceProvider.get(), sessionManagerProvider.get(), photoManagerProvider.get());
  }

  public static TradeInsRepository_Factory create(Provider<TradeInDataSource> tradeInDataSourceProvider,
                                                   Provider<SessionManager> sessionManagerProvider,
                                                   Provider<PhotoManager> photoManagerProvider) {
    // No provider is invoked here, so dependencies are resolved lazily when get() runs.
    return new TradeInsRepository_Factory(tradeInDataSourceProvider, sessionManagerProvider, photoManagerProvider);
  }

  /**
   * Proxies {@link TradeInsRepository#TradeInsRepository(TradeInDataSource, SessionManager, PhotoManager)}.
   */
  public static TradeInsRepository newInstance(TradeInDataSource tradeInDataSource,
                                               SessionManager sessionManager, PhotoManager photoManager) {
    // Lets callers build a repository from already resolved dependencies, bypassing the providers.
    return new TradeInsRepository(tradeInDataSource, sessionManager, photoManager);
  }
}
