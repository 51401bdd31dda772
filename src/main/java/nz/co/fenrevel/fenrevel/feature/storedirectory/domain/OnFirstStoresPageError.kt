/*
 * Event carrying a failed first stores page's response, throwable and retry action.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.domain

import retrofit2.Response

data class OnFirstStoresPageError(
    val response: Response<*>?,
    val throwable: Throwable?,
    val retry: () -> Unit
) : StoreDirectoryEvent()
