/*
 * Singleton event asking the store directory to retry loading stores.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.domain

object OnRetry : StoreDirectoryEvent()
