/*
 * Builds the promotion state mapper by passing a resource provider to the promotion module's own
 * provider method. get asks the resource provider for a value on each call and hands it, with the
 * module, to the static providePromotionStateMapper. checkNotNullFromProvides turns a null from
 * the module into an immediate NullPointerException. The constructor is private, so create is the
 * only way to obtain the factory.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.PromotionResourceProvider;

@Instrumented
public final class PromotionModule_ProvidePromotionStateMapperFactory implements Factory<PromotionStateMapper> {
  private final PromotionModule module;

  private final Provider<PromotionResourceProvider> resourceProvider;

  private PromotionModule_ProvidePromotionStateMapperFactory(PromotionModule module,
      Provider<PromotionResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PromotionStateMapper get() {
    // The factory keeps no mapper between calls, so whether two gets share a mapper depends on the
    // module method and on how the supplied provider is scoped.
    return providePromotionStateMapper(module, resourceProvider.get());
  }

  public static PromotionModule_ProvidePromotionStateMapperFactory create(
      PromotionModule module, Provider<PromotionResourceProvider> resourceProvider) {
    return new PromotionModule_ProvidePromotionStateMapperFactory(module, resourceProvider);
  }

  public static PromotionStateMapper providePromotionStateMapper(PromotionModule instance,
      PromotionResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionStateMapper(resourceProvider));
  }
}
