/*
 * View event carrying one list selection dialog field as its only payload.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListSelectionDialogField

class ShowSelectionDialog(val listSelection: ListSelectionDialogField) :
    VehicleDetailsViewEvent()
