/*
 * Store event that marks the metadata request as in progress.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

internal object MetadataLoadingEvent : NavigationEvent()
