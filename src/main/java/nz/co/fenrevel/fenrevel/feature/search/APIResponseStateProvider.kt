package nz.co.fenrevel.fenrevel.feature.search

import nz.co.fenrevel.fenrevel.util.search.APIResponseState

/**
 * Supplies the current APIResponseState to callers that need it.
 */
interface APIResponseStateProvider {
    fun getApiResponseState(): APIResponseState
}
