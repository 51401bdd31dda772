/*
 * Parcelable list-selection event that carries the MetadataBase of the clicked field, so it can
 * travel in a Bundle or Intent.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

@Parcelize
class ListingDetailsListSelectionClickEvent(
    val fieldMetadata: MetadataBase
) : BaseListSelectionEvent(), Parcelable
