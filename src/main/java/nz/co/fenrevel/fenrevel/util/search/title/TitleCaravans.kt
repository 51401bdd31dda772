/*
 * Caravan search title: it passes id 15 to the base title, and its favourite title is always the
 * fixed text "Caravans", whatever attributes are given.
 */
package nz.co.fenrevel.fenrevel.util.search.title

import android.content.res.Resources

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.SearchInfoManager

class TitleCaravans(
        categoryManager: CategoryManager,
        searchInfoManager: SearchInfoManager,
        resources: Resources) : AbstractTitle(
        15,
        categoryManager,
        searchInfoManager,
        resources) {

    override fun getFavouriteTitle(attributeMap: MutableMap<String, String>): String {
        val title = "Caravans"
        return title
    }
}
