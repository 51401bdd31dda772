/*
 * Extension properties that read a VariantSelectionFragment's arguments using the builder's keys;
 * every property except selectedVariant throws if the arguments are missing.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import nz.co.fenrevel.wrapper.model.VariantOption

val VariantSelectionFragment.listingId: String
    get() {
        val args = arguments!!
        val __value__ = args.getString("listingId") ?: throw IllegalStateException()
        return __value__
    }
val VariantSelectionFragment.selectedVariantIndex: Int
    get() {
        val args = arguments!!
        // A missing key yields 0 rather than an error.
        return args.getInt("selectedVariantIndex")
    }
val VariantSelectionFragment.selectedVariant: Array<VariantOption>?
    get() {
        val args = arguments ?: return null
        // Copies the Parcelable array element by element, casting each one to VariantOption.
        return args.getParcelableArray("selectedVariant")?.map { it as VariantOption }?.toTypedArray()
    }
val VariantSelectionFragment.selectedQuantity: Int
    get() {
        val args = arguments!!
        return args.getInt("selectedQuantity")
    }
