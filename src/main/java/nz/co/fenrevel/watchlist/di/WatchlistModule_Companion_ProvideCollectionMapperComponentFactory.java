/*
 * Supplies a Mapper from CollectionDTO to Collection to the Dagger graph by delegating to
 * WatchlistModule.Companion. Both get() and the static provider return the module's result after a
 * non-null check.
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
public final class WatchlistModule_Companion_ProvideCollectionMapperComponentFactory implements Factory<Mapper<CollectionDTO, Collection>> {
  @Override
  public Mapper<CollectionDTO, Collection> get() {
    // Nothing is cached here, so each call runs the module method again.
    return provideCollectionMapperComponent();
  }

  public static WatchlistModule_Companion_ProvideCollectionMapperComponentFactory create() {
    // The JVM initializes the holder class on first use, so the one shared instance is created
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<CollectionDTO, Collection> provideCollectionMapperComponent() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WatchlistModule.Companion.provideCollectionMapperComponent());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final WatchlistModule_Companion_ProvideCollectionMapperComponentFactory INSTANCE = new WatchlistModule_Companion_ProvideCollectionMapperComponentFactory();
  }
}
