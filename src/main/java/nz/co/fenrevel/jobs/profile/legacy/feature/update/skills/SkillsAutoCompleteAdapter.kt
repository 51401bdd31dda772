/*
 * Supplies skill suggestions to an auto-complete field. `findSuggestions` runs the lookup request
 * synchronously on the calling thread and drops suggestions whose id matches a skill in the
 * callback's exclude list. `getItem` and `renderView` show each suggestion's name with the typed
 * filter highlighted.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills

import android.content.Context
import android.widget.TextView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.common.util.highlight
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion

@Instrumented
class SkillsAutoCompleteAdapter(
    context: Context,
    private val profileManager: ProfileManager,
    private val callback: Callback
) : BaseAutoCompleteAdapter<SkillSuggestion>(context) {

    /**
     * Returns up to five suggestions, fewer when the current list is shorter.
     */
    fun getFirstFiveSkillSuggestions() = getSuggestions().take(5)

    override fun getItem(index: Int): String {
        return getSuggestions().get(index).name
    }

    @Suppress("CanConvertToValueExpression")
    override fun findSuggestions(filter: String): MutableList<SkillSuggestion>? {
        val response = profileManager.lookupSkills(filter).execute()
        if (response.isSuccessful && response.body() != null) {
            val skillSuggestionList = response.body()?.items
            // Drop suggestions for skills that are already excluded by the caller
            callback.getExcludeList()?.forEach { skillForExclusion ->
                val index = skillSuggestionList?.indexOfFirst { skillForExclusion.masterSkillId == it.SkillSuggestionId } ?: -1
                if (index >= 0) skillSuggestionList?.removeAt(index)
            }
            return response.body()?.items
        }
        // A failed call or an empty body yields null instead of a list.
        return null
    }

    override fun renderView(view: TextView?, position: Int, filter: CharSequence?) {
        view?.text = getItem(position).highlight(filter)
    }

    interface Callback {
        fun getExcludeList(): List<JobSkill>?
    }
}
