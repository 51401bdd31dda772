/*
 * Holds one subcategory (id, name and canonical path), mapped from PascalCase JSON keys by
 * Jackson, and flattened into a Parcel as three values. SalaryInsightCategory writes and reads
 * each of its subcategories through these methods, so this layout is part of the category's parcel
 * format too.
 */
package nz.co.fenrevel.wrapper.model.salaryinsights

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SalaryInsightSubCategory @JsonCreator constructor(
        @JsonProperty("CategoryId")
        @field:JsonProperty("CategoryId")
        val categoryId: Int,

        @JsonProperty("CategoryName")
        @field:JsonProperty("CategoryName")
        val categoryName: String,

        @JsonProperty("CanonicalPath")
        @field:JsonProperty("CanonicalPath")
        val canonicalPath: String
) : Parcelable {
        /**
         * Writes no marker or length, so the reader must take exactly these three values in this
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(categoryId)
                dest.writeString(categoryName)
                dest.writeString(canonicalPath)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SalaryInsightSubCategory> {
                /**
                 * The !! assumes both strings were written non-null; that holds when the parcel
                 * came from writeToParcel.
                 */
                override fun createFromParcel(parcel: Parcel): SalaryInsightSubCategory =
                        SalaryInsightSubCategory(
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!
                        )

                override fun newArray(size: Int): Array<SalaryInsightSubCategory?> =
                        arrayOfNulls(size)
        }
}
