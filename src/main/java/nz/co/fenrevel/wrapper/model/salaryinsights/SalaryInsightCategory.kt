/*
 * Holds one salary insight category (id, name, canonical path and an optional list of
 * subcategories), built by Jackson from JSON and passed between Android components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: id, name, path, a
 * presence marker, then a count and each SalaryInsightSubCategory in that class's own parcel
 * layout.
 */
package nz.co.fenrevel.wrapper.model.salaryinsights

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The parameter-level JsonProperty names the key Jackson passes to the creator, and the
 * field-level one names the same key when the object is written back out.
 */
@Instrumented
data class SalaryInsightCategory @JsonCreator constructor(
        @JsonProperty("CategoryId")
        @field:JsonProperty("CategoryId")
        val categoryId: Int,

        @JsonProperty("CategoryName")
        @field:JsonProperty("CategoryName")
        val categoryName: String,

        @JsonProperty("CanonicalPath")
        @field:JsonProperty("CanonicalPath")
        val canonicalPath: String,

        @JsonProperty("Subcategories")
        @field:JsonProperty("Subcategories")
        val subCategories: List<SalaryInsightSubCategory>?
) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(categoryId)
                dest.writeString(categoryName)
                dest.writeString(canonicalPath)
                // A 0/1 marker tells the reader whether the list follows
                dest.let { subCategories ?: run { dest.writeInt(0); return } }
                dest.writeInt(1)
                // The size comes before the items so the reader knows how many to rebuild; an
                // empty list writes marker 1 and count 0.
                dest.writeInt(subCategories!!.size)
                subCategories.forEach { it.writeToParcel(dest, flags) }
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcel looks up to rebuild this type.
         */
        companion object CREATOR : Parcelable.Creator<SalaryInsightCategory> {
                override fun createFromParcel(parcel: Parcel): SalaryInsightCategory =
                        SalaryInsightCategory(
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                if (parcel.readInt() == 0) null
                                else
                                        with(parcel.readInt()) {
                                                // For marker 1 and count 2, this consumes two runs
                                                // of Int, String, String and yields a list of two
                                                // subcategories; count 0 yields an empty list, not
                                                // null.
                                                val subCategories =
                                                        mutableListOf<SalaryInsightSubCategory>()
                                                repeat(this) {
                                                        subCategories.add(
                                                                SalaryInsightSubCategory.CREATOR.createFromParcel(parcel)
                                                        )
                                                }
                                                subCategories
                                        }
                        )

                override fun newArray(size: Int): Array<SalaryInsightCategory?> =
                        arrayOfNulls(size)
        }
}
