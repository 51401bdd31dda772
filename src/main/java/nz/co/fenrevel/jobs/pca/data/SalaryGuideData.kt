/*
 * Bundles one category-and-region salary guide result: identifying ids and names, source details,
 * the current band, the region choices, a salary history series and top regions. fromWrapper
 * builds it in one pass, converting each nested wrapper object through that type's own
 * fromWrapper. Four values are private and only surface through equals, hashCode and toString.
 */
package nz.co.fenrevel.jobs.pca.data

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import nz.co.fenrevel.wrapper.model.salaryinsights.SalaryGuideTrends

@Instrumented
class SalaryGuideData(
    private val categoryId: Int,
    val categoryName: String,
    private val regionId: Int,
    val regionName: String,
    private val srpUrl: String,
    val dataSource: String,
    val dateOfSourceDisplay: String,
    private val dateOfSource: Date,
    val currentSalaryBand: CurrentSalaryBand,
    val availableRegions: List<AvailableRegion>,
    val salaryHistory: List<SalaryHistory>,
    val topRegions: List<TopRegion>
) {
    companion object {
        /**
         * List fields are mapped element by element, so the converted lists keep the wrapper's
         * order and length, and an empty wrapper list gives an empty list.
         */
        fun fromWrapper(trend: SalaryGuideTrends): SalaryGuideData {
            return SalaryGuideData(
                trend.categoryId,
                trend.categoryName,
                trend.regionId,
                trend.regionName,
                trend.srpUrl,
                trend.dataSource,
                trend.dateOfSourceDisplay,
                trend.dateOfSource,
                CurrentSalaryBand.fromWrapper(trend.currentSalaryBand),
                trend.availableRegions.map { AvailableRegion.fromWrapper(it) },
                trend.salaryHistory.map { SalaryHistory.fromWrapper(it) },
                trend.topRegions.map { TopRegion.fromWrapper(it) }
            )
        }
    }

    /**
     * Compares all twelve fields. The nested band and list elements use their own equals, and
     * lists match only when they hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalaryGuideData) return false

        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (regionId != other.regionId) return false
        if (regionName != other.regionName) return false
        if (srpUrl != other.srpUrl) return false
        if (dataSource != other.dataSource) return false
        if (dateOfSourceDisplay != other.dateOfSourceDisplay) return false
        // java.util.Date equality compares the millisecond value, so two dates for the same
        // instant match even if built separately.
        if (dateOfSource != other.dateOfSource) return false
        if (currentSalaryBand != other.currentSalaryBand) return false
        if (availableRegions != other.availableRegions) return false
        if (salaryHistory != other.salaryHistory) return false
        if (topRegions != other.topRegions) return false

        return true
    }

    /**
     * Mixes the fields in the same order as equals, multiplying by 31 at each step so that
     * swapping two values usually changes the result.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + regionId.hashCode()
        result = 31 * result + regionName.hashCode()
        result = 31 * result + srpUrl.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + dateOfSourceDisplay.hashCode()
        result = 31 * result + dateOfSource.hashCode()
        result = 31 * result + currentSalaryBand.hashCode()
        result = 31 * result + availableRegions.hashCode()
        result = 31 * result + salaryHistory.hashCode()
        result = 31 * result + topRegions.hashCode()
        return result
    }

    /**
     * Nested values print through their own toString, so available regions show up as bare names
     * while the band and history print their full field lists.
     */
    override fun toString(): String {
        return "SalaryGuideData(" +
                "categoryId=$categoryId, " +
                "categoryName=$categoryName, " +
                "regionId=$regionId, " +
                "regionName=$regionName, " +
                "srpUrl=$srpUrl, " +
                "dataSource=$dataSource, " +
                "dateOfSourceDisplay=$dateOfSourceDisplay, " +
                "dateOfSource=$dateOfSource, " +
                "currentSalaryBand=$currentSalaryBand, " +
                "availableRegions=$availableRegions, " +
                "salaryHistory=$salaryHistory, " +
                "topRegions=$topRegions" +
                ")"
    }
}
