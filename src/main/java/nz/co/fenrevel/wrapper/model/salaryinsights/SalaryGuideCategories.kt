/*
 * Wraps an optional list of salary insight categories in a GenericResponse read from JSON, and
 * flattens it to a Parcel. writeToParcel writes a presence flag, the item count and then each
 * category. createFromParcel reads that same layout and rebuilds the list one item at a time,
 * using each category's own CREATOR.
 */
package nz.co.fenrevel.wrapper.model.salaryinsights

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class SalaryGuideCategories @JsonCreator constructor(
  @JsonProperty("Categories")
  val categories: List<SalaryInsightCategory>?
) : GenericResponse(), Parcelable {

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // Inside with, writeInt goes to dest, and this refers to dest when each category writes
    // itself.
    with(dest) {
      if (categories == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The count goes before the items so that the reader knows how many to read; for example,
        // two categories give 1, 2 and then each item's fields.
        writeInt(categories!!.size)
        categories!!.forEach { it.writeToParcel(this, flags) }
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<SalaryGuideCategories> = object :
      Parcelable.Creator<SalaryGuideCategories> {
      override fun createFromParcel(source: Parcel): SalaryGuideCategories {
        // A leading 0 marks a null list, otherwise the size and the items follow
        val categories = if (source.readInt() == 0) {
          null
        } else {
          val size = source.readInt()
          // The list is presized to the count that was read; an empty list is written as 1, 0 and
          // comes back empty, not null.
          val list = ArrayList<SalaryInsightCategory>(size)
          for (i in 0 until size) {
            list.add(SalaryInsightCategory.CREATOR.createFromParcel(source))
          }
          list
        }
        return SalaryGuideCategories(categories)
      }

      override fun newArray(size: Int): Array<SalaryGuideCategories?> {
        return arrayOfNulls(size)
      }
    }
  }
}
