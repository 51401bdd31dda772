/*
 * Lets the dependency graph build a CategoryDetailRepository from MarketplaceSellModule out of a
 * FenreVelWrapper and a CategoryManager. create() keeps the module and both providers; each get()
 * resolves the two providers in order and hands the values to the static
 * providesCategoryDetailRepository, which calls the module and throws on a null result. Nothing is
 * cached, so repeated get() calls can yield different repositories.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.CategoryDetailRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class MarketplaceSellModule_ProvidesCategoryDetailRepositoryFactory implements Factory<CategoryDetailRepository> {
  private final MarketplaceSellModule module;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  /**
   * Private, so instances come only from create(); it resolves nothing.
   */
  private MarketplaceSellModule_ProvidesCategoryDetailRepositoryFactory(
      MarketplaceSellModule module,
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public CategoryDetailRepository get() {
    // The wrapper is resolved before the category manager; a throw from the first stops the second
    // from being asked.
    return providesCategoryDetailRepository(module, fenreVelWrapperProvider.get(), categoryManagerProvider.get());
  }

  public static MarketplaceSellModule_ProvidesCategoryDetailRepositoryFactory create(
      MarketplaceSellModule module,
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    return new MarketplaceSellModule_ProvidesCategoryDetailRepositoryFactory(module, fenreVelWrapperProvider, categoryManagerProvider);
  }

  public static CategoryDetailRepository providesCategoryDetailRepository(MarketplaceSellModule instance, FenreVelWrapper fenreVelWrapper, CategoryManager categoryManager) {
    // A null from the module method becomes a NullPointerException here rather than an empty
    // dependency.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryDetailRepository(fenreVelWrapper, categoryManager));
  }
}
