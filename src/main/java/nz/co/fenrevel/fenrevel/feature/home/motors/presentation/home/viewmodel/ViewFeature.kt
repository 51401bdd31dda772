/*
 * View event holding one url string; it is a plain class, so equality is by identity.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

class ViewFeature(val url: String) : MotorsHomeViewEvent()
