package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation

// Opens Discard dialog
internal object ShowDiscardDialog : VehicleDetailsViewEvent()
