package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

/**
 * Opens the tapped My AutoShop service's page.
 */
data class MyAutoShopAction(val url: String) : MotorsHomeViewEvent()
