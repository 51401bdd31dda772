/*
 * Forwards category requests to its data source unchanged, without caching.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.data

class CategoriesSheetRepository(private val dataSource: CategoriesSheetDataSource) {
    fun getCategories() = dataSource.getCategories()
}
