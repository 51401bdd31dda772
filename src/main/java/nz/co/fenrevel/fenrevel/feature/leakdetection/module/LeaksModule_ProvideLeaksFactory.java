/*
 * Exposes LeaksModule.provideLeaks() as an injectable Leaks factory. It calls the module method on
 * each get() and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.feature.leakdetection.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.leakdetection.api.Leaks;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaksModule_ProvideLeaksFactory implements Factory<Leaks> {
  private final LeaksModule module;

  private LeaksModule_ProvideLeaksFactory(LeaksModule module) {
    this.module = module;
  }

  @Override
  public Leaks get() {
    // Whether the same Leaks object comes back each time depends on provideLeaks() itself; this
    // class adds no caching.
    return provideLeaks(module);
  }

  public static LeaksModule_ProvideLeaksFactory create(LeaksModule module) {
    return new LeaksModule_ProvideLeaksFactory(module);
  }

  public static Leaks provideLeaks(LeaksModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when provideLeaks() returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaks());
  }
}
