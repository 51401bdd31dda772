/*
 * Holds the navigation arguments for the sold listing details screen: a required property id and a
 * tracking flag that defaults to false. They convert to and from a Bundle under the same keys, so
 * fromBundle(toBundle()) gives an equal object.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SoldListingDetailsFragmentArgs(
    public val propertyId: String,
    public val trackProperty: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("propertyId", this.propertyId)
        result.putBoolean("trackProperty", this.trackProperty)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SoldListingDetailsFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = SoldListingDetailsFragmentArgs::class.java.classLoader
            val __propertyId : String?
            if (bundle.containsKey("propertyId")) {
                __propertyId = bundle.getString("propertyId")
                if (__propertyId == null) {
                    throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            val __trackProperty : Boolean
            // An absent key falls back to false, the same default the constructor uses.
            if (bundle.containsKey("trackProperty")) {
                __trackProperty = bundle.getBoolean("trackProperty")
            } else {
                __trackProperty = false
            }
            return SoldListingDetailsFragmentArgs(__propertyId, __trackProperty)
        }
    }
}
