/*
 * Resets permission and services status and asks to focus the next GPS fix.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

object LocationAccessRequested : LocalSearchFilterEvent()
