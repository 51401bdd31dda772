/*
 * Feeds an auto-complete field with education provider names that the profile manager looks up for
 * the typed text. findSuggestions fetches the list, getItem indexes it, and renderView shows each
 * name with the typed filter highlighted.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education

import android.content.Context
import android.widget.TextView

import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.highlight
import nz.co.fenrevel.wrapper.model.EducationProviderSuggestion

class EducationProviderAutoCompleteAdapter(context: Context, private val profileManager: ProfileManager) : BaseAutoCompleteAdapter<EducationProviderSuggestion>(context) {

    /**
     * Returns only the provider name, so the field shows plain names; index must fall within
     * suggestions.
     */
    override fun getItem(index: Int): String {
        return (suggestions)[index].name
    }

    override fun findSuggestions(filter: String): List<EducationProviderSuggestion>? {
        // execute() runs the lookup synchronously and blocks the calling thread until it returns.
        val response = profileManager.lookupEducationProviders(filter).execute()
        if(response.isSuccessful && response.body() != null) {
            return response.body()?.items
        }
        // A failed response, or one without a body, gives null rather than an empty list.
        return null
    }

    override fun renderView(view: TextView?, pos: Int, filter: CharSequence?) {
        view?.text = getItem(pos).highlight(filter)
    }
}
