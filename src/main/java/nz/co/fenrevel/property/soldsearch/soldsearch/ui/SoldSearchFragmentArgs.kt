/*
 * Holds the navigation arguments for the sold-search screen and converts them to and from an
 * Android Bundle under fixed string keys. toBundle writes each field, picking Parcelable or
 * Serializable storage for the two object types by checking their classes at runtime. fromBundle
 * reads the same keys back and fills in defaults for missing optional ones. Both methods must use
 * the same key names, or a round trip will lose fields.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters

/**
 * soldSearchEntryType is the only argument without a default; the others fall back to null or
 * true.
 */
data class SoldSearchFragmentArgs(
        val soldSearchEntryType: EntryCoordinates,
        val initialAddress: Array<String>? = null,
        val initialParameters: SoldSearchParameters? = null,
        val showBackButton: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("initialAddress", this.initialAddress)
        // If SoldSearchParameters is neither Parcelable nor Serializable, no key is written for
        // initialParameters, while the entry type below throws in that case.
        if (Parcelable::class.java.isAssignableFrom(SoldSearchParameters::class.java)) {
            // A null initialParameters is still stored under its key, so fromBundle finds the key
            // and reads null back.
            result.putParcelable("initialParameters", this.initialParameters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SoldSearchParameters::class.java)) {
            result.putSerializable("initialParameters", this.initialParameters as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EntryCoordinates::class.java)) {
            result.putParcelable("soldSearchEntryType", this.soldSearchEntryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EntryCoordinates::class.java)) {
            result.putSerializable("soldSearchEntryType", this.soldSearchEntryType as Serializable)
        } else {
            throw UnsupportedOperationException(EntryCoordinates::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showBackButton", this.showBackButton)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoldSearchFragmentArgs {
            // Setting the class loader lets the bundle unmarshal this app's own Parcelable or
            // Serializable classes when values are read.
            bundle.classLoader = SoldSearchFragmentArgs::class.java.classLoader
            val __initialAddress : Array<String>?
            if (bundle.containsKey("initialAddress")) {
                __initialAddress = bundle.getStringArray("initialAddress")
            } else {
                __initialAddress = null
            }
            val __initialParameters : SoldSearchParameters?
            if (bundle.containsKey("initialParameters")) {
                if (Parcelable::class.java.isAssignableFrom(SoldSearchParameters::class.java) ||
                        Serializable::class.java.isAssignableFrom(SoldSearchParameters::class.java)) {
                    // bundle.get returns an untyped value, so this cast fails if another type was
                    // stored under the key.
                    __initialParameters = bundle.get("initialParameters") as SoldSearchParameters?
                } else {
                    throw UnsupportedOperationException(SoldSearchParameters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __initialParameters = null
            }
            // An absent key goes to the throw in the else branch instead of using any default.
            if (bundle.containsKey("soldSearchEntryType")) {
                val __soldSearchEntryType : EntryCoordinates?
                if (Parcelable::class.java.isAssignableFrom(EntryCoordinates::class.java) ||
                        Serializable::class.java.isAssignableFrom(EntryCoordinates::class.java)) {
                    __soldSearchEntryType = bundle.get("soldSearchEntryType") as EntryCoordinates?
                } else {
                    throw UnsupportedOperationException(EntryCoordinates::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well, since the field is
                // non-null.
                if (__soldSearchEntryType == null) {
                    throw IllegalArgumentException("Argument \"soldSearchEntryType\" is marked as non-null but was passed a null value.")
                }
                val __showBackButton : Boolean
                // Bundles from toBundle always contain this key, so the default of true only
                // applies to bundles built elsewhere.
                if (bundle.containsKey("showBackButton")) {
                    __showBackButton = bundle.getBoolean("showBackButton")
                } else {
                    __showBackButton = true
                }
                return SoldSearchFragmentArgs(__soldSearchEntryType, __initialAddress,
                        __initialParameters, __showBackButton)
            } else {
                throw IllegalArgumentException("Required argument \"soldSearchEntryType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
