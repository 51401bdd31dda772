/*
 * Assembles a CategoryManager from a CategoryRefresher, a CategoryDao and a Logger through
 * CategoryManagerModule.INSTANCE. The refresher and logger are resolved at once on each get(). The
 * DAO is wrapped in a Lazy, so the manager can put off obtaining it until it first needs it.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao;
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class CategoryManagerModule_ProvideCategoryManagerFactory implements Factory<CategoryManager> {
  private final Provider<CategoryRefresher> categoryRefresherProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<Logger> loggerProvider;

  private CategoryManagerModule_ProvideCategoryManagerFactory(
      Provider<CategoryRefresher> categoryRefresherProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<Logger> loggerProvider) {
    this.categoryRefresherProvider = categoryRefresherProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CategoryManager get() {
    // DoubleCheck.lazy does not call categoryDaoProvider here; the provider runs on the first
    // Lazy.get() and that value is reused for later calls on the same Lazy. Each factory get()
    // makes a new Lazy, so two managers built here do not share a remembered DAO through it.
    return provideCategoryManager(categoryRefresherProvider.get(), DoubleCheck.lazy(categoryDaoProvider), loggerProvider.get());
  }

  public static CategoryManagerModule_ProvideCategoryManagerFactory create(
      Provider<CategoryRefresher> categoryRefresherProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<Logger> loggerProvider) {
    return new CategoryManagerModule_ProvideCategoryManagerFactory(categoryRefresherProvider, categoryDaoProvider, loggerProvider);
  }

  public static CategoryManager provideCategoryManager(CategoryRefresher categoryRefresher,
      Lazy<CategoryDao> categoryDao, Logger logger) {
    // A null manager from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CategoryManagerModule.INSTANCE.provideCategoryManager(categoryRefresher, categoryDao, logger));
  }
}
