package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * [isLastPage] as a property, for callers that read it so.
 */
val SearchResponse.isLastPage: Boolean
    get() = isLastPage()
