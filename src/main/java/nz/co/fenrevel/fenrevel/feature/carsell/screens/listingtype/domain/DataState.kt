/*
 * Load status held inside ListingTypeState, Parcelable so the whole state can be parcelled.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

import android.os.Parcelable

sealed class DataState: Parcelable
