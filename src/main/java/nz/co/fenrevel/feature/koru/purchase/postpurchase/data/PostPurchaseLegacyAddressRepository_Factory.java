/*
 * Builds PostPurchaseLegacyAddressRepository objects from two dependencies, a FenreVelWrapper and
 * a CoroutineDispatcher. Each is held as a provider and resolved on every get call. The dispatcher
 * comes from whatever provider create receives, so which dispatcher the repository is given is
 * decided by that binding, not by this class.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PostPurchaseLegacyAddressRepository_Factory implements Factory<PostPurchaseLegacyAddressRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Accepts any CoroutineDispatcher provider; nothing here checks which dispatcher it supplies.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private PostPurchaseLegacyAddressRepository_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.wrapperProvider = wrapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PostPurchaseLegacyAddressRepository get() {
    return newInstance(wrapperProvider.get(), ioDispatcherProvider.get());
  }

  public static PostPurchaseLegacyAddressRepository_Factory create(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PostPurchaseLegacyAddressRepository_Factory(wrapperProvider, ioDispatcherProvider);
  }

  public static PostPurchaseLegacyAddressRepository newInstance(FenreVelWrapper wrapper,
      CoroutineDispatcher dispatcher) {
    return new PostPurchaseLegacyAddressRepository(wrapper, dispatcher);
  }
}
