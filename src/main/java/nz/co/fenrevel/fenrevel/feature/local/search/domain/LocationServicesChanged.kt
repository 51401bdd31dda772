package nz.co.fenrevel.fenrevel.feature.local.search.domain

/**
 * @property isEnabled false if location access is disabled
 */
data class LocationServicesChanged(val isEnabled: Boolean) : LocalSearchFilterEvent()
