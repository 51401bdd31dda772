/*
 * Event carrying the id of an address that was chosen.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

class AddressChooseEvent(val addressId: String) : BookTestDriveViewEvent()
