/*
 * Exposes the SubConfigFactory returned by MakeOfferModule.provideMakeOfferSubConfigFactory as a
 * Dagger Factory, so the graph can request it on demand. Nothing is cached here: each get call
 * runs the module method again. Any reuse of one instance therefore depends on the module method
 * itself.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class MakeOfferModule_ProvideMakeOfferSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final MakeOfferModule module;

  private MakeOfferModule_ProvideMakeOfferSubConfigFactoryFactory(MakeOfferModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideMakeOfferSubConfigFactory(module);
  }

  public static MakeOfferModule_ProvideMakeOfferSubConfigFactoryFactory create(
      MakeOfferModule module) {
    return new MakeOfferModule_ProvideMakeOfferSubConfigFactoryFactory(module);
  }

  public static SubConfigFactory provideMakeOfferSubConfigFactory(MakeOfferModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMakeOfferSubConfigFactory());
  }
}
