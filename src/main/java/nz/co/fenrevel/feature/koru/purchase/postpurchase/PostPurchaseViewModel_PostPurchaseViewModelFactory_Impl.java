/*
 * Adapts PostPurchaseViewModel_Factory to the PostPurchaseViewModelFactory interface, with create
 * forwarding the purchase id to the wrapped factory's get. createFactoryProvider wraps one adapter
 * in an InstanceFactory, so every lookup through that provider returns that same adapter object.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class PostPurchaseViewModel_PostPurchaseViewModelFactory_Impl implements PostPurchaseViewModel.PostPurchaseViewModelFactory {
  private final PostPurchaseViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package gets an adapter through
   * createFactoryProvider.
   */
  PostPurchaseViewModel_PostPurchaseViewModelFactory_Impl(
      PostPurchaseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostPurchaseViewModel create(String purchaseId) {
    return delegateFactory.get(purchaseId);
  }

  public static Provider<PostPurchaseViewModel.PostPurchaseViewModelFactory> createFactoryProvider(
      PostPurchaseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PostPurchaseViewModel_PostPurchaseViewModelFactory_Impl(delegateFactory));
  }
}
