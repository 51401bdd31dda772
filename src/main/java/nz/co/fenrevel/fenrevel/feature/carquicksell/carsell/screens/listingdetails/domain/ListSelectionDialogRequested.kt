/*
 * Event opening a list-selection dialog; the reducer stores the given metadata as the current
 * selection.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

data class ListSelectionDialogRequested(val listSelectionMetadata: MetadataBase) :
    ListingDetailsEvent()
