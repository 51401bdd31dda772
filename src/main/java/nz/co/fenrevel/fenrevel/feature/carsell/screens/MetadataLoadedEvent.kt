/*
 * Store event that marks the metadata as loaded.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

internal object MetadataLoadedEvent : NavigationEvent()
