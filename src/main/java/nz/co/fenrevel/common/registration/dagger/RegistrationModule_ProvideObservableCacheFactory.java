/*
 * Exposes RegistrationModule's ObservableCache binding as a stateless Dagger Factory: create()
 * hands out a single shared factory, and every get() goes through provideObservableCache(), which
 * calls the module method directly.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.shared.observable.cache.ObservableCache;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationModule_ProvideObservableCacheFactory implements Factory<ObservableCache> {
  @Override
  public ObservableCache get() {
    return provideObservableCache();
  }

  public static RegistrationModule_ProvideObservableCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObservableCache provideObservableCache() {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(RegistrationModule.provideObservableCache());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final RegistrationModule_ProvideObservableCacheFactory INSTANCE = new RegistrationModule_ProvideObservableCacheFactory();
  }
}
