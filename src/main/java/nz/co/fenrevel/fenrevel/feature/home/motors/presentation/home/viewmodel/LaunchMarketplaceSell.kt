package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

/**
 * Launch the Marketplace Sell form
 */
object LaunchMarketplaceSell : MotorsHomeViewEvent()
