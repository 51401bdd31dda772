/*
 * Creates SellingOptionsRepository objects for Dagger from a single FenreVelWrapper provider.
 * create merely wraps the provider, and get() resolves the wrapper and passes it to newInstance.
 */
package nz.co.fenrevel.feature.account.sellingoptions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SellingOptionsRepository_Factory implements Factory<SellingOptionsRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private SellingOptionsRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Returns a new repository on every call, since nothing here caches the result.
   */
  @Override
  public SellingOptionsRepository get() {
    return newInstance(wrapperProvider.get());
  }

  public static SellingOptionsRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new SellingOptionsRepository_Factory(wrapperProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static SellingOptionsRepository newInstance(FenreVelWrapper wrapper) {
    return new SellingOptionsRepository(wrapper);
  }
}
