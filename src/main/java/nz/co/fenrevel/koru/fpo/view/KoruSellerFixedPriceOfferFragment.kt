/*
 * Shows the seller's fixed price offer screen in Compose and reports a successful submission back
 * to the parent fragment manager. Dependencies are injected in onAttach. The view model is then
 * built lazily from the listing id and the figures read out of the arguments, and the screen's
 * callbacks go straight to it. The same ARG keys are written by startingIntent and read by
 * initialState and listingId, so both sides must change together.
 */
package nz.co.fenrevel.koru.fpo.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.feature.koru.purchase.makeoffer.config.MakeOfferSubConfig
import nz.co.fenrevel.koru.fpo.di.koruFixedPriceOfferComponent
import nz.co.fenrevel.koru.fpo.view.layout.KoruSellerFixedPriceOfferScreen
import nz.co.fenrevel.koru.fpo.viewmodel.KoruSellerFixedPriceOfferViewModel
import nz.co.fenrevel.koru.fpo.viewmodel.state.KoruSellerFixedPriceOfferState
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.session.api.SessionManager

/**
 * The seller's fixed price offer to the bidders and watchers of a listing, hosted by the activity
 * named in [startingIntent]. The fields are written by
 * [KoruSellerFixedPriceOfferFragment_MembersInjector].
 */
class KoruSellerFixedPriceOfferFragment : Fragment() {

    /**
     * These lateinit fields stay unset until onAttach runs the injection, and reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var viewModelFactory: KoruSellerFixedPriceOfferViewModel.Companion.Factory

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * This is read from the arguments on every access and never cached. A fragment created without
     * a listing id throws IllegalStateException the first time it is read, which happens when the
     * view model is built or the result is sent.
     */
    val listingId: String
        get() = requireArguments().getString(ARG_LISTING_ID) ?: throw IllegalStateException()

    private val viewModel: KoruSellerFixedPriceOfferViewModel by viewModels {
        // This lambda runs only on the first access to viewModel inside setContent, by which time
        // viewModelFactory has been injected. If a view model already exists in the fragment's
        // store, it is reused and the initial state is not rebuilt from the arguments.
        KoruSellerFixedPriceOfferViewModel.Companion.FixedPriceOfferViewModelFactory.factory(
            viewModelFactory,
            listingId,
            initialState(requireArguments()),
        )
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach and well before onCreateView, which is the first
        // place that uses viewModelFactory and remoteConfig.
        context.koruFixedPriceOfferComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            val state = viewModel.collectAsStateWithLifecycle()
            // Once the offer has been submitted, the listing id goes to the parent and the screen
            // closes.
            LaunchedEffect(state.value.submissionSucceeded) {
                // The effect also runs on the first composition with the key false, and again if
                // the flag returns to false. This check keeps those runs from sending a result or
                // closing the screen.
                if (state.value.submissionSucceeded) {
                    // A listener on the parent fragment manager must use these same literal keys,
                    // "result_offer_submitted" and "result_listing_id", to receive the listing id.
                    parentFragmentManager.setFragmentResult(
                        "result_offer_submitted",
                        Bundle().apply { putString("result_listing_id", listingId) }
                    )
                    // The result is set before this call, so it is already queued when the
                    // activity's back handling removes the screen.
                    requireActivity().onBackPressed()
                }
            }
            // commitmentUrl is null when remote config has no MakeOfferSubConfig, and the screen
            // receives that null unchanged.
            KoruSellerFixedPriceOfferScreen(
                state = state.value,
                commitmentUrl = remoteConfig.getSubConfig(MakeOfferSubConfig::class)?.koruMakeAnOfferUrl,
                onPriceChanged = viewModel::onPriceChanged,
                onDurationChanged = viewModel::onDurationDaysChanged,
                onConfirmClicked = { viewModel.onConfirmClicked() },
                onErrorDialogDismissed = viewModel::onErrorDialogDismissed,
            )
        }
    }

    companion object {
        /**
         * Each key names both an intent extra set by startingIntent and the matching argument
         * entry read by initialState or listingId.
         */
        private const val ARG_LISTING_ID = "listingId"
        private const val ARG_TITLE = "title"
        private const val ARG_IMAGE_URL = "imageUrl"
        private const val ARG_START_PRICE = "startPrice"
        private const val ARG_BUY_NOW_PRICE = "buyNowPrice"
        private const val ARG_RESERVE_PRICE = "reservePrice"
        private const val ARG_VIEW_COUNT = "viewCount"
        private const val ARG_WATCHLIST_COUNT = "watchlistCount"
        private const val ARG_BID_COUNT = "bidCount"
        private const val ARG_HAS_AUCTION = "hasAuction"
        private const val ARG_HAS_BUY_NOW = "hasBuyNow"

        /**
         * Absent entries fall back to Bundle defaults: empty strings through orEmpty, 0.0 for
         * prices, 0 for counts and false for flags. For example, a missing reservePrice enters the
         * state as 0.0.
         */
        private fun initialState(arguments: Bundle) = KoruSellerFixedPriceOfferState(
            title = arguments.getString(ARG_TITLE).orEmpty(),
            imageUrl = arguments.getString(ARG_IMAGE_URL).orEmpty(),
            startPrice = arguments.getDouble(ARG_START_PRICE),
            buyNowPrice = arguments.getDouble(ARG_BUY_NOW_PRICE),
            reservePrice = arguments.getDouble(ARG_RESERVE_PRICE),
            viewCount = arguments.getInt(ARG_VIEW_COUNT),
            watchlistCount = arguments.getInt(ARG_WATCHLIST_COUNT),
            bidCount = arguments.getInt(ARG_BID_COUNT),
            hasAuction = arguments.getBoolean(ARG_HAS_AUCTION),
            hasBuyNow = arguments.getBoolean(ARG_HAS_BUY_NOW),
        )

        /**
         * The host activity attaches the fragment named by "fragment_class_to_attach" and hands it
         * the listing's figures as its arguments.
         */
        fun startingIntent(
            activity: Activity,
            listingId: String,
            title: String,
            imageUrl: String,
            startPrice: Double,
            buyNowPrice: Double,
            reservePrice: Double,
            viewCount: Int,
            watchlistCount: Int,
            bidCount: Int,
            hasAuction: Boolean,
            hasBuyNow: Boolean,
            activityClass: Class<*>,
        ): Intent = Intent(activity, activityClass)
            .putExtra(ARG_LISTING_ID, listingId)
            .putExtra(ARG_TITLE, title)
            .putExtra(ARG_IMAGE_URL, imageUrl)
            .putExtra(ARG_START_PRICE, startPrice)
            .putExtra(ARG_BUY_NOW_PRICE, buyNowPrice)
            .putExtra(ARG_RESERVE_PRICE, reservePrice)
            .putExtra(ARG_VIEW_COUNT, viewCount)
            .putExtra(ARG_WATCHLIST_COUNT, watchlistCount)
            .putExtra(ARG_BID_COUNT, bidCount)
            .putExtra(ARG_HAS_AUCTION, hasAuction)
            .putExtra(ARG_HAS_BUY_NOW, hasBuyNow)
            .putExtra("fragment_class_to_attach", KoruSellerFixedPriceOfferFragment::class.java)
    }
}
