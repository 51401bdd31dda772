/*
 * Dagger factory for BuyNowLogging, which needs a GTMLogging and a BuyNowDataLakeLogging. The
 * factory keeps one provider for each and is built through the static create(), because its
 * constructor is private. Every get() pulls a value from both providers and passes them to
 * newInstance(), which only calls the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class BuyNowLogging_Factory implements Factory<BuyNowLogging> {
  private final Provider<GTMLogging> gtmLoggingProvider;

  private final Provider<BuyNowDataLakeLogging> buyNowDataLakeLoggingProvider;

  private BuyNowLogging_Factory(Provider<GTMLogging> gtmLoggingProvider,
      Provider<BuyNowDataLakeLogging> buyNowDataLakeLoggingProvider) {
    this.gtmLoggingProvider = gtmLoggingProvider;
    this.buyNowDataLakeLoggingProvider = buyNowDataLakeLoggingProvider;
  }

  @Override
  public BuyNowLogging get() {
    return newInstance(gtmLoggingProvider.get(), buyNowDataLakeLoggingProvider.get());
  }

  public static BuyNowLogging_Factory create(Provider<GTMLogging> gtmLoggingProvider,
      Provider<BuyNowDataLakeLogging> buyNowDataLakeLoggingProvider) {
    return new BuyNowLogging_Factory(gtmLoggingProvider, buyNowDataLakeLoggingProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly and skip the providers.
   */
  public static BuyNowLogging newInstance(GTMLogging gtmLogging,
      BuyNowDataLakeLogging buyNowDataLakeLogging) {
    return new BuyNowLogging(gtmLogging, buyNowDataLakeLogging);
  }
}
