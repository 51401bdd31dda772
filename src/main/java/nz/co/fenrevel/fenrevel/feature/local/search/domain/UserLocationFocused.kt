/*
 * Store event with no data, sent when the view reports that it has focused on the user location.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

internal object UserLocationFocused : LocalSearchFilterEvent()
