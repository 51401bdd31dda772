/*
 * Event carrying a DeliveryAddress that may be null; two instances compare equal by address.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

import nz.co.fenrevel.wrapper.model.DeliveryAddress

data class OnViewingAddressChosen(val address: DeliveryAddress?) : BookTestDriveEvent()
