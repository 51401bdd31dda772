/*
 * Sealed Parcelable base for menu cells; each subclass supplies its own parceling.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import android.os.Parcelable

sealed class VariantMenuCell : Parcelable
