/*
 * Residential property title built on the property title with id 4 and the label "Property". When
 * the open_homes or new_homes flag is set, it builds its own favourite title. Otherwise it defers
 * to the parent title.
 */
package nz.co.fenrevel.fenrevel.util.search.title

import android.content.res.Resources

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.SearchInfoManager

class TitleResidential(
        categoryManager: CategoryManager,
        searchInfoManager: SearchInfoManager,
        resources: Resources) : TitleProperty(
        4,
        "Property",
        categoryManager,
        searchInfoManager,
        resources) {

    override fun getFavouriteTitle(attributeMap: MutableMap<String, String>): String {
        val openHomes = getParameters().getBoolean("open_homes")
        val newHomes = getParameters().getBoolean("new_homes")

        // New Homes wins when both flags are true; for example, new_homes true with a Region gives
        // "New Homes: " followed by the three-tier region description.
        if (openHomes || newHomes) {
            var title = ""

            // Add the Open Homes or New Homes part of the title, then the region if present
            title += if (newHomes) {
                "New Homes"
            } else {
                "Open Homes"
            }

            // Without a Region key, the title stays just "New Homes" or "Open Homes".
            if (attributeMap.containsKey("Region")) {
                title += ": " + AbstractTitle.getThreeTierRegionDescription(attributeMap)
            }

            return title
        } else {
            return super.getFavouriteTitle(attributeMap)
        }
    }
}
