/*
 * Supplies ObservableCache from the argument-free AppModule.provideObservableCache. The factory
 * has no dependencies, so it holds no fields.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.shared.observable.cache.ObservableCache;

/**
 * The binding takes no dependencies.
 */
@Instrumented
public final class AppModule_ProvideObservableCacheFactory implements Factory<ObservableCache> {
  private AppModule_ProvideObservableCacheFactory() {
  }

  @Override
  public ObservableCache get() {
    return provideObservableCache();
  }

  public static AppModule_ProvideObservableCacheFactory create() {
    // Each create() returns a new factory, unlike the GrowthBook factories, which share one
    // instance through a holder class. Instances of this class hold no state.
    return new AppModule_ProvideObservableCacheFactory();
  }

  public static ObservableCache provideObservableCache() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideObservableCache());
  }
}
