/*
 * Holds a salary band's low, average and high figures, each as a number paired with its display
 * string, plus a change percentage, all read from JSON. writeToParcel writes the seven values as
 * alternating ints and strings. CREATOR passes them back positionally to the constructor, so
 * adding or moving a field means editing both sequences the same way.
 */
package nz.co.fenrevel.wrapper.model.salaryinsights

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CurrentSalaryBand @JsonCreator constructor(
  @JsonProperty("LowSalary")
  val lowSalary: Int,
  @JsonProperty("LowSalaryDisplay")
  val lowSalaryDisplay: String,
  @JsonProperty("AverageSalary")
  val averageSalary: Int,
  @JsonProperty("AverageSalaryDisplay")
  val averageSalaryDisplay: String,
  @JsonProperty("HighSalary")
  val highSalary: Int,
  @JsonProperty("HighSalaryDisplay")
  val highSalaryDisplay: String,
  @JsonProperty("ChangePercentage")
  val changePercentage: Int
) : Parcelable {

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(lowSalary)
    dest.writeString(lowSalaryDisplay)
    dest.writeInt(averageSalary)
    dest.writeString(averageSalaryDisplay)
    dest.writeInt(highSalary)
    dest.writeString(highSalaryDisplay)
    // changePercentage is the last value written and the last argument read, so nothing may follow
    // it here unless createFromParcel also reads it.
    dest.writeInt(changePercentage)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<CurrentSalaryBand> = object :
      Parcelable.Creator<CurrentSalaryBand> {
      override fun createFromParcel(source: Parcel): CurrentSalaryBand {
        // Each read fills the next constructor parameter in declaration order: lowSalary,
        // lowSalaryDisplay, averageSalary and so on down to changePercentage; a !! throws if a
        // display string slot held null.
        return CurrentSalaryBand(
            source.readInt(),
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readInt()
        )
      }

      override fun newArray(size: Int): Array<CurrentSalaryBand?> {
        return arrayOfNulls(size)
      }
    }
  }
}
