package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Whether this response holds the last page of its search: a first page that holds every result,
 * or a later page that holds none.
 */
fun SearchResponse.isLastPage(): Boolean =
    when {
        page == 1 -> listings.isNotEmpty() && totalCount == listings.size
        page > 1 -> listings.isEmpty()
        else -> false
    }
