/*
 * Declares a single method that returns an API response state.
 */
package nz.co.fenrevel.search.api.provider

import nz.co.fenrevel.search.api.model.APIResponseState

interface APIResponseStateProvider {
    fun getApiResponseState(): APIResponseState
}
