/*
 * Supplies PromotionResourceProvider to Dagger by calling the module's provider method with a
 * Context taken from contextProvider. create is the only way to build this factory, since the
 * constructor is private. Each get() fetches the Context again and calls the module again, so
 * nothing is cached here.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.PromotionResourceProvider;

@Instrumented
public final class PromotionModule_ProvidePromotionResourceProviderFactory implements Factory<PromotionResourceProvider> {
  private final PromotionModule module;

  private final Provider<Context> contextProvider;

  private PromotionModule_ProvidePromotionResourceProviderFactory(
      PromotionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromotionResourceProvider get() {
    return providePromotionResourceProvider(module, contextProvider.get());
  }

  public static PromotionModule_ProvidePromotionResourceProviderFactory create(
      PromotionModule module, Provider<Context> contextProvider) {
    return new PromotionModule_ProvidePromotionResourceProviderFactory(module, contextProvider);
  }

  public static PromotionResourceProvider providePromotionResourceProvider(
      PromotionModule instance, Context context) {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionResourceProvider(context));
  }
}
