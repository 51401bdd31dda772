/*
 * Supplies ECommercePurchaseMapper objects to Dagger from two providers, a CategoryManager and the
 * Room Database. create stores both providers, and each get() resolves them and passes the values
 * through newInstance to the mapper's constructor, so every call yields a new mapper.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.fenrevel.database.room.Database;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ECommercePurchaseMapper_Factory implements Factory<ECommercePurchaseMapper> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<Database> databaseProvider;

  public ECommercePurchaseMapper_Factory(Provider<CategoryManager> categoryManagerProvider,
      Provider<Database> databaseProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ECommercePurchaseMapper get() {
    // Java evaluates arguments left to right, so the CategoryManager provider runs before the
    // Database provider on each call.
    return newInstance(categoryManagerProvider.get(), databaseProvider.get());
  }

  public static ECommercePurchaseMapper_Factory create(
      Provider<CategoryManager> categoryManagerProvider, Provider<Database> databaseProvider) {
    return new ECommercePurchaseMapper_Factory(categoryManagerProvider, databaseProvider);
  }

  // Argument order follows the mapper constructor: category manager first, database second.
  public static ECommercePurchaseMapper newInstance(CategoryManager categoryManager,
      Database database) {
    return new ECommercePurchaseMapper(categoryManager, database);
  }
}
