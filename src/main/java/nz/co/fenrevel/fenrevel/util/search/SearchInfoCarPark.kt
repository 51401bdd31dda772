package nz.co.fenrevel.fenrevel.util.search

import android.content.res.Resources

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.wrapper.api.SearchApi

class SearchInfoCarPark(categoryManager: CategoryManager, searchApi: SearchApi, resources: Resources) : SearchInfoRental(categoryManager, searchApi, resources) {
    /**
     * This only overrides the category, so all other rental search behaviour is inherited
     * unchanged.
     */
    override val category: String
        get() = "0350-5748-8945-"
}
