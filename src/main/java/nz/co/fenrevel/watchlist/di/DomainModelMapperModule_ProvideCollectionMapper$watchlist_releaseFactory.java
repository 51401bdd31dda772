/*
 * Supplies a Mapper from CollectionDTO to Collection for injection by passing the held
 * DomainModelMapperModule and a WatchlistCollectionsFeatureSettings to the module's
 * provideCollectionMapper$watchlist_release. Callers build the factory through create, and each
 * get() fetches the settings again and asks the module for a mapper.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.domain.Collection;
import nz.co.fenrevel.wrapper.util.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO;

@Instrumented
public final class DomainModelMapperModule_ProvideCollectionMapper$watchlist_releaseFactory implements Factory<Mapper<CollectionDTO, Collection>> {
  private final DomainModelMapperModule module;

  private final Provider<WatchlistCollectionsFeatureSettings> configProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory from outside the
   * class.
   */
  private DomainModelMapperModule_ProvideCollectionMapper$watchlist_releaseFactory(
      DomainModelMapperModule module, Provider<WatchlistCollectionsFeatureSettings> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Mapper<CollectionDTO, Collection> get() {
    // configProvider.get() runs on every call, so each mapper is built with whatever settings the
    // provider returns at that moment, not at construction time.
    return provideCollectionMapper$watchlist_release(module, configProvider.get());
  }

  public static DomainModelMapperModule_ProvideCollectionMapper$watchlist_releaseFactory create(
      DomainModelMapperModule module, Provider<WatchlistCollectionsFeatureSettings> configProvider) {
    return new DomainModelMapperModule_ProvideCollectionMapper$watchlist_releaseFactory(module, configProvider);
  }

  public static Mapper<CollectionDTO, Collection> provideCollectionMapper$watchlist_release(
      DomainModelMapperModule instance, WatchlistCollectionsFeatureSettings config) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // mapper never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionMapper$watchlist_release(config));
  }
}
