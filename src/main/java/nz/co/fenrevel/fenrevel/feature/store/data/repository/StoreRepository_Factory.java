/*
 * Lets Dagger obtain StoreRepository objects: each get resolves a FenreVelWrapper through the held
 * provider and constructs a repository via newInstance.
 */
package nz.co.fenrevel.fenrevel.feature.store.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for StoreRepository, taking the shared FenreVelWrapper provider.
 */
@Instrumented
public final class StoreRepository_Factory implements Factory<StoreRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * The provider is stored unresolved; nothing is fetched until get runs.
   */
  private StoreRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public StoreRepository get() {
    return newInstance(wrapperProvider.get());
  }

  public static StoreRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new StoreRepository_Factory(wrapperProvider);
  }

  /**
   * Bypasses the provider so a caller with a wrapper in hand can build the repository directly.
   */
  public static StoreRepository newInstance(FenreVelWrapper wrapper) {
    return new StoreRepository(wrapper);
  }
}
