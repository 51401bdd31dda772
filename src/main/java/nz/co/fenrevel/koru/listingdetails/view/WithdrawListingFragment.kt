package nz.co.fenrevel.koru.listingdetails.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.di.getKoruListingComponent
import nz.co.fenrevel.koru.listingdetails.view.layout.WithdrawListingScreen
import nz.co.fenrevel.koru.listingdetails.viewmodel.WithdrawListingState
import nz.co.fenrevel.koru.listingdetails.viewmodel.WithdrawListingViewModel
import nz.co.fenrevel.webview.api.TMWebView

/**
 * Asks the seller to confirm withdrawing their listing. The fields are written by
 * [WithdrawListingFragment_MembersInjector].
 */
class WithdrawListingFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var tmWebView: TMWebView

    private val viewModel: WithdrawListingViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        context.getKoruListingComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            val isWithdrawListingSuccess by viewModel.collectAsStateWithLifecycle(WithdrawListingState::isWithdrawListingSuccess)
            WithdrawListingScreen(
                listingId = listingId,
                isWithdrawListingSuccess = isWithdrawListingSuccess,
                onWithdrawClick = { viewModel.withdrawListing(listingId) },
                onLinkClick = {
                    tmWebView.launchCustomTab(requireActivity(), getString(R.string.marketplace_fees_url), true)
                },
                onError = WithdrawListingFinish(requireActivity()),
                onSuccess = WithdrawListingFinish(requireActivity()),
            )
        }
    }

    companion object {
        /**
         * The host activity attaches the fragment named by "fragment_class_to_attach" and hands it
         * the "listingId" extra as its arguments.
         */
        fun createIntent(activity: Activity, listingId: String, activityClass: Class<*>): Intent =
            Intent(activity, activityClass)
                .putExtra("listingId", listingId)
                .putExtra("fragment_class_to_attach", WithdrawListingFragment::class.java)
    }
}
