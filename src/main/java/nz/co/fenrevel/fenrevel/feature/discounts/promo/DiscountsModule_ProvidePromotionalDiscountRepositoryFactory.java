/*
 * A Dagger Factory for PromotionalDiscountRepository. create() captures the two providers. get()
 * resolves both and hands them to the static providePromotionalDiscountRepository, which delegates
 * to the DiscountsModule object. No result is kept, so get() calls the module method again on
 * every call.
 */
package nz.co.fenrevel.fenrevel.feature.discounts.promo;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxManager;

/**
 * Supplies PromotionalDiscountRepository through the DiscountsModule singleton, with the filtering
 * repository and mystery box manager fetched from their providers on each call.
 */
@Instrumented
public final class DiscountsModule_ProvidePromotionalDiscountRepositoryFactory implements Factory<PromotionalDiscountRepository> {
  private final Provider<FilteringDiscountRepository> filteringDiscountRepositoryProvider;

  private final Provider<MysteryBoxManager> mysteryBoxManagerProvider;

  private DiscountsModule_ProvidePromotionalDiscountRepositoryFactory(
      Provider<FilteringDiscountRepository> filteringDiscountRepositoryProvider,
      Provider<MysteryBoxManager> mysteryBoxManagerProvider) {
    this.filteringDiscountRepositoryProvider = filteringDiscountRepositoryProvider;
    this.mysteryBoxManagerProvider = mysteryBoxManagerProvider;
  }

  @Override
  public PromotionalDiscountRepository get() {
    // The filtering repository is resolved before the mystery box manager, in the same order as
    // the module method's parameters.
    return providePromotionalDiscountRepository(filteringDiscountRepositoryProvider.get(), mysteryBoxManagerProvider.get());
  }

  public static DiscountsModule_ProvidePromotionalDiscountRepositoryFactory create(
      Provider<FilteringDiscountRepository> filteringDiscountRepositoryProvider,
      Provider<MysteryBoxManager> mysteryBoxManagerProvider) {
    // The constructor is private, so instances come only from here.
    return new DiscountsModule_ProvidePromotionalDiscountRepositoryFactory(filteringDiscountRepositoryProvider, mysteryBoxManagerProvider);
  }

  public static PromotionalDiscountRepository providePromotionalDiscountRepository(
      FilteringDiscountRepository filteringDiscountRepository, MysteryBoxManager mysteryBoxManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing repository
    // fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(DiscountsModule.INSTANCE.providePromotionalDiscountRepository(filteringDiscountRepository, mysteryBoxManager));
  }
}
