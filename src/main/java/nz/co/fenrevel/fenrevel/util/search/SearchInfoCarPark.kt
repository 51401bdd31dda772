/*
 * Car park search that takes all behaviour from SearchInfoRental and changes only the category
 * string it reports.
 */
package nz.co.fenrevel.fenrevel.util.search

import android.content.res.Resources

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.search.util.SearchInfoRental
import nz.co.fenrevel.wrapper.api.SearchApi

class SearchInfoCarPark(categoryManager: CategoryManager, searchApi: SearchApi, resources: Resources) : SearchInfoRental(categoryManager, searchApi, resources) {
    override fun getCategory(): String = "0350-5748-8945-"
}
