/*
 * Feeds education-provider suggestions to an auto-complete text field by querying ProfileManager
 * with the typed filter. Items are shown by name with the filter highlighted.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.education

import android.content.Context
import android.widget.TextView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.common.util.highlight
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.EducationProviderSuggestion

@Instrumented
class EducationProviderAutoCompleteAdapter(
    context: Context,
    private val profileManager: ProfileManager
) : BaseAutoCompleteAdapter<EducationProviderSuggestion>(context) {

    /**
     * Reads the suggestion already loaded at that index, so the index must lie within
     * getSuggestions().
     */
    override fun getItem(index: Int): String = getSuggestions()[index].name

    override fun findSuggestions(filter: String): List<EducationProviderSuggestion>? {
        // execute runs the lookup synchronously and blocks the calling thread until the response
        // arrives.
        val response = profileManager.lookupEducationProviders(filter).execute()
        if (response.isSuccessful && response.body() != null) {
            return response.body()?.items
        }
        // Returns null when the request fails or the body is empty, rather than an empty list.
        return null
    }

    override fun renderView(view: TextView?, position: Int, filter: CharSequence?) {
        // Takes no action when the view is null.
        view?.text = getItem(position).highlight(filter)
    }
}
