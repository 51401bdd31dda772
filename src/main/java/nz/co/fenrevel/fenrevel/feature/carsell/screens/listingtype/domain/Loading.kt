/*
 * Single loading data state: the starting value, and the one that ListingMetadataRequested sets
 * again.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

import kotlinx.android.parcel.Parcelize

@Parcelize
object Loading : DataState()
