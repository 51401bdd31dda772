/*
 * Supplies AcceptFixedPriceOfferRepository instances, each wrapping one
 * AcceptFixedPriceOfferDataSource. It is the middle link of a chain in which KoruAPIs feeds the
 * data source, and the repository in turn is an input of DefaultAcceptFixedPriceOfferDelegate.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class AcceptFixedPriceOfferRepository_Factory implements Factory<AcceptFixedPriceOfferRepository> {
  private final Provider<AcceptFixedPriceOfferDataSource> dataSourceProvider;

  private AcceptFixedPriceOfferRepository_Factory(
      Provider<AcceptFixedPriceOfferDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Every call pulls a data source from the provider and builds a new repository on it.
   */
  @Override
  public AcceptFixedPriceOfferRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AcceptFixedPriceOfferRepository_Factory create(
      Provider<AcceptFixedPriceOfferDataSource> dataSourceProvider) {
    return new AcceptFixedPriceOfferRepository_Factory(dataSourceProvider);
  }

  public static AcceptFixedPriceOfferRepository newInstance(
      AcceptFixedPriceOfferDataSource dataSource) {
    return new AcceptFixedPriceOfferRepository(dataSource);
  }
}
