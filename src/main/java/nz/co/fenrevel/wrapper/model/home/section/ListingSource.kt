/*
 * Wraps a carousel source's JSON Type in an enum.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Where a listing carousel takes its listings from.
 */
@Parcelize
data class ListingSource @JsonCreator constructor(
    @JsonProperty("Type")
    val type: Type
) : Parcelable {

    /**
     * RecommendedListings is the only named source; other Type values fall to UNKNOWN when the
     * mapper reads unknown enums as the default.
     */
    enum class Type {
        @JsonProperty("RecommendedListings")
        RECOMMENDED_LISTINGS,

        @JsonEnumDefaultValue
        UNKNOWN
    }
}
