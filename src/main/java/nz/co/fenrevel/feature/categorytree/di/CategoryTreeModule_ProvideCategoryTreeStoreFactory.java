/*
 * Supplies the Store of CategoryTreeState and CategoryTreeEvent by calling
 * CategoryTreeModule.provideCategoryTreeStore(); the store needs nothing except the module.
 */
package nz.co.fenrevel.feature.categorytree.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeEvent;
import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeState;
import nz.co.fenrevel.scaffold.Store;

@Instrumented
public final class CategoryTreeModule_ProvideCategoryTreeStoreFactory
    implements Factory<Store<CategoryTreeState, CategoryTreeEvent>> {
  private final CategoryTreeModule module;

  private CategoryTreeModule_ProvideCategoryTreeStoreFactory(CategoryTreeModule module) {
    this.module = module;
  }

  @Override
  public Store<CategoryTreeState, CategoryTreeEvent> get() {
    // Each get() calls the module method again, so callers share one store only if that method or
    // a scoped wrapper around this factory returns the same object.
    return provideCategoryTreeStore(module);
  }

  public static CategoryTreeModule_ProvideCategoryTreeStoreFactory create(CategoryTreeModule module) {
    return new CategoryTreeModule_ProvideCategoryTreeStoreFactory(module);
  }

  public static Store<CategoryTreeState, CategoryTreeEvent> provideCategoryTreeStore(CategoryTreeModule instance) {
    // A null store from the module fails here with an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCategoryTreeStore());
  }
}
