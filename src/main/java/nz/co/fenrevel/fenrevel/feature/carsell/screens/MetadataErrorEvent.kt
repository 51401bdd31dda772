/*
 * Store event that marks the metadata request as failed.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

internal object MetadataErrorEvent : NavigationEvent()
