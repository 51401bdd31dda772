/*
 * Declares an empty instrumented class that the card model and list controller only store and pass
 * along.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SearchActionsCallback {

}
