/*
 * Carries the autocomplete endpoint's grouped suggestions between Jackson, which builds it from
 * JSON through the annotated constructor, and Android's Parcel, which flattens it so it can be
 * passed between components. writeToParcel emits five suggestion lists in a fixed order (title,
 * category, end time, start price, attributes). Every list except the last is followed by its
 * error string, and the nested Creator reads them back in that same order. Each list is encoded as
 * a presence flag, a size and then the elements, each written by its own writeToParcel, so each
 * element type's CREATOR must read exactly what its writer emits.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/** Contains lists of suggestions returned by the autocomplete endpoint, each with an optional error.  */
@Keep
@Instrumented
data class AutocompleteSuggestions @JsonCreator constructor(
    @param:JsonProperty("TitleSuggestions") @field:JsonProperty("TitleSuggestions") val titleSuggestions: List<AutocompleteSuggestion>? = listOf(),
    @param:JsonProperty("TitleSuggestionsError") @field:JsonProperty("TitleSuggestionsError") val titleSuggestionsError: String? = null,
    @param:JsonProperty("CategorySuggestions") @field:JsonProperty("CategorySuggestions") val categorySuggestions: List<CategoryAutocompleteSuggestion>? = listOf(),
    @param:JsonProperty("CategorySuggestionsError") @field:JsonProperty("CategorySuggestionsError") val categorySuggestionsError: String? = null,
    @param:JsonProperty("EndTimeSuggestions") @field:JsonProperty("EndTimeSuggestions") val endTimeSuggestions: List<DateAutocompleteSuggestion>? = listOf(),
    @param:JsonProperty("EndTimeSuggestionsError") @field:JsonProperty("EndTimeSuggestionsError") val endTimeSuggestionsError: String? = null,
    @param:JsonProperty("StartPriceSuggestions") @field:JsonProperty("StartPriceSuggestions") val startPriceSuggestions: List<StartPriceAutocompleteSuggestion>? = listOf(),
    @param:JsonProperty("StartPriceSuggestionsError") @field:JsonProperty("StartPriceSuggestionsError") val StartPriceSuggestionsError: String? = null,
    @param:JsonProperty("AttributesSuggestions") @field:JsonProperty("AttributesSuggestions") val attributesSuggestions: List<AttributeAutocompleteSuggestion>? = listOf()
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in an order that createFromParcel must mirror exactly, because a Parcel stores
     * no field names and any reordered or skipped write would shift every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the flag 0, while a present list writes 1 and then its size, so
        // an empty list (1, 0) stays distinct from null; two title suggestions write 1, 2, then
        // the two elements back to back.
        if (this.titleSuggestions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.titleSuggestions.size)
            for (suggestion in this.titleSuggestions) {
                // Elements go through their own writeToParcel rather than writeParcelable, so no
                // class name is recorded and the reader must already know the element type.
                suggestion.writeToParcel(dest, flags)
            }
        }
        // The error string is written whether or not the list was null, and writeString accepts a
        // null value.
        dest.writeString(this.titleSuggestionsError)

        if (this.categorySuggestions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.categorySuggestions.size)
            for (suggestion in this.categorySuggestions) {
                suggestion.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.categorySuggestionsError)
        if (this.endTimeSuggestions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.endTimeSuggestions.size)
            for (suggestion in this.endTimeSuggestions) {
                suggestion.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.endTimeSuggestionsError)

        if (this.startPriceSuggestions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.startPriceSuggestions.size)
            for (suggestion in this.startPriceSuggestions) {
                suggestion.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.StartPriceSuggestionsError)

        // The attributes list comes last and has no error string after it, matching the
        // constructor, which has no attributes error parameter.
        if (this.attributesSuggestions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.attributesSuggestions.size)
            for (suggestion in this.attributesSuggestions) {
                suggestion.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Rebuilds an instance by consuming the parcel in the same sequence that writeToParcel
     * produced.
     */
    class Creator : Parcelable.Creator<AutocompleteSuggestions> {

        override fun createFromParcel(`in`: Parcel): AutocompleteSuggestions {
            val titleSuggestions: MutableList<AutocompleteSuggestion>?
            if (`in`.readInt() == 0) {
                titleSuggestions = null
            } else {
                titleSuggestions = ArrayList()
                // The range is built once, so the size is read before any element is parsed; each
                // iteration then lets the element CREATOR consume one element's worth of data.
                for (i in 0 until `in`.readInt()) {
                    titleSuggestions.add(AutocompleteSuggestion.CREATOR.createFromParcel(`in`))
                }
            }
            // Read straight after the list so it lines up with the string written after that list.
            val titleError = `in`.readString()
            val categorySuggestions: MutableList<CategoryAutocompleteSuggestion>?
            if (`in`.readInt() == 0) {
                categorySuggestions = null
            } else {
                categorySuggestions = ArrayList()
                for (i in 0 until `in`.readInt()) {
                    categorySuggestions.add(CategoryAutocompleteSuggestion.CREATOR.createFromParcel(`in`))
                }
            }
            val categoryError = `in`.readString()
            val endTimeSuggestions: MutableList<DateAutocompleteSuggestion>?
            if (`in`.readInt() == 0) {
                endTimeSuggestions = null
            } else {
                endTimeSuggestions = ArrayList()
                for (i in 0 until `in`.readInt()) {
                    endTimeSuggestions.add(DateAutocompleteSuggestion.CREATOR.createFromParcel(`in`))
                }
            }
            val endTimeError = `in`.readString()
            val startPriceSuggestions: MutableList<StartPriceAutocompleteSuggestion>?
            if (`in`.readInt() == 0) {
                startPriceSuggestions = null
            } else {
                startPriceSuggestions = ArrayList()
                for (i in 0 until `in`.readInt()) {
                    startPriceSuggestions
                            .add(StartPriceAutocompleteSuggestion.CREATOR.createFromParcel(`in`))
                }
            }
            val priceError = `in`.readString()
            val attributesSuggestions: MutableList<AttributeAutocompleteSuggestion>?
            if (`in`.readInt() == 0) {
                attributesSuggestions = null
            } else {
                attributesSuggestions = ArrayList()
                for (i in 0 until `in`.readInt()) {
                    attributesSuggestions
                            .add(AttributeAutocompleteSuggestion.CREATOR.createFromParcel(`in`))
                }
            }

            // The arguments are positional and must follow the constructor's parameter order.
            return AutocompleteSuggestions(
                titleSuggestions, titleError,
                categorySuggestions, categoryError,
                endTimeSuggestions, endTimeError,
                startPriceSuggestions, priceError,
                attributesSuggestions
            )
        }

        override
        /**
         * Lets Android allocate typed arrays of this class, with every slot starting as null.
         */
        fun newArray(size: Int): Array<AutocompleteSuggestions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteSuggestions> = AutocompleteSuggestions.Creator()
    }
}
