/*
 * Singleton event that reduce turns into metadataState Loading, also the default.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

object MetadataLoadingEvent : NavigationEvent()
