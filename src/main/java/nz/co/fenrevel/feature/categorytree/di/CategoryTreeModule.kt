/*
 * Supplies the category tree's dependencies: a database-backed data source over the category DAO,
 * a store seeded with a default state, a state mapper, and a view-model delegate that joins the
 * store and the mapper.
 */
package nz.co.fenrevel.feature.categorytree.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao
import nz.co.fenrevel.feature.categorytree.data.CategoryTreeDataSource
import nz.co.fenrevel.feature.categorytree.data.CategoryTreeDataSourceDB
import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeEvent
import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeState
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeStateMapper
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewEvent
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewState
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

@Instrumented
class CategoryTreeModule {

    /**
     * Callers get the interface type, so the DAO-backed implementation can be swapped here alone.
     */
    fun provideCategoryTreeDataSource(categoryDao: CategoryDao): CategoryTreeDataSource {
        return CategoryTreeDataSourceDB(categoryDao)
    }

    /**
     * Each call builds a fresh store that starts from a default CategoryTreeState.
     */
    fun provideCategoryTreeStore(): Store<CategoryTreeState, CategoryTreeEvent> =
        Store<CategoryTreeState, CategoryTreeEvent>(initialState = CategoryTreeState())

    fun provideCategoryTreeStateMapper(): CategoryTreeStateMapper = CategoryTreeStateMapper()

    /**
     * Pairs the store with the mapper so the delegate can turn the store's domain state into view
     * state.
     */
    fun provideCategoryTreeViewModelDelegate(
        categoryStore: Store<CategoryTreeState, CategoryTreeEvent>,
        categoryStateMapper: CategoryTreeStateMapper
    ): ScaffoldStoreViewModelDelegate<CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent> =
        ScaffoldStoreViewModelDelegate(
            store = categoryStore,
            stateMapper = categoryStateMapper
        )
}
