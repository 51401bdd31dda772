/*
 * Builds RentiRepository objects for Dagger from two providers, one for RentiDataSource and one
 * for CoroutineDispatcher. create captures both. Each get() resolves the data source, then the
 * dispatcher, and passes them in that order to newInstance, which constructs a new repository. The
 * repository type is imported from a different package than the data source it takes.
 */
package nz.co.fenrevel.propertylistingdetails.renti;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import nz.co.fenrevel.fenrevel.util.RentiRepository;
import nz.co.fenrevel.fenrevel.feature.property.renti.RentiDataSource;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentiRepository_Factory implements Factory<RentiRepository> {
  private final Provider<RentiDataSource> rentiDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RentiRepository_Factory(Provider<RentiDataSource> rentiDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.rentiDataSourceProvider = rentiDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RentiRepository get() {
    // Both providers are consulted on every call, so whether repositories share a dispatcher
    // depends on how the dispatcher provider is scoped.
    return newInstance(rentiDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static RentiRepository_Factory create(Provider<RentiDataSource> rentiDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RentiRepository_Factory(rentiDataSourceProvider, dispatcherProvider);
  }

  public static RentiRepository newInstance(RentiDataSource rentiDataSource,
      CoroutineDispatcher dispatcher) {
    return new RentiRepository(rentiDataSource, dispatcher);
  }
}
