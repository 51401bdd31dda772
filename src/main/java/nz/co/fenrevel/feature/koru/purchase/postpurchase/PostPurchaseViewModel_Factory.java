/*
 * Builds PostPurchaseViewModel objects whose purchase id is only known at run time. The two
 * providers, for the post-purchase delegate and the analytics delegate, are fixed when create
 * builds the factory, while get takes the id from its caller. The class does not implement
 * Factory, because its get needs an argument.
 * PostPurchaseViewModel_PostPurchaseViewModelFactory_Impl wraps it behind the
 * PostPurchaseViewModelFactory interface.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.analytics.PostPurchaseAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.DefaultPostPurchaseDelegate;

@Instrumented
public final class PostPurchaseViewModel_Factory {
  private final Provider<DefaultPostPurchaseDelegate> delegateProvider;

  private final Provider<PostPurchaseAnalyticsDelegate> analyticsProvider;

  private PostPurchaseViewModel_Factory(Provider<DefaultPostPurchaseDelegate> delegateProvider,
      Provider<PostPurchaseAnalyticsDelegate> analyticsProvider) {
    this.delegateProvider = delegateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public PostPurchaseViewModel get(String purchaseId) {
    // Each call resolves both providers again and builds a new view model, so asking twice with
    // the same id still yields two separate objects.
    return newInstance(purchaseId, delegateProvider.get(), analyticsProvider.get());
  }

  public static PostPurchaseViewModel_Factory create(
      Provider<DefaultPostPurchaseDelegate> delegateProvider,
      Provider<PostPurchaseAnalyticsDelegate> analyticsProvider) {
    return new PostPurchaseViewModel_Factory(delegateProvider, analyticsProvider);
  }

  public static PostPurchaseViewModel newInstance(String purchaseId,
      DefaultPostPurchaseDelegate delegate, PostPurchaseAnalyticsDelegate analyticsDelegate) {
    return new PostPurchaseViewModel(purchaseId, delegate, analyticsDelegate);
  }
}
