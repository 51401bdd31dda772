/*
 * Holds the available viewing times read from JSON by Jackson and passes them between Android
 * components as a Parcelable, writing a presence flag, then a count, then each item's own parcel
 * form, which createFromParcel reads back in that same order.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime

data class AvailableViewingTimesDTO @JsonCreator constructor (
        @JsonProperty("AvailableViewingTimes")
        val viewingTimes: List<ViewingTrackerViewingTime>? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            // A leading 0 marks a null list so it is restored as null, while an empty list writes
            // 1 then 0 and is restored as empty.
            if(viewingTimes == null)
                writeInt(0)
            else{
                writeInt(1)
                writeInt(viewingTimes.size)
                viewingTimes.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableViewingTimesDTO> = object :
                Parcelable.Creator<AvailableViewingTimesDTO> {
            override fun createFromParcel(source: Parcel): AvailableViewingTimesDTO {
                val viewingTimes = if(source.readInt() == 0)
                    null
                else{
                    // The range 1..numberOfItems is empty for a count of 0, and for a count of 3
                    // it reads three items in order.
                    val numberOfItems = source.readInt()
                    (1..numberOfItems).map { ViewingTrackerViewingTime.CREATOR.createFromParcel(source) }
                }
                return AvailableViewingTimesDTO(viewingTimes)
            }

            override fun newArray(size: Int): Array<AvailableViewingTimesDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
