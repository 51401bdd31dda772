/*
 * Classifies dash-separated category code paths, such as "0001-0268-1234-", and listings for
 * motors screens, picks a price-label string resource, and reads hidden attributes through
 * ListingUtil. Car, bike and boat tests are plain prefix checks. Vehicle and sell tests go through
 * isCategoryInList, using code lists that are only read here.
 */
package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.wrapper.model.Condition
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.NewCarInformation

object MotorsListingUtil {

    private var vehicleLeaves = arrayListOf(
        "8698", "1261", "8556", "8554", "8555",
        "2949", "0030", "0031",
        "1954", "2902", "2983",
        "0268", "3930",
        "1255", "3931",
        "8531", "8530", "1260", "4041", "8532"
    )

    private var sellLeaves = arrayListOf(
        "0268", //car and truck
        "1255", //motorbike
        "0030", //power boat
    )

    private var sellRoots = arrayListOf(
        "0031"
    )

    @JvmStatic
    fun getAutobaseCustomerID(listing: Listing): String? {
        return ListingUtil.findHiddenAttribute(listing, "autobase_customer_id")?.value
    }

    @JvmStatic
    fun getAutobaseID(listing: Listing): String? {
        return ListingUtil.findHiddenAttribute(listing, "autobase_id")?.value
    }

    /**
     * Returns a resource id, not text; a null on-road-costs flag falls back to the plain
     * asking-price label.
     */
    @JvmStatic fun getSupplementaryPriceString(listing: Listing): Int = when (listing.onRoadCostsIncluded) { true -> nz.co.fenrevel.fenrevel.R.string.motors_searchcard_orc_included; false -> nz.co.fenrevel.fenrevel.R.string.motors_searchcard_orc_excluded; else -> nz.co.fenrevel.fenrevel.R.string.asking_price }

    @JvmStatic
    fun isMotorsUsedCar(listing: Listing): Boolean = isUsedCarCategory(listing.category)

    @JvmStatic
    fun isCarBrandNew(newCarInformation: NewCarInformation?): Boolean {
        return newCarInformation != null && newCarInformation.condition == Condition.BRAND_NEW.value
    }

    @JvmStatic
    fun isUsedCarCategory(mcat: String?): Boolean {
        return mcat?.startsWith("0001-0268-") == true
    }

    @JvmStatic
    fun isMotorsBike(listing: Listing): Boolean {
        return listing.category?.startsWith("0001-0026-1255-") == true
    }

    @JvmStatic
    fun isBikeCategory(mcat: String?): Boolean {
        return mcat?.startsWith("0001-0026-1255-") == true
    }

    @JvmStatic
    fun isMotorboat(listing: Listing): Boolean {
        return listing.category?.startsWith("0001-0348-0030-") == true
    }

    @JvmStatic
    fun isVehicleCategory(mcat: String?): Boolean {
        return isCategoryInList(mcat, vehicleLeaves)
    }

    @JvmStatic
    fun isCarSubCategory(mcat: String?): Boolean {
        // Unlike isUsedCarCategory, the category itself fails: "0001-0268-" splits to a third part
        // that is empty, while "0001-0268-1234-" passes.
        return mcat?.split('-')?.let {
            it.size >= 3 && it[0] == "0001" && it[1] == "0268" && it[2].isNotEmpty()
        } ?: false
    }

    @JvmStatic
    fun isMotorsSellCategory(mcat: String?): Boolean {
        return isCategoryInList(mcat, sellLeaves, sellRoots)
    }

    private fun isCategoryInList(
        category: String?,
        categories: ArrayList<String>,
        roots: List<String> = emptyList()
    ): Boolean {
        if (category == null) {
            return false
        }
        // This is the parent path without its trailing dash: for "0001-0268-1234-" the last dash
        // before the final character is at index 9, giving "0001-0268". Empty or dashless input
        // gives "".
        val partialCategory = if (category.isEmpty()) ""
        else category.substring(0, category.length - 1).let {
            if (it.lastIndexOf("-") == -1) ""
            else category.substring(0, it.lastIndexOf("-"))
        }
        // Roots are tried before the "0001-" test and only against the parent, so a root's direct
        // children match but the root itself does not.
        roots.forEach {
            if (partialCategory.endsWith(it)) {
                return true
            }
        }
        if (!category.startsWith("0001-")) {
            return false
        }

        // A code matches the category itself through its trailing "code-", or a direct child
        // through the parent; a grandchild like "0001-0268-1234-5678-" has parent "0001-0268-1234"
        // and fails.
        categories.forEach {
            if (category.endsWith("$it-") || partialCategory.endsWith(it) || partialCategory.endsWith(
                    "$it-"
                )
            ) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isNewCarShowroomAvailable(year: Int): Boolean {
        return DateUtil.differenceInYears(year) < 3
    }
}
