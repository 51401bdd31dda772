/*
 * Gives the category dialog an API response state that is always DATA_RECEIVED, whatever any
 * search request is doing.
 */
package nz.co.fenrevel.feature.search.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.model.APIResponseState
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider

@Instrumented
class CategoryDialogStateProvider : APIResponseStateProvider {
    override fun getApiResponseState(): APIResponseState = APIResponseState.DATA_RECEIVED
}
