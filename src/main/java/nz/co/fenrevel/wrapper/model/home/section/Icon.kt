/*
 * Maps the lower-case, dashed JSON names of top-category icons onto enum constants, with UNKNOWN
 * as the fallback.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The icon of a top category, named in the JSON in lower case with dashes.
 */
enum class Icon {
    /**
     * When the mapper enables reading unknown enum values as the default, any name not listed
     * below becomes UNKNOWN instead of failing deserialization of the whole category.
     */
    @JsonEnumDefaultValue
    UNKNOWN,

    @JsonProperty("car")
    CAR,

    @JsonProperty("parts")
    PARTS,

    @JsonProperty("motorbike")
    MOTORBIKE,

    @JsonProperty("caravan")
    CARAVAN,

    @JsonProperty("boat")
    BOAT,

    @JsonProperty("truck")
    TRUCK,

    @JsonProperty("commercial-for-lease")
    COMMERCIAL_FOR_LEASE,

    @JsonProperty("commercial-for-sale")
    COMMERCIAL_FOR_SALE,

    @JsonProperty("flatmates")
    FLATMATES,

    @JsonProperty("retirement")
    RETIREMENT,

    @JsonProperty("rural-for-sale")
    RURAL_FOR_SALE,

    @JsonProperty("residential-for-rent")
    RESIDENTIAL_FOR_RENT,

    @JsonProperty("residential-for-sale")
    RESIDENTIAL_FOR_SALE
}
