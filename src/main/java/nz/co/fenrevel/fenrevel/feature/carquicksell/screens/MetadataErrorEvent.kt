/*
 * Singleton event that reduce turns into metadataState Error.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

object MetadataErrorEvent : NavigationEvent()
