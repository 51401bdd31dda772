/*
 * Event that opens a list selection dialog; the reducer stores its metadata as listSelection.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

internal data class ListSelectionDialogRequested(val listSelectionMetadata: MetadataBase) : ListingDetailsEvent()
