/*
 * Supplies autocomplete suggestions for certificate providers by asking ProfileManager for
 * matching certificate types, and it shows each match's name with the typed text highlighted.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate

import android.content.Context
import android.widget.TextView
import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.highlight
import nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion

class CertificateProviderAutoCompleteAdapter(
    context: Context,
    private val profileManager: ProfileManager
) : BaseAutoCompleteAdapter<CertificateTypeSuggestion>(context) {
    /**
     * The dropdown and the text field get the suggestion's name, not the suggestion object.
     */
    override fun getItem(index: Int): String {
        return suggestions[index].name
    }

    override fun findSuggestions(filter: String): List<CertificateTypeSuggestion>? {
        // execute() runs the lookup synchronously on the calling thread.
        val suggestionResult = profileManager.lookupCertificateTypes(filter).execute()
        // A failed response or an empty body gives null rather than an empty list.
        if (suggestionResult.isSuccessful && suggestionResult.body() != null) {
            suggestionResult.body()?.let { jobSuggestionContainer ->

                return jobSuggestionContainer.items

            } ?: return null
        } else {
            return null
        }
    }

    override fun renderView(textView: TextView?, position: Int, filter: CharSequence?) {
        // The row text is the name with the current filter text highlighted in it.
        textView?.text = getItem(position).highlight(filter)
    }
}
