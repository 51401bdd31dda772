/*
 * Holds one category suggestion from JSON (id, path, value, rank) and flattens it to and from an
 * Android Parcel. writeToParcel and the nested Creator share one fixed field order, and each
 * nullable Int is prefixed by a presence flag so that null survives the round trip.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Represents a single category autocomplete suggestion.
 */
@Keep
@Instrumented
data class CategoryAutocompleteSuggestion @JsonCreator constructor(
        @param:JsonProperty("Id") @field:JsonProperty("Id") val id: Int? = null,
        @param:JsonProperty("Path") @field:JsonProperty("Path") val path: String? = null,
        @param:JsonProperty("Value") @field:JsonProperty("Value") val value: String? = null,
        @param:JsonProperty("Rank") @field:JsonProperty("Rank") val rank: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeInt has no null form, so a null id writes only 0 and a present id writes 1
        // and then the value; an id of 42 becomes 1, 42.
        if (id == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(id) }
        // Strings need no flag because writeString and readString carry null themselves.
        dest.writeString(path)
        dest.writeString(value)

        if (rank == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(rank) }

    }

    class Creator : Parcelable.Creator<CategoryAutocompleteSuggestion> {

        /**
         * Reads the id flag and value, then path, then value, then the rank flag and value,
         * mirroring writeToParcel; a flag of 0 means no value follows for that field.
         */
        override fun createFromParcel(`in`: Parcel): CategoryAutocompleteSuggestion {
            val id: Int?
            if (`in`.readInt() == 0) {
                id = null
            } else {
                id = `in`.readInt()
            }
            val path = `in`.readString()
            val value = `in`.readString()
            val rank: Int?
            if (`in`.readInt() == 0) {
                rank = null
            } else {
                rank = `in`.readInt()
            }
            return CategoryAutocompleteSuggestion(id, path, value, rank)
        }

        override fun newArray(size: Int): Array<CategoryAutocompleteSuggestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * The AutocompleteSuggestions reader calls this directly for each category element.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryAutocompleteSuggestion> = CategoryAutocompleteSuggestion.Creator()
    }
}
