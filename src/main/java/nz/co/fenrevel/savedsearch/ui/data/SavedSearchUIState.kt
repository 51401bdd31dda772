/*
 * Holds default resource IDs for the saved-search placeholder image and the empty-list messages
 * for signed-in and signed-out users.
 */
package nz.co.fenrevel.savedsearch.ui.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.savedsearch.ui.R

@Instrumented
data class SavedSearchUIState(
    val defaultBg: Int = R.drawable.placeholder_property,
    val defaultNoSavedSearchMsg: Int = R.string.no_saved_search_property,
    val defaultNoLoginSavedSearchMsg: Int = R.string.no_saved_search_unauthenticated
)
