/*
 * The three metadata phases NavigationState tracks; Loading is its starting value.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

enum class MetadataState {
    Loading,
    Loaded,
    Error
}
