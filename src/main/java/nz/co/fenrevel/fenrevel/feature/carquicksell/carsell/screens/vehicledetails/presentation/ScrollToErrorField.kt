package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation

// Scrolls to the field with an error
internal object ScrollToErrorField : VehicleDetailsViewEvent()
