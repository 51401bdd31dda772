/*
 * Shows the quick relist bottom sheet, whose Compose content offers Edit, Continue and dismiss.
 * Edit sends the listing to the navigation manager's relist flow and closes the sheet. Continue
 * closes the sheet and passes the listing, price-drop flag, manager and presenter to
 * RelistExtensions to open the price drop sheet. State lives in public fields that newInstance
 * fills; after a recreation, onCreate restores them from the arguments and from the opening
 * RelistModalBottomSheetFragment. After the first layout, a listener sizes the sheet.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.RelistExtensions
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui.SPOQuickRelistModal
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.fenrevel.util.MarketplaceListingUtil
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class SPOQuickRelistModalFragment : BottomSheetDialogFragment() {

    /**
     * One helper per fragment, used only when Continue opens the price drop sheet.
     */
    private val relistExtensions = RelistExtensions()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A system recreation keeps only the arguments; the manager and presenter are taken again
        // from the relist sheet that opened this one, which is restored along with it.
        if (!::sellItemNavigationManager.isInitialized) {
            arguments?.let {
                listing = it.getParcelable("listing")
                quickRelistPriceDropEnabled = it.getBoolean("quickRelistPriceDropEnabled")
                bodyText = it.getString("bodyText")
            }
            // Uses the first matching sheet in the same fragment manager. The presenter is copied
            // even when null, but the manager is only assigned when the opener has one.
            parentFragmentManager.fragments.filterIsInstance<RelistModalBottomSheetFragment>().firstOrNull()?.let { opener ->
                opener.sellItemNavigationManager?.let { sellItemNavigationManager = it }
                presenter = opener.presenter
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, so the content does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenreVelTheme {
                    // Null body text is shown as empty. The price drop sheet gets its own
                    // onDismiss, which calls dismiss on this already dismissed fragment.
                    SPOQuickRelistModal(
                        bodyText = bodyText ?: "",
                        onEditClicked = ::openEditListingScreen,
                        onDismiss = { dismiss() },
                        onContinueClicked = {
                            dismiss()
                            relistExtensions.openPriceDropBottomSheet(
                                quickRelistPriceDropEnabled,
                                listing,
                                sellItemNavigationManager,
                                parentFragmentManager,
                                presenter,
                                // The sheet is already dismissed, so its view's scope would cancel
                                // the relist; the activity's scope outlives it.
                                requireActivity(),
                                onDismiss = { dismiss() },
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener runs on the first layout, when the dialog's sheet container exists, and
        // removes itself so it acts only once.
        view.viewTreeObserver.addOnGlobalLayoutListener(
            SPOQuickRelistModalFragmentLayoutListener(view, this@SPOQuickRelistModalFragment)
        )
    }

    private fun openEditListingScreen() {
        // With no listing, Edit does nothing and the sheet stays open.
        listing?.let {
            // The third argument decides whether the relist screen warns that payments changed. It
            // is based on the presenter's app config, the seller's in-trade flag (false when there
            // is no seller) and the listing's safe-payments compliance.
            sellItemNavigationManager.launchRelist(
                requireActivity(),
                it,
                MarketplaceListingUtil.showPaymentsChangedWarningBox(
                    presenter?.appConfig,
                    isInTrade = it.seller?.isInTrade ?: false,
                    isSafePaymentsCompliant = it.isSafePaymentsCompliant
                )
            )
            // Dismissed only after the launch call, which needs requireActivity.
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    /**
     * May be null. Continue passes it on as it is, while Edit skips its work.
     */
    var listing: Listing? = null
    /**
     * Must be set before the fragment is used, or access throws; newInstance always sets it and
     * onCreate sets it again after a recreation.
     */
    lateinit var sellItemNavigationManager: SellItemNavigationManager
    /**
     * Passed to the price drop sheet, and false unless newInstance or the arguments set it.
     */
    var quickRelistPriceDropEnabled: Boolean = false

    /**
     * Provides the app config for the payments warning. When it is null, a null config is passed.
     */
    var presenter: RelistBottomSheetPresenter? = null

    var bodyText: String? = null

    companion object {

        /**
         * Builds the fragment and assigns its fields directly; the listing, flag and body text are
         * also kept in the arguments so a recreation can restore them.
         */
        fun newInstance(
            listing: Listing?,
            sellItemNavigationManager: SellItemNavigationManager,
            quickRelistPriceDropEnabled: Boolean,
            presenter: RelistBottomSheetPresenter?,
            bodyText: String?
        ): SPOQuickRelistModalFragment {
            return SPOQuickRelistModalFragment().apply {
                this.listing = listing
                this.sellItemNavigationManager = sellItemNavigationManager
                this.quickRelistPriceDropEnabled = quickRelistPriceDropEnabled
                this.presenter = presenter
                this.bodyText = bodyText
                // Only these three values go into the arguments. The manager and presenter are not
                // stored, which is why onCreate fetches them from the opening sheet.
                arguments = bundleOf(
                    "listing" to listing,
                    "quickRelistPriceDropEnabled" to quickRelistPriceDropEnabled,
                    "bodyText" to bodyText,
                )
            }
        }
    }

}
