/*
 * Reports DATA_RECEIVED to the location dialog on every call, with no check of any real request.
 */
package nz.co.fenrevel.feature.search.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.model.APIResponseState
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider

@Instrumented
class LocationDialogStateProvider : APIResponseStateProvider {
    override fun getApiResponseState(): APIResponseState = APIResponseState.DATA_RECEIVED
}
