/*
 * Provides certificate type suggestions for an autocomplete field. findSuggestions passes the
 * typed filter to profileManager and waits on execute() for the response. Items from a successful,
 * non-empty response become the suggestions, and any other outcome gives null. getItem and
 * renderView show each suggestion's name, with the filter highlighted.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate

import android.content.Context
import android.widget.TextView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.common.util.highlight
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion

@Instrumented
class CertificateProviderAutoCompleteAdapter(
    context: Context,
    private val profileManager: ProfileManager
) : BaseAutoCompleteAdapter<CertificateTypeSuggestion>(context) {

    /**
     * Returns only the name, so the field shows and fills in plain text rather than the suggestion
     * object.
     */
    override fun getItem(index: Int): String {
        return getSuggestions()[index].name
    }

    override fun findSuggestions(filter: String): List<CertificateTypeSuggestion>? {
        val response = profileManager
            .lookupCertificateTypes(filter)
            .execute()

        if (response.isSuccessful && response.body() != null) {
            response.body()?.let { return it.items }
        }

        return null
    }

    override fun renderView(textView: TextView?, position: Int, filter: CharSequence?) {
        textView?.text = getItem(position).highlight(filter)
    }
}
