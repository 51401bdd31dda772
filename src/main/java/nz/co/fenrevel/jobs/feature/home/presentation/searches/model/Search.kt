/*
 * Holds one job search's criteria, its display strings and its saved-search metadata, and lets it
 * travel in a Parcel. isDifferentSearch compares only the criteria. compareTo adds search type and
 * email frequency on top of those criteria. toString joins the same fields into a key that the
 * list controller uses as a row id. writeToParcel and the Parcel constructor must keep the same
 * field order, since each read consumes the next written value.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import nz.co.fenrevel.jobs.common.data.PayFrequency
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.common.data.SortOption
import nz.co.fenrevel.wrapper.util.EmailFrequency

@Instrumented
data class Search(
    val keyword: String = "",
    val categoriesIdString: String = "",
    val categoriesToDisplay: String? = "",
    val regionId: String = "",
    val districtId: String = "",
    val locationToDisplay: String? = "",
    private val salaryMin: String = "",
    private val salaryMax: String = "",
    val salaryDisplayString: String? = "",
    private val payFrequency: PayFrequency = PayFrequency.ANY,
    val searchType: SearchType = SearchType.RECENT_SEARCH,
    private val memberId: String = "",
    val jobType: String = "",
    val emailFrequency: EmailFrequency? = EmailFrequency.UNKNOWN,
    val favouriteId: String? = "",
    private val sortOption: SortOption? = SortOption.DEFAULT,
    private val dateModified: Date = Date(),
    val totalCount: Int = 0
) : Parcelable, Comparable<Search> {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the non-null fields use !!, so
     * a null there fails, and a stored enum name with no matching constant makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        PayFrequency.valueOf(parcel.readString()!!),
        SearchType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else EmailFrequency.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readParcelable<SortOption>(Search::class.java.classLoader),
        parcel.readSerializable() as Date,
        parcel.readInt()
    ) {
    }

    /**
     * Returns 0 only when the criteria match and type and email frequency are equal; every other
     * pair yields -1, whichever side is the receiver.
     */
    override fun compareTo(other: Search): Int =
        if (!isDifferentSearch(other) && searchType == other.searchType &&
            emailFrequency == other.emailFrequency) 0 else -1

    /**
     * Keyword is compared ignoring case, so "Nurse" and "nurse" count as the same; categories are
     * compared as unordered id lists; every other criterion must match exactly. Display strings,
     * favouriteId, sort option, date and totalCount are not compared.
     */
    fun isDifferentSearch(other: Search): Boolean =
        !keyword.equals(other.keyword, true) ||
                !isCategoriesEqual(categoriesIdString, other.categoriesIdString) ||
                regionId != other.regionId ||
                districtId != other.districtId ||
                salaryMin != other.salaryMin ||
                salaryMax != other.salaryMax ||
                payFrequency != other.payFrequency ||
                memberId != other.memberId ||
                jobType != other.jobType

    private fun isCategoriesEqual(local: String?, other: String?): Boolean {
        // Covers two nulls and identical strings, including two empty ones.
        if (local == other) return true
        // Reached only when the strings differ, so a blank side cannot match.
        if (local.isNullOrBlank() || other.isNullOrBlank()) return false
        val localCategoryIds = local.split(",")
        val otherCategoryIds = other.split(",")
        if (localCategoryIds.size != otherCategoryIds.size) return false
        // Order is ignored: "3,7" against "7,3" splits into two ids each, each id of the first is
        // found in the second, so the result is true.
        localCategoryIds.forEach { if (!otherCategoryIds.contains(it)) return false }
        return true
    }

    /**
     * The field order and the "|" separator define the row id the list controller builds, so
     * changing them changes every row's identity.
     */
    override fun toString(): String {
        return "$keyword|$categoriesIdString|$regionId|$districtId|$salaryMin|$salaryMax|$payFrequency|" +
                "$memberId|$jobType|$searchType|$emailFrequency"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeString(categoriesIdString)
        parcel.writeString(categoriesToDisplay)
        parcel.writeString(regionId)
        parcel.writeString(districtId)
        parcel.writeString(locationToDisplay)
        parcel.writeString(salaryMin)
        parcel.writeString(salaryMax)
        parcel.writeString(salaryDisplayString)
        parcel.writeString(payFrequency.name)
        parcel.writeString(searchType.name)
        parcel.writeString(memberId)
        parcel.writeString(jobType)
        // Writes a 0 flag for null, or 1 followed by the enum name, which the constructor reads
        // back the same way.
        emailFrequency.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        parcel.writeString(favouriteId)
        parcel.writeParcelable(sortOption, flags)
        parcel.writeSerializable(dateModified)
        parcel.writeInt(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the class's static creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<Search> {
        override fun createFromParcel(parcel: Parcel): Search {
            return Search(parcel)
        }

        override fun newArray(size: Int): Array<Search?> {
            return arrayOfNulls(size)
        }
    }
}
