/*
 * Abstracts where categories come from, as a Single emitting one list.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.data

import io.reactivex.Single
import nz.co.fenrevel.categorymanager.api.model.Category

interface CategoriesSheetDataSource {
    fun getCategories(): Single<List<Category>>
}
