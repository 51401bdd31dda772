/*
 * A dialog that renders BuyerProtectionInfoDialog in a ComposeView. The LearnMore value is stored
 * in the arguments by newInstance and read back in onCreateView, so it is restored whenever the
 * dialog is recreated from saved state. The learn more action only opens a custom tab when a
 * secondary button URL exists.
 */
package nz.co.fenrevel.feature.buyer.fee.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment

import nz.co.fenrevel.feature.buyer.fee.api.LearnMore
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.norbenex.compose.theme.TangramTheme

/**
 * Shows the buyer protection fee's learn more content of [LearnMore] in [BuyerProtectionInfoDialog];
 * the secondary button opens its URL in a custom tab, the primary one dismisses.
 */
class BuyerProtectionComposeDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // BundleCompat gives the typed getParcelable across API levels. If the key is missing the
        // value is null: the dialog still shows, and the learn more click does nothing.
        val learnMore = BundleCompat.getParcelable(requireArguments(), ARG_LEARN_MORE, LearnMore::class.java)
        return ComposeView(requireContext()).apply {
            setContent {
                TangramTheme {
                    BuyerProtectionInfoDialog(
                        onDismissRequest = { dismiss() },
                        learnMoreInfo = learnMore,
                        onLearnMoreClicked = {
                            learnMore?.secondaryButtonUrl?.let { url ->
                                TMWebViewUtil.launchCustomTab(requireActivity(), url, true)
                            }
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Key shared by newInstance and onCreateView; both must use the same key.
         */
        private const val ARG_LEARN_MORE = "learn_more"

        @JvmStatic
        fun newInstance(learnMore: LearnMore): BuyerProtectionComposeDialogFragment =
            BuyerProtectionComposeDialogFragment().apply {
                // Stored in the arguments rather than a field, because only the arguments survive
                // recreation of the dialog.
                arguments = Bundle().apply { putParcelable(ARG_LEARN_MORE, learnMore) }
            }
    }
}
