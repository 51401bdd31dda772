package nz.co.fenrevel.topsort.analytics.network.data

import nz.co.fenrevel.wrapper.network.util.ApiResponse

/**
 * This is a helper function used in [TopSortRepository] to handle the
 * response from the API
 */
internal fun <T> ApiResponse<T>.parseTopSortErrorOrNull() =
    when (this) {
        is ApiResponse.Error -> throw this.error
        is ApiResponse.Success -> {
            // do nothing
        }
    }
