/*
 * Event carrying the latest paged list of stores to show.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.domain

import androidx.paging.PagedList

import nz.co.fenrevel.wrapper.model.Store

data class OnStoresListUpdated(val stores: PagedList<Store>) : StoreDirectoryEvent()
