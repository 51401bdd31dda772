/*
 * Motorhome search title: it passes id 16 to the base title, and its favourite title is always the
 * fixed text "Motorhomes", whatever attributes are given.
 */
package nz.co.fenrevel.fenrevel.util.search.title

import android.content.res.Resources

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.SearchInfoManager

class TitleMotorhomes(
        categoryManager: CategoryManager,
        searchInfoManager: SearchInfoManager,
        resources: Resources) : AbstractTitle(
        16,
        categoryManager,
        searchInfoManager,
        resources) {

    override fun getFavouriteTitle(attributeMap: MutableMap<String, String>): String {
        val title = "Motorhomes"
        return title
    }
}
