/*
 * Hands Dagger a Mapper from CollectionDTO to Collection by asking the WatchlistModule given to
 * create for its provideCollectionMapperComponent result. Both get and the static method call that
 * module method on every call. This class stores only the module, so any reuse of one mapper is up
 * to the module.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.watchlist.data.domain.Collection;
import nz.co.fenrevel.wrapper.util.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class WatchlistModule_ProvideCollectionMapperComponentFactory implements Factory<Mapper<CollectionDTO, Collection>> {
  private final WatchlistModule module;

  private WatchlistModule_ProvideCollectionMapperComponentFactory(WatchlistModule module) {
    this.module = module;
  }

  @Override
  public Mapper<CollectionDTO, Collection> get() {
    return provideCollectionMapperComponent(module);
  }

  public static WatchlistModule_ProvideCollectionMapperComponentFactory create(
      WatchlistModule module) {
    return new WatchlistModule_ProvideCollectionMapperComponentFactory(module);
  }

  public static Mapper<CollectionDTO, Collection> provideCollectionMapperComponent(
      WatchlistModule instance) {
    // A null mapper from the module makes checkNotNullFromProvides throw NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionMapperComponent());
  }
}
