/*
 * Supplies a Mapper from WatchlistDTO to CollectionSummary for injection. It needs no other
 * dependency: each get() just asks the held DomainModelMapperModule's
 * provideWatchlistSummaryMapperComponent for a mapper and rejects a null result.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.watchlist.data.domain.CollectionSummary;
import nz.co.fenrevel.wrapper.util.Mapper;
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO;

@Instrumented
public final class DomainModelMapperModule_ProvideWatchlistSummaryMapperComponentFactory implements Factory<Mapper<WatchlistDTO, CollectionSummary>> {
  private final DomainModelMapperModule module;

  private DomainModelMapperModule_ProvideWatchlistSummaryMapperComponentFactory(
      DomainModelMapperModule module) {
    this.module = module;
  }

  @Override
  public Mapper<WatchlistDTO, CollectionSummary> get() {
    // The module is called anew on every get(), so whether callers share one mapper depends on
    // what the module method returns.
    return provideWatchlistSummaryMapperComponent(module);
  }

  public static DomainModelMapperModule_ProvideWatchlistSummaryMapperComponentFactory create(
      DomainModelMapperModule module) {
    return new DomainModelMapperModule_ProvideWatchlistSummaryMapperComponentFactory(module);
  }

  public static Mapper<WatchlistDTO, CollectionSummary> provideWatchlistSummaryMapperComponent(
      DomainModelMapperModule instance) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null out.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistSummaryMapperComponent());
  }
}
