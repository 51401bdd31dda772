/*
 * Event whose flag reduce copies into locationServicesEnabled, replacing its initial null.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

data class LocationServicesStateChanged(
    val isEnabled: Boolean
) : LocalSearchEvent()
