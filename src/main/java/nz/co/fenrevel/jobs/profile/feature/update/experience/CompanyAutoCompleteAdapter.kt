/*
 * Supplies company names to an auto-complete field: it fetches matches for the typed text through
 * ProfileManager, and it shows each name with the typed text highlighted.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience

import android.content.Context
import android.widget.TextView

import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.highlight
import nz.co.fenrevel.wrapper.model.CompanySuggestion

class CompanyAutoCompleteAdapter(
        context: Context,
        private val profileManager: ProfileManager
) : BaseAutoCompleteAdapter<CompanySuggestion>(context) {
    /**
     * execute blocks the calling thread; an unsuccessful reply or a missing body gives null
     * instead of throwing.
     */
    override fun findSuggestions(filter: String) =
            profileManager.lookupCompanies(filter)
                    .execute()
                    .takeIf { it.isSuccessful }
                    ?.body()
                    ?.items

    /**
     * Returns the display name rather than the suggestion object, so the text placed in the field
     * is the name.
     */
    override fun getItem(index: Int) = suggestions[index].name

    override fun renderView(textView: TextView?, position: Int, filter: CharSequence?) {
        textView?.text = getItem(position).highlight(filter)
    }
}
