/*
 * Supplies skill-name suggestions to an autocomplete field. findSuggestions looks up skills for
 * the typed text, drops those matching the callback's excluded skills and returns the rest;
 * renderView highlights the typed text within each name.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills

import android.content.Context
import android.widget.TextView
import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.highlight
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion

class SkillsAutoCompleteAdapter(
    context: Context,
    private val profileManager: ProfileManager,
    private val callback: Callback
) : BaseAutoCompleteAdapter<SkillSuggestion>(context) {

    /**
     * Returns fewer than five when fewer suggestions exist.
     */
    fun getFirstFiveSkillSuggestions(): List<SkillSuggestion> = suggestions.take(5)

    override fun getItem(position: Int): String = suggestions[position].name

    override fun findSuggestions(filter: String): List<SkillSuggestion>? {
        // execute blocks until the lookup response arrives.
        val response = profileManager.lookupSkills(filter).execute()

        if (response.isSuccessful && response.body() != null) {
            val result = response.body()?.items
            // For each excluded skill only the first suggestion with a matching id is removed, in
            // place in the body's list, so the list returned below is the pruned one. Failed or
            // empty responses return null.
            callback.excludeList?.forEach { item ->
                result?.indexOfFirst { suggestion -> suggestion.skillSuggestionId == item.masterSkillId }
                    ?.takeIf { index -> index >= 0 }?.run {
                        result.removeAt(this)
                    }
            }
            return response.body()?.items
        }

        return null
    }

    override fun renderView(label: TextView?, position: Int, filter: CharSequence?) {
        label?.text = highlight(getItem(position), filter)
    }

    interface Callback {
        val excludeList: List<JobSkill>?
    }
}
