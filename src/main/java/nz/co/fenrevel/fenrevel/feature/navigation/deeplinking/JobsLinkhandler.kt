/*
 * Lets implementers start a jobs search: it builds the search parameters and passes them, with the
 * full URL, to the view.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.view.intentfilter.IntentFilterElement

@Instrumented
interface JobsLinkhandler {

    fun launchJobsSearch(fullPath: String, startingStrippedPath: String, view: IntentFilterElement) {
        val searchParams = HashMap<String, String>().apply {
            // Only this parameter gets a leading slash; canonicalPath below gets the path as
            // given, so "jobs/it" is sent here as "/jobs/it".
            put("canonical_path", "/$startingStrippedPath")
            put("return_metadata", true.toString())
            put("return_ads", true.toString())
            put("return_empty_categories", true.toString())
            put("return_did_you_mean", true.toString())
        }
        view.startStepUpUrlSearch(
            fullUrl = fullPath,
            canonicalPath = startingStrippedPath,
            parameterMap = searchParams,
        )
    }
}
