package nz.co.fenrevel.fenrevel.feature.carsell.screens

/**
 * Sealed, so only this module can declare store events.
 */
internal sealed class NavigationEvent
