/*
 * Wires the category data chain: a Database is wrapped in CategoriesSheetDataSourceDB, and that
 * data source is handed to CategoriesSheetRepository, so the repository reads categories from the
 * database.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger

import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.data.CategoriesSheetDataSource
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.data.CategoriesSheetRepository
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.CategoriesSheetDataSourceDB

class CategoriesSheetModule {
    /**
     * Exposes the database-backed class only through the interface type.
     */
    fun provideCategoriesSheetDataSource(database: Database): CategoriesSheetDataSource =
        CategoriesSheetDataSourceDB(database)

    fun provideCategoriesSheetRepository(dataSource: CategoriesSheetDataSource): CategoriesSheetRepository =
        CategoriesSheetRepository(dataSource)
}
