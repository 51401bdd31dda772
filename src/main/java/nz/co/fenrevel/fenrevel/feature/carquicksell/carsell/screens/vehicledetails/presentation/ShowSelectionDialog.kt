package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListSelectionDialogField

// Opens selection dialogue to choose from list
internal class ShowSelectionDialog(
    val listSelection: ListSelectionDialogField
) : VehicleDetailsViewEvent()
