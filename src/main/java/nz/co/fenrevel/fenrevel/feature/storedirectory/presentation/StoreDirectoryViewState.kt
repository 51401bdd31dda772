/*
 * Sealed root of the store directory states, letting a when be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.presentation

sealed class StoreDirectoryViewState
