/*
 * Supplies RentiViewingTimesUseCase objects to Dagger, combining a RentiRepository and a
 * RentiViewingTimesSectionMapper from separate providers. The chain runs through create, which
 * stores both providers, and then get(). get() resolves the repository before the mapper and
 * passes both to newInstance, which calls the constructor.
 */
package nz.co.fenrevel.propertylistingdetails.renti;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.fenrevel.feature.property.viewingtracker.mapper.RentiViewingTimesSectionMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.RentiViewingTimesUseCase;
import nz.co.fenrevel.fenrevel.util.RentiRepository;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentiViewingTimesUseCase_Factory implements Factory<RentiViewingTimesUseCase> {
  private final Provider<RentiRepository> rentiRepositoryProvider;

  private final Provider<RentiViewingTimesSectionMapper> mapperProvider;

  private RentiViewingTimesUseCase_Factory(Provider<RentiRepository> rentiRepositoryProvider,
      Provider<RentiViewingTimesSectionMapper> mapperProvider) {
    this.rentiRepositoryProvider = rentiRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RentiViewingTimesUseCase get() {
    // With left-to-right evaluation, an exception thrown while resolving the repository ends the
    // call before the mapper is requested.
    return newInstance(rentiRepositoryProvider.get(), mapperProvider.get());
  }

  public static RentiViewingTimesUseCase_Factory create(
      Provider<RentiRepository> rentiRepositoryProvider,
      Provider<RentiViewingTimesSectionMapper> mapperProvider) {
    return new RentiViewingTimesUseCase_Factory(rentiRepositoryProvider, mapperProvider);
  }

  // The arguments follow the constructor's order, repository first and mapper second. The two
  // types differ, so swapping them at a call site would not compile.
  public static RentiViewingTimesUseCase newInstance(RentiRepository rentiRepository,
      RentiViewingTimesSectionMapper mapper) {
    return new RentiViewingTimesUseCase(rentiRepository, mapper);
  }
}
