/*
 * Picks a title object for a search by matching the search info's id against a fixed set of
 * values. It builds the title with the shared category manager, search info manager and resources.
 * It then hands the title the search info before returning it.
 */
package nz.co.fenrevel.fenrevel.util.search.title

import android.content.res.Resources

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.title.Title
import nz.co.fenrevel.search.info.api.title.TitleManager
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Uses the search info id to work out the title.
 */
class DefaultTitleManager(
        private val categoryManager: CategoryManager,
        private val searchInfoManager: SearchInfoManager,
        private val resources: Resources) : TitleManager {

    /**
     * The when has no else branch, so an unlisted id leaves title null and null is returned; for
     * example, the store search's id -122 gets no title.
     */
    override fun getTitle(searchInfo: SearchInfo<SearchResponse>): Title? {
        var title: AbstractTitle? = null
        // Search info ids mapped to their title types
        when (searchInfo.id) {
            -118 -> title = TitleDeals(categoryManager, searchInfoManager, resources)
            0 -> title = TitleGeneral(categoryManager, searchInfoManager, resources)
            1 -> title = TitleMotorsUsed(categoryManager, searchInfoManager, resources)
            2 -> title = TitleMotorboat(categoryManager, searchInfoManager, resources)
            3 -> title = TitleMotorBike(categoryManager, searchInfoManager, resources)
            4 -> title = TitleResidential(categoryManager, searchInfoManager, resources)
            5 -> title = TitleRental(categoryManager, searchInfoManager, resources)
            6 -> title = TitleCommercialSale(categoryManager, searchInfoManager, resources)
            7 -> title = TitleCommercialLease(categoryManager, searchInfoManager, resources)
            8 -> title = TitleRural(categoryManager, searchInfoManager, resources)
            12 -> title = TitleRetirement(categoryManager, searchInfoManager, resources)
            13 -> title = TitleJobs(categoryManager, searchInfoManager, resources)
            10 -> title = TitleFlatmate(categoryManager, searchInfoManager, resources)
            // Ids 4 and 14 both produce TitleResidential, so both share its open homes and new
            // homes rules.
            14 -> title = TitleResidential(categoryManager, searchInfoManager, resources)
            15 -> title = TitleCaravans(categoryManager, searchInfoManager, resources)
            16 -> title = TitleMotorhomes(categoryManager, searchInfoManager, resources)
        }

        // setSearchInfo runs only for a matched id, so any returned title already carries the
        // search info it was chosen for.
        if (title != null) {
            title.setSearchInfo(searchInfo)
        }
        return title
    }
}
