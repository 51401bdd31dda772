/*
 * Holds salary guide trend data for one category and region. Jackson builds it from a JSON
 * response through the annotated constructor, and Android components pass it between each other as
 * a Parcelable. writeToParcel flattens the scalar fields, the date, the nested band and three
 * lists into the parcel. Creator.createFromParcel reads them back in exactly the same order, so
 * the two methods must always be changed together. Each list is stored as its size followed by its
 * items, which tells the reader how many nested records to consume.
 */
package nz.co.fenrevel.wrapper.model.salaryinsights

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class SalaryGuideTrends @JsonCreator constructor(
    @JsonProperty("CategoryId") val categoryId: Int,
    @JsonProperty("CategoryName") val categoryName: String,
    @JsonProperty("RegionId") val regionId: Int,
    @JsonProperty("RegionName") val regionName: String,
    @JsonProperty("SRPUrl") val srpUrl: String,
    @JsonProperty("DataSource") val dataSource: String,
    @JsonProperty("DateOfSourceDisplay") val dateOfSourceDisplay: String,
    @JsonProperty("DateOfSource") val dateOfSource: Date,
    @JsonProperty("CurrentSalaryBand") val currentSalaryBand: CurrentSalaryBand,
    @JsonProperty("AvailableRegions") val availableRegions: List<AvailableRegion>,
    @JsonProperty("SalaryHistory") val salaryHistory: List<SalaryHistory>,
    @JsonProperty("TopRegions") val topRegions: List<TopRegion>
) : GenericResponse(), Parcelable {

    /**
     * The order of writes here is the wire format. A parcel carries no keys, so reordering or
     * adding a write without the matching read in createFromParcel shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryId)
        dest.writeString(categoryName)
        dest.writeInt(regionId)
        dest.writeString(regionName)
        dest.writeString(srpUrl)
        dest.writeString(dataSource)
        dest.writeString(dateOfSourceDisplay)
        // Date is not a primitive parcel type, so it goes through Java serialization and has to be
        // read back with readSerializable and a cast.
        dest.writeSerializable(dateOfSource)
        // The band writes its fields inline with no size or tag, so the reader must call
        // CurrentSalaryBand.CREATOR at exactly this position.
        currentSalaryBand.writeToParcel(dest, flags)
        // Size prefix: two regions write 2 and then both region records, while an empty list
        // writes only 0 and no items.
        dest.writeInt(availableRegions.size)
        for (availableRegion in availableRegions) {
            availableRegion.writeToParcel(dest, flags)
        }
        dest.writeInt(salaryHistory.size)
        for (salaryHistoryItem in salaryHistory) {
            salaryHistoryItem.writeToParcel(dest, flags)
        }
        dest.writeInt(topRegions.size)
        for (topRegion in topRegions) {
            topRegion.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    @Instrumented
    class Creator: Parcelable.Creator<SalaryGuideTrends> {
        override fun createFromParcel(parcel: Parcel): SalaryGuideTrends {
            val categoryId = parcel.readInt()
            // Casting the nullable readString result to String throws if null comes back, which
            // happens when the parcel does not follow the layout writeToParcel produces.
            val categoryName = parcel.readString() as String
            val regionId = parcel.readInt()
            val regionName = parcel.readString() as String
            val srpUrl = parcel.readString() as String
            val dataSource = parcel.readString() as String
            val dateOfSourceDisplay = parcel.readString() as String
            val dateOfSource: Date = parcel.readSerializable() as Date
            val currentSalaryBand = CurrentSalaryBand.CREATOR.createFromParcel(parcel)

            val availableRegionsSize = parcel.readInt()
            // The count read just before sizes the list up front. A count of 0 gives an empty list
            // and skips the loop.
            val availableRegions = ArrayList<AvailableRegion>(availableRegionsSize)
            for (i in 0 until availableRegionsSize) {
                val availableRegion = AvailableRegion.CREATOR.createFromParcel(parcel)
                availableRegions.add(availableRegion)
            }

            val salaryHistorySize = parcel.readInt()
            val salaryHistory = ArrayList<SalaryHistory>(salaryHistorySize)
            for (i in 0 until salaryHistorySize) {
                val salaryHistoryItem = SalaryHistory.CREATOR.createFromParcel(parcel)
                salaryHistory.add(salaryHistoryItem)
            }

            val topRegionsSize = parcel.readInt()
            val topRegions = ArrayList<TopRegion>(topRegionsSize)
            for (i in 0 until topRegionsSize) {
                val topRegion = TopRegion.CREATOR.createFromParcel(parcel)
                topRegions.add(topRegion)
            }

            return SalaryGuideTrends(categoryId, categoryName, regionId, regionName, srpUrl, dataSource, dateOfSourceDisplay, dateOfSource, currentSalaryBand, availableRegions, salaryHistory, topRegions)
        }

        /**
         * Parcelable.Creator requires this for arrays of the type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<SalaryGuideTrends?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalaryGuideTrends> = Creator()
    }
}
