/*
 * Builds the category tree feature's objects from their dependencies. It creates a database-backed
 * data source, and a repository that combines that source with the category manager and the
 * wrapper's search API. It also creates a store seeded with a default CategoryTreeState and a
 * state mapper, and joins the store and mapper into a view-model delegate. The data source must
 * exist before the repository, and the store and mapper before the delegate.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.dagger

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.data.CategoryTreeDataSource
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.data.CategoryTreeRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.data.DefaultCategoryTreeRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.data.datasource.CategoryTreeDataSourceDB
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryTreeEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryTreeState
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation.CategoryTreeStateMapper
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation.CategoryTreeViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation.CategoryTreeViewState
import nz.co.fenrevel.wrapper.FenreVelWrapper

class CategoryTreeModule {

    fun provideCategoryTreeDataSource(
        database: Database
    ): CategoryTreeDataSource {
        return CategoryTreeDataSourceDB(database)
    }

    fun provideCategoryTreeRepository(
        dataSource: CategoryTreeDataSource,
        categoryManager: CategoryManager,
        fenreVelWrapper: FenreVelWrapper
    ): CategoryTreeRepository {
        // The overridden-categories source keeps its default, so only the data source, the manager
        // and the wrapper's search API are passed in.
        return DefaultCategoryTreeRepository(
            dataSource,
            categoryManager = categoryManager,
            searchApi = fenreVelWrapper.searchApi
        )
    }

    /**
     * Each call returns a new store, so anything that must share one store has to obtain it once.
     */
    fun provideCategoryTreeStore(): Store<CategoryTreeState, CategoryTreeEvent> =
        Store(CategoryTreeState())

    fun provideCategoryTreeStateMapper(): CategoryTreeStateMapper =
        CategoryTreeStateMapper()

    fun provideCategoryTreeViewModelDelegate(
        categoryStore: Store<CategoryTreeState, CategoryTreeEvent>,
        categoryStateMapper: CategoryTreeStateMapper // this mapper transforms from internal state to UI state
    ): ScaffoldStoreViewModelDelegate<CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent> =
        ScaffoldStoreViewModelDelegate(
            categoryStore,
            categoryStateMapper
        )
}
