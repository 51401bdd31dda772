/*
 * Supplies SponsorRepository objects to Dagger from a SponsorDataSource provider. get() resolves
 * the data source, and newInstance builds a new repository around it each time.
 */
package nz.co.fenrevel.propertylistingdetails.sponsor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.fenrevel.feature.property.sponsor.data.SponsorDataSource;
import nz.co.fenrevel.fenrevel.feature.property.sponsor.data.SponsorRepository;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SponsorRepository_Factory implements Factory<SponsorRepository> {
  // The provider is held for the factory's lifetime and queried on each get(), so one factory can
  // serve many repository requests.
  private final Provider<SponsorDataSource> dataSourceProvider;

  private SponsorRepository_Factory(Provider<SponsorDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SponsorRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SponsorRepository_Factory create(Provider<SponsorDataSource> dataSourceProvider) {
    return new SponsorRepository_Factory(dataSourceProvider);
  }

  // Takes the data source directly and bypasses the provider.
  public static SponsorRepository newInstance(SponsorDataSource dataSource) {
    return new SponsorRepository(dataSource);
  }
}
