package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * The package a motors dealership is on, as the API sends it in the dealership's PackageId. Only
 * Bronze is told apart by the app (a Bronze dealer gets no premium dealer sections); any other
 * package reads as [OTHER], so a package the app does not know never fails the listing.
 */
enum class PackageId {
    BRONZE,
    OTHER;

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromValue(value: String?): PackageId? =
            value?.let { name -> if (name.equals(BRONZE.name, ignoreCase = true)) BRONZE else OTHER }
    }
}
