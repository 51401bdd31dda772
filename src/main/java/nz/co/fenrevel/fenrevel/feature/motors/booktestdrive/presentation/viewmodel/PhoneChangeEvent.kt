/*
 * View event holding phone text; as a plain class, its equality uses identity.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

class PhoneChangeEvent(val phone: String) : BookTestDriveViewEvent()
