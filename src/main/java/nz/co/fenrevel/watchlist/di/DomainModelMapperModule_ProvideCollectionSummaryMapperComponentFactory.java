/*
 * Supplies a Mapper from CollectionSummaryDTO to CollectionSummary for injection by passing the
 * held DomainModelMapperModule and a WatchlistCollectionsFeatureSettings to
 * provideCollectionSummaryMapperComponent. The factory is obtained through create, and each get()
 * resolves the settings again before asking the module for a mapper. The static method lets
 * callers that already hold both values do the same work directly.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary;
import nz.co.fenrevel.wrapper.util.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO;

@Instrumented
public final class DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory implements Factory<Mapper<CollectionSummaryDTO, CollectionSummary>> {
  private final DomainModelMapperModule module;

  private final Provider<WatchlistCollectionsFeatureSettings> configProvider;

  private DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory(
      DomainModelMapperModule module, Provider<WatchlistCollectionsFeatureSettings> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Mapper<CollectionSummaryDTO, CollectionSummary> get() {
    // The settings are fetched on each get(), so a change in what configProvider returns is picked
    // up the next time a mapper is requested.
    return provideCollectionSummaryMapperComponent(module, configProvider.get());
  }

  public static DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory create(
      DomainModelMapperModule module, Provider<WatchlistCollectionsFeatureSettings> configProvider) {
    return new DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory(module, configProvider);
  }

  public static Mapper<CollectionSummaryDTO, CollectionSummary> provideCollectionSummaryMapperComponent(
      DomainModelMapperModule instance, WatchlistCollectionsFeatureSettings config) {
    // A null result from the module is turned into a NullPointerException here rather than being
    // passed on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionSummaryMapperComponent(config));
  }
}
