/*
 * Holds a region id and name from JSON and writes them to a Parcel as an int followed by a string,
 * which CREATOR reads back in that order.
 */
package nz.co.fenrevel.wrapper.model.salaryinsights

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AvailableRegion @JsonCreator constructor(
  @JsonProperty("RegionId")
  val regionId: Int,
  @JsonProperty("RegionName")
  val regionName: String
) : Parcelable {

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(regionId)
    dest.writeString(regionName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<AvailableRegion> = object :
      Parcelable.Creator<AvailableRegion> {
      override fun createFromParcel(source: Parcel): AvailableRegion {
        // Arguments are evaluated left to right, so the int is read before the string; the !!
        // throws if the string slot held null, which a non-null regionName never writes.
        return AvailableRegion(source.readInt(), source.readString()!!)
      }

      override fun newArray(size: Int): Array<AvailableRegion?> {
        return arrayOfNulls(size)
      }
    }
  }
}
