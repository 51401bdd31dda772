/*
 * Same shape as TopupCredit: a view event wrapping one MotorsHomeActions value.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

data class UpgradeProfile(val action: MotorsHomeActions) : MotorsHomeViewEvent()
