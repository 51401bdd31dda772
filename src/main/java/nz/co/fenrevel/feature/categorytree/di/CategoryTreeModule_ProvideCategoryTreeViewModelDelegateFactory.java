/*
 * Supplies the ScaffoldStoreViewModelDelegate for the category tree, typed by the domain state and
 * event and by the view state and event. It combines the category tree Store with a
 * CategoryTreeStateMapper. create() keeps the module plus providers for the store and the mapper;
 * get() reads both and passes them to the module's provideCategoryTreeViewModelDelegate method,
 * and a null result is rejected with an exception.
 */
package nz.co.fenrevel.feature.categorytree.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeEvent;
import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeState;
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeStateMapper;
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewEvent;
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewState;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;

@Instrumented
public final class CategoryTreeModule_ProvideCategoryTreeViewModelDelegateFactory
    implements Factory<ScaffoldStoreViewModelDelegate<CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent>> {
  private final CategoryTreeModule module;

  /**
   * Has the same Store type that CategoryTreeModule_ProvideCategoryTreeStoreFactory supplies;
   * which store object the delegate receives depends on how this provider is scoped.
   */
  private final Provider<Store<CategoryTreeState, CategoryTreeEvent>> categoryStoreProvider;

  private final Provider<CategoryTreeStateMapper> categoryStateMapperProvider;

  private CategoryTreeModule_ProvideCategoryTreeViewModelDelegateFactory(
      CategoryTreeModule module,
      Provider<Store<CategoryTreeState, CategoryTreeEvent>> categoryStoreProvider,
      Provider<CategoryTreeStateMapper> categoryStateMapperProvider) {
    this.module = module;
    this.categoryStoreProvider = categoryStoreProvider;
    this.categoryStateMapperProvider = categoryStateMapperProvider;
  }

  @Override
  public ScaffoldStoreViewModelDelegate<CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent> get() {
    // The store is read before the mapper, matching the parameter order of the module method, and
    // both are read again on every call.
    return provideCategoryTreeViewModelDelegate(
        module, categoryStoreProvider.get(), categoryStateMapperProvider.get());
  }

  public static CategoryTreeModule_ProvideCategoryTreeViewModelDelegateFactory create(
      CategoryTreeModule module,
      Provider<Store<CategoryTreeState, CategoryTreeEvent>> categoryStoreProvider,
      Provider<CategoryTreeStateMapper> categoryStateMapperProvider) {
    return new CategoryTreeModule_ProvideCategoryTreeViewModelDelegateFactory(
        module, categoryStoreProvider, categoryStateMapperProvider);
  }

  public static ScaffoldStoreViewModelDelegate<CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent> provideCategoryTreeViewModelDelegate(
      CategoryTreeModule instance,
      Store<CategoryTreeState, CategoryTreeEvent> store,
      CategoryTreeStateMapper mapper) {
    // A null delegate from the module throws here instead of reaching the code that asked for it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCategoryTreeViewModelDelegate(store, mapper));
  }
}
