/*
 * Carries the agent, agency and listing details of the gallery appraisal call-to-action and
 * parcels them by hand. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, so a new field has to go at the same position in both.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.data

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData
import nz.co.fenrevel.wrapper.model.Agent
import nz.co.fenrevel.wrapper.model.Listing

data class GalleryAppraisalCTAUiData(
    val agentPhotos: List<String>?,
    val agentNames: String?,
    val agencyName: String?,
    val agents: List<Agent>,
    val areOfficeNumbersSame: Boolean,
    val listing: Listing,
    val bannerURL : String?,
    val smsBody: String? = null
) : ComposableViewData{
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<Agent>().apply {
            // Agents are written as a count followed by each item, so this loop reads that many. A
            // null agent or a null listing in the parcel fails the non-null assertion.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(GalleryAppraisalCTAUiData::class.java.classLoader)!!)
            }
        },
        parcel.readInt() != 0,
        parcel.readParcelable(GalleryAppraisalCTAUiData::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(agentPhotos)
        parcel.writeString(agentNames)
        parcel.writeString(agencyName)
        parcel.writeInt(agents.size)
        agents.forEach { parcel.writeParcelable(it, flags) }
        // Stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (areOfficeNumbersSame) 1 else 0)
        parcel.writeParcelable(listing, flags)
        parcel.writeString(bannerURL)
        parcel.writeString(smsBody)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android needs to
     * rebuild it from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GalleryAppraisalCTAUiData> {
        override fun createFromParcel(parcel: Parcel): GalleryAppraisalCTAUiData {
            return GalleryAppraisalCTAUiData(parcel)
        }

        override fun newArray(size: Int): Array<GalleryAppraisalCTAUiData?> {
            return arrayOfNulls(size)
        }
    }

}
