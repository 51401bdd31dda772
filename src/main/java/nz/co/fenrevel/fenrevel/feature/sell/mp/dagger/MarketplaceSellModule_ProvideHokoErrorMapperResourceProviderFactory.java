/*
 * Supplies a HokoErrorMapper by resolving an Android Context and passing it to the module's
 * provideHokoErrorMapperResourceProvider. Despite the method name, the declared result is the
 * mapper type. Every get call obtains the Context anew and calls the module again.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HokoErrorMapper;

@Instrumented
public final class MarketplaceSellModule_ProvideHokoErrorMapperResourceProviderFactory implements Factory<HokoErrorMapper> {
  private final MarketplaceSellModule module;

  private final Provider<Context> contextProvider;

  private MarketplaceSellModule_ProvideHokoErrorMapperResourceProviderFactory(
      MarketplaceSellModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HokoErrorMapper get() {
    return provideHokoErrorMapperResourceProvider(module, contextProvider.get());
  }

  public static MarketplaceSellModule_ProvideHokoErrorMapperResourceProviderFactory create(
      MarketplaceSellModule module, Provider<Context> contextProvider) {
    return new MarketplaceSellModule_ProvideHokoErrorMapperResourceProviderFactory(module, contextProvider);
  }

  public static HokoErrorMapper provideHokoErrorMapperResourceProvider(
      MarketplaceSellModule instance, Context context) {
    // Throws a NullPointerException if the module returns null, so a missing mapper fails at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideHokoErrorMapperResourceProvider(context));
  }
}
