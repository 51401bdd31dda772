/*
 * Shows a campaign prompt as a Compose dialog. onAttach injects the web view and logger from the
 * search component, and onCreateView then reads the campaign data from the fragment arguments. It
 * passes that data, with the dialog itself, to the Compose content, so the content can reach the
 * dialog and its injected fields.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.tangerinecampaign

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.webview.api.TMWebView

/**
 * Prompts the Tangerine campaign of the [TangerineCampaignData] in its "tangerineData" argument:
 * the primary button dismisses it, the secondary one opens the terms and conditions.
 */
class TangerineCampaignPromptDialog : DialogFragment() {

    @Inject
    lateinit var webView: TMWebView

    @Inject
    lateinit var logger: Logger

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so both lateinit fields are set before onCreateView or the
        // content touches them.
        SearchComponentProvider.getComponent(context).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireNotNull throws when the argument is missing or not a TangerineCampaignData, so
        // the dialog must always be created with "tangerineData" set.
        val data = requireNotNull(
            BundleCompat.getParcelable(requireArguments(), ARG_TANGERINE_DATA, TangerineCampaignData::class.java)
        )
        return ComposeView(requireContext()).apply {
            setContent {
                TangerineCampaignPromptDialogContent(data, this@TangerineCampaignPromptDialog).Content()
            }
        }
    }

    private companion object {
        const val ARG_TANGERINE_DATA = "tangerineData"
    }
}
