/*
 * Supplies the SubConfigFactory returned by BetaModule.provideAlphaTestingSubConfigFactory and
 * holds only the module, because that method takes no arguments. Each call to get() invokes the
 * module method again. A null result is turned into a NullPointerException by
 * Preconditions.checkNotNullFromProvides. Instances are built through create, because the
 * constructor is private.
 */
package nz.co.fenrevel.beta;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class BetaModule_ProvideAlphaTestingSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final BetaModule module;

  private BetaModule_ProvideAlphaTestingSubConfigFactoryFactory(BetaModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideAlphaTestingSubConfigFactory(module);
  }

  public static BetaModule_ProvideAlphaTestingSubConfigFactoryFactory create(BetaModule module) {
    return new BetaModule_ProvideAlphaTestingSubConfigFactoryFactory(module);
  }

  public static SubConfigFactory provideAlphaTestingSubConfigFactory(BetaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlphaTestingSubConfigFactory());
  }
}
