/*
 * Produces RelatedListingsCache objects. Each one is built around the Observable<Integer> that the
 * single stored provider supplies when get() is called.
 */
package nz.co.fenrevel.fenrevel.feature.listing;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.Observable;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RelatedListingsCache_Factory implements Factory<RelatedListingsCache> {
  private final Provider<Observable<Integer>> trimMemoryCallbackProvider;

  private RelatedListingsCache_Factory(
      Provider<Observable<Integer>> trimMemoryCallbackProvider) {
    this.trimMemoryCallbackProvider = trimMemoryCallbackProvider;
  }

  @Override
  public RelatedListingsCache get() {
    // Nothing is cached here: two get() calls give two separate caches. Any sharing of one cache
    // has to happen outside this class.
    return newInstance(trimMemoryCallbackProvider.get());
  }

  public static RelatedListingsCache_Factory create(
      Provider<Observable<Integer>> trimMemoryCallbackProvider) {
    return new RelatedListingsCache_Factory(trimMemoryCallbackProvider);
  }

  // The observable goes straight into the cache constructor. No null check or subscription happens
  // at this point.
  public static RelatedListingsCache newInstance(Observable<Integer> trimMemoryCallback) {
    return new RelatedListingsCache(trimMemoryCallback);
  }
}
