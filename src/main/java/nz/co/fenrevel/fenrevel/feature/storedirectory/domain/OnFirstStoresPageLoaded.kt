/*
 * Event: first stores page loaded, with whether it came back empty.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.domain

data class OnFirstStoresPageLoaded(val isEmpty: Boolean) : StoreDirectoryEvent()
