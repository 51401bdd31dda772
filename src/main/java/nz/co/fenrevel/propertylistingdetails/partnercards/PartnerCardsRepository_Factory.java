/*
 * Produces PartnerCardsRepository objects for Dagger from a provider of PartnerCardsDataSource.
 * Each get() resolves one data source and builds a fresh repository around it through newInstance.
 * Whether repositories share a data source depends on what that provider returns.
 */
package nz.co.fenrevel.propertylistingdetails.partnercards;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.fenrevel.feature.property.partnercards.data.PartnerCardsDataSource;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartnerCardsRepository_Factory implements Factory<PartnerCardsRepository> {
  private final Provider<PartnerCardsDataSource> dataSourceProvider;

  // The constructor is private, so instances come only from create.
  private PartnerCardsRepository_Factory(
      Provider<PartnerCardsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PartnerCardsRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static PartnerCardsRepository_Factory create(
      Provider<PartnerCardsDataSource> dataSourceProvider) {
    return new PartnerCardsRepository_Factory(dataSourceProvider);
  }

  public static PartnerCardsRepository newInstance(PartnerCardsDataSource dataSource) {
    return new PartnerCardsRepository(dataSource);
  }
}
