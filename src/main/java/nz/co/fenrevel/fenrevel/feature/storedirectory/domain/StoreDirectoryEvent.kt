/*
 * Sealed base type for every event the store directory state reduces.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.domain

sealed class StoreDirectoryEvent
