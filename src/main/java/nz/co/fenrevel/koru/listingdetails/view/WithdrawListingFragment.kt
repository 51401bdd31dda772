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
import javax.inject.Inject
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.listingdetails.di.getKoruListingComponent
import nz.co.fenrevel.koru.listingdetails.view.layout.WithdrawListingScreen
import nz.co.fenrevel.koru.listingdetails.viewmodel.WithdrawListingState
import nz.co.fenrevel.koru.listingdetails.viewmodel.WithdrawListingViewModel
import nz.co.fenrevel.webview.api.TMWebView

/**
 * Withdraws a seller's listing, hosted by the activity named in [createIntent]; its caller waits for
 * the activity's result. The fields are written by [WithdrawListingFragment_MembersInjector].
 */
class WithdrawListingFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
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
                    tmWebView.launchCustomTab(requireActivity(), WITHDRAWAL_FEES_URL, true)
                },
                onError = requireActivity()::finish,
                onSuccess = {
                    // The cancel button closes through the same callback; only a withdrawn listing
                    // asks the listing screen to refresh (its result code 305).
                    if (isWithdrawListingSuccess is Async.Success) {
                        requireActivity().setResult(RESULT_REFRESH_LISTING)
                    }
                    requireActivity().finish()
                },
            )
        }
    }

    companion object {
        /**
         * The marketplace fees help page, as the sell settings link it.
         */
        private const val RESULT_REFRESH_LISTING = 305

        private const val WITHDRAWAL_FEES_URL =
            "https://help.marketplace.example/hc/en-us/articles/360032347131-Marketplace-fees"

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
