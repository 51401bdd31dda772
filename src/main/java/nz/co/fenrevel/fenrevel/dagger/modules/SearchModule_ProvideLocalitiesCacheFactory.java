/*
 * Supplies the LocalitiesCache binding from SearchModule.INSTANCE.provideLocalitiesCache, which
 * needs no inputs; create() returns a shared, stateless factory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache;

@Instrumented
public final class SearchModule_ProvideLocalitiesCacheFactory
    implements Factory<LocalitiesCache> {
  public SearchModule_ProvideLocalitiesCacheFactory() {
  }

  @Override
  public LocalitiesCache get() {
    // This factory caches nothing, so whether callers share one cache depends on the module method
    // or a scope applied around this factory.
    return provideLocalitiesCache();
  }

  public static SearchModule_ProvideLocalitiesCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link SearchModule#provideLocalitiesCache()}.
   */
  public static LocalitiesCache provideLocalitiesCache() {
    // Rejects a null cache with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideLocalitiesCache());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final SearchModule_ProvideLocalitiesCacheFactory INSTANCE = new SearchModule_ProvideLocalitiesCacheFactory();
  }
}
