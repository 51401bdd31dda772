/*
 * The three stages of the metadata request kept in navigation state.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

enum class MetadataState { Loading, Loaded, Error }
