package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions

import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.HelpUtil

/**
 * An In-App Suggestion that opens help when the user types 'help'.
 *
 * [helpUtil] - a class providing functionality for opening help.
 */
@Instrumented
class HelpInAppSuggestion(private val helpUtil: HelpUtil)
    : InAppSuggestion("Help", R.drawable.icon_help) {

    /**
     * Terms the typed search text is matched against; only the single term "help" triggers this
     * suggestion.
     */
    override fun getMatchingSearchTerms(): Array<String> =
        arrayOf("help")

    /**
     * The query text is ignored; help opens the same way whatever was typed.
     */
    override fun start(activity: FragmentActivity, query: String) {
        helpUtil.openHelp(activity)
    }

}
