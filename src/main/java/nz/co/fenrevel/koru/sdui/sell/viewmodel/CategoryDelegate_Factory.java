/*
 * Builds CategoryDelegate objects for Dagger by calling the CategoryDelegate constructor directly
 * rather than a module method. The constructor gets a KoruSDUIRolloutCategoryRepository and a
 * CategoryManager taken from their providers. get() makes a new delegate on every call, and
 * newInstance lets other generated code build one from values it already holds.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRolloutCategoryRepository;

public final class CategoryDelegate_Factory implements Factory<CategoryDelegate> {
  private final Provider<KoruSDUIRolloutCategoryRepository> koruRolloutCategoryRepositoryProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private CategoryDelegate_Factory(
      Provider<KoruSDUIRolloutCategoryRepository> koruRolloutCategoryRepositoryProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    this.koruRolloutCategoryRepositoryProvider = koruRolloutCategoryRepositoryProvider;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public CategoryDelegate get() {
    // The repository is fetched before the category manager, matching the constructor's parameter
    // order.
    return newInstance(
        koruRolloutCategoryRepositoryProvider.get(), categoryManagerProvider.get());
  }

  public static CategoryDelegate_Factory create(
      Provider<KoruSDUIRolloutCategoryRepository> koruRolloutCategoryRepositoryProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    return new CategoryDelegate_Factory(koruRolloutCategoryRepositoryProvider, categoryManagerProvider);
  }

  /**
   * Unlike the module-backed factories, this method does no null check, because a constructor
   * cannot return null.
   */
  public static CategoryDelegate newInstance(KoruSDUIRolloutCategoryRepository koruRolloutCategoryRepository, CategoryManager categoryManager) {
    return new CategoryDelegate(koruRolloutCategoryRepository, categoryManager);
  }
}
