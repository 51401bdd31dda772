/*
 * Dagger factory for RemotePaymentStatusDataSource. create keeps a FenreVelWrapper provider, and
 * each get asks it for a wrapper and hands that to newInstance, which constructs a new data source
 * around it.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Creates a RemotePaymentStatusDataSource per get call from the wrapper provider.
 */
@Instrumented
public final class RemotePaymentStatusDataSource_Factory implements Factory<RemotePaymentStatusDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * The private constructor leaves create as the only way to obtain a factory, and the provider
   * field is final.
   */
  private RemotePaymentStatusDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public RemotePaymentStatusDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static RemotePaymentStatusDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new RemotePaymentStatusDataSource_Factory(wrapperProvider);
  }

  public static RemotePaymentStatusDataSource newInstance(FenreVelWrapper wrapper) {
    return new RemotePaymentStatusDataSource(wrapper);
  }
}
