/*
 * Builds a BidHistoryDataSource for Dagger. create() wraps a KoruAPIs provider, each get() call
 * reads a KoruAPIs from it and passes it to newInstance(), and newInstance() builds the data
 * source directly when no provider is involved.
 */
package nz.co.fenrevel.feature.bidhistory.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class BidHistoryDataSource_Factory implements Factory<BidHistoryDataSource> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private BidHistoryDataSource_Factory(Provider<KoruAPIs> koruAPIsProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public BidHistoryDataSource get() {
    return newInstance(koruAPIsProvider.get());
  }

  public static BidHistoryDataSource_Factory create(Provider<KoruAPIs> koruAPIsProvider) {
    return new BidHistoryDataSource_Factory(koruAPIsProvider);
  }

  public static BidHistoryDataSource newInstance(KoruAPIs koruAPIs) {
    return new BidHistoryDataSource(koruAPIs);
  }
}
