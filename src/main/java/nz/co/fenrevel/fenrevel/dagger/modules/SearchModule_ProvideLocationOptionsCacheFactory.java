/*
 * Supplies the LocationOptionsCache binding through
 * SearchModule.INSTANCE.provideLocationOptionsCache, a module method without inputs; create()
 * returns one shared factory with no fields.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache;

@Instrumented
public final class SearchModule_ProvideLocationOptionsCacheFactory
    implements Factory<LocationOptionsCache> {
  public SearchModule_ProvideLocationOptionsCacheFactory() {
  }

  @Override
  public LocationOptionsCache get() {
    // Each get() calls the module method again; any sharing of the cache comes from the module or
    // a scope, not from this class.
    return provideLocationOptionsCache();
  }

  public static SearchModule_ProvideLocationOptionsCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link SearchModule#provideLocationOptionsCache()}.
   */
  public static LocationOptionsCache provideLocationOptionsCache() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideLocationOptionsCache());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final SearchModule_ProvideLocationOptionsCacheFactory INSTANCE = new SearchModule_ProvideLocationOptionsCacheFactory();
  }
}
