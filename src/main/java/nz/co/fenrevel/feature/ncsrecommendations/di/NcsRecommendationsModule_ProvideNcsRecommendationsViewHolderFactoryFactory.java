/*
 * Supplies the NcsRecommendationsViewHolderFactoryApi binding from NcsRecommendationsModule; it
 * takes no other dependencies, so get() simply asks the module on every call.
 */
package nz.co.fenrevel.feature.ncsrecommendations.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewHolderFactoryApi;

@Instrumented
public final class NcsRecommendationsModule_ProvideNcsRecommendationsViewHolderFactoryFactory implements Factory<NcsRecommendationsViewHolderFactoryApi> {
  private final NcsRecommendationsModule module;

  private NcsRecommendationsModule_ProvideNcsRecommendationsViewHolderFactoryFactory(
      NcsRecommendationsModule module) {
    this.module = module;
  }

  @Override
  public NcsRecommendationsViewHolderFactoryApi get() {
    return provideNcsRecommendationsViewHolderFactory(module);
  }

  public static NcsRecommendationsViewHolderFactoryApi provideNcsRecommendationsViewHolderFactory(
      NcsRecommendationsModule instance) {
    // A null result from the module becomes a NullPointerException here; whether the same factory
    // object comes back on each call is decided by the module, not by this class.
    return Preconditions.checkNotNullFromProvides(instance.provideNcsRecommendationsViewHolderFactory());
  }
}
