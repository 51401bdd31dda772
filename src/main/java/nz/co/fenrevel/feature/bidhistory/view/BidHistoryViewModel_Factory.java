/*
 * Builds BidHistoryViewModel objects whose item id is only known at runtime. The delegate comes
 * from the injected provider and the id is passed to get(), so this class does not implement
 * Dagger's no-argument Factory; Factory_Impl adapts it to the Factory type instead.
 */
package nz.co.fenrevel.feature.bidhistory.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

@Instrumented
public final class BidHistoryViewModel_Factory {
  private final Provider<BidHistoryDelegate> delegateProvider;

  private BidHistoryViewModel_Factory(Provider<BidHistoryDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public BidHistoryViewModel get(String itemId) {
    return newInstance(delegateProvider.get(), itemId);
  }

  public static BidHistoryViewModel_Factory create(Provider<BidHistoryDelegate> delegateProvider) {
    return new BidHistoryViewModel_Factory(delegateProvider);
  }

  public static BidHistoryViewModel newInstance(BidHistoryDelegate delegate, String itemId) {
    return new BidHistoryViewModel(delegate, itemId);
  }
}
