/*
 * Provides LegacyPaymentInfoDataSource objects from a FenreVelWrapper provider. The constructor is
 * private, so factories come from create(). newInstance builds a data source directly for callers
 * that already hold a wrapper.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Creates a LegacyPaymentInfoDataSource over FenreVelWrapper; the wrapper is resolved anew for
 * every get() call.
 */
@Instrumented
public final class LegacyPaymentInfoDataSource_Factory implements Factory<LegacyPaymentInfoDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private LegacyPaymentInfoDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public LegacyPaymentInfoDataSource get() {
    // get() does nothing beyond resolving the wrapper. Construction lives in newInstance, so both
    // paths build the data source the same way.
    return newInstance(wrapperProvider.get());
  }

  public static LegacyPaymentInfoDataSource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new LegacyPaymentInfoDataSource_Factory(wrapperProvider);
  }

  public static LegacyPaymentInfoDataSource newInstance(FenreVelWrapper wrapper) {
    return new LegacyPaymentInfoDataSource(wrapper);
  }
}
