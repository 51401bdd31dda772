/*
 * Supplies NcsResourceProvider by giving an Android Context to
 * NcsRecommendationsModule.provideNcsResourceProvider. The static create() builds this factory
 * from the module and a Context provider, and get() asks that provider for a Context on every call
 * before delegating to the module.
 */
package nz.co.fenrevel.feature.ncsrecommendations.di;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.ncsrecommendations.view.NcsResourceProvider;

@Instrumented
public final class NcsRecommendationsModule_ProvideNcsResourceProviderFactory implements Factory<NcsResourceProvider> {
  private final NcsRecommendationsModule module;

  private final Provider<Context> contextProvider;

  private NcsRecommendationsModule_ProvideNcsResourceProviderFactory(
      NcsRecommendationsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NcsResourceProvider get() {
    return provideNcsResourceProvider(module, contextProvider.get());
  }

  public static NcsRecommendationsModule_ProvideNcsResourceProviderFactory create(
      NcsRecommendationsModule module, Provider<Context> contextProvider) {
    return new NcsRecommendationsModule_ProvideNcsResourceProviderFactory(module, contextProvider);
  }

  public static NcsResourceProvider provideNcsResourceProvider(NcsRecommendationsModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null, so consumers of this binding never
    // receive a null resource provider.
    return Preconditions.checkNotNullFromProvides(instance.provideNcsResourceProvider(context));
  }
}
