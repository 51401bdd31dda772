/*
 * View event the view model emits with silent set to false when location permission becomes
 * granted.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

internal data class StartLocationListener(private val silent: Boolean) : LocalSearchFilterViewEvent()
