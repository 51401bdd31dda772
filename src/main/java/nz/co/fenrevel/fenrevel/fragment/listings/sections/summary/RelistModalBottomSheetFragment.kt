/*
 * Shows a bottom-sheet dialog of relist options for one listing. Its Compose content sends each
 * selection to the injected presenter, and the presenter calls back through the RelistView methods
 * here to open edit-and-relist, a quick-relist modal or a price-drop sheet, show progress and
 * errors, or open the relisted item. The listing and the price-drop flag are restored by
 * StateSaver before injection, and the presenter is bound in onCreate before any content can call
 * it. As the message-dialog listener, a positive click sends the user into the edit-and-relist
 * flow.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.koru.listingdetails.view.ListingFragmentArgumentsBuilder
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.dagger.modules.SummaryModule
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.RelistExtensions
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.fenrevel.util.exceedPingLimit
import nz.co.fenrevel.fenrevel.util.MarketplaceListingUtil
import nz.co.fenrevel.wrapper.model.Listing
import retrofit2.Response
import nz.co.fenrevel.common.alertables.showAsDialog

class RelistModalBottomSheetFragment :
    BottomSheetDialogFragment(),
    RelistBottomSheetPresenter.RelistView,
    MessageDialogFragment.OnDialogButtonClickListener {

    /**
     * Dagger sets this in onCreate. Every use is null-safe, so a call made before injection does
     * nothing.
     */
    @set:Inject
    var presenter: RelistBottomSheetPresenter? = null

    @set:Inject
    var alertables: Alertables? = null

    @set:Inject
    var sellItemNavigationManager: SellItemNavigationManager? = null

    @State
    var quickRelistPriceDropEnabled: Boolean = false

    @State
    var listing: Listing? = null

    /**
     * Holds the progress dialog currently on screen, or null when none is showing.
     */
    private var progressDialog: ProgressDialog? = null

    private val relistExtensions: RelistExtensions = RelistExtensions()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State is restored first, so listing and quickRelistPriceDropEnabled are set again before
        // the presenter is injected and bound.
        StateSaver.restoreInstanceState(this, savedInstanceState)
        DaggerInjectionUtil.getApplicationComponent(context).plus(SummaryModule()).inject(this)
        presenter?.setResourceResolver(AndroidResourceResolver(requireContext()))
        presenter?.bindView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = ComposeView(requireContext()).apply {
        // The composition is disposed with the view tree's lifecycle, which follows the fragment's
        // view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FenreVelTheme {
                QuickRelistBottomSheet { selectedItem -> presenter?.onRelistItemSelected(selectedItem) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener removes itself on its first layout pass, so the peek height is set only
        // once, after the dialog's sheet container exists.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val dialog = dialog as BottomSheetDialog
                val bottomSheetInternal: FrameLayout? =
                    dialog.findViewById(R.id.design_bottom_sheet)
                bottomSheetInternal?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    val displayMetrics = requireActivity().resources.displayMetrics
                    displayMetrics?.let { dm ->
                        val height = dm.heightPixels
                        // The peek height is 80% of the screen height, so a 2400 px tall display
                        // gives a peek of 1920 px.
                        val maxHeight = (height * 0.8).toInt()
                        behavior.peekHeight = maxHeight
                    }
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onEditListingClicked() {
        // When listing is null nothing happens and the sheet stays open.
        listing?.let { _listing ->
            sellItemNavigationManager?.let {
                it.launchRelist(
                    requireActivity(),
                    _listing,
                    MarketplaceListingUtil.showPaymentsChangedWarningBox(
                        presenter?.appConfig,
                        false,
                        _listing.seller?.isInTrade ?: false,
                        _listing.isSafePaymentsCompliant,
                    ),
                )
            }
            // The sheet is dismissed even when the navigation manager is null.
            dismiss()
        }
    }

    override fun onQuickRelistClicked() {
        fun isQuickRelistModalFeatureEnabled(): Boolean {
            return presenter?.appConfig?.marketplaceSubConfig()?.spoQuickRelistModalEnabled
                ?: false
        }

        // This is true only when the compliance flag is known and either the listing is not
        // compliant or it exceeds the ping limit. For example, null gives false, false gives true,
        // and true with no ping-limit excess gives false.
        val shouldDisplayQuickRelistModal = listing?.isSafePaymentsCompliant != null &&
            (listing?.isSafePaymentsCompliant != true || listing?.exceedPingLimit == true)

        // The modal also needs the remote feature flag, which counts as off when the config is
        // missing.
        if (shouldDisplayQuickRelistModal && isQuickRelistModalFeatureEnabled()) {
            sellItemNavigationManager?.let { manager ->
                val modal = SPOQuickRelistModalFragment.newInstance(
                    listing,
                    manager,
                    quickRelistPriceDropEnabled,
                    presenter,
                    presenter?.appConfig?.marketplaceSubConfig()?.spoQuickRelistModalBodyCopy,
                )
                modal.show(
                    parentFragmentManager,
                    "SPOQuickRelistModal",
                )
            }
        } else {
            // In every other case the price-drop sheet opens, and dismiss() is handed over as its
            // closing lambda.
            sellItemNavigationManager?.let {
                relistExtensions.openPriceDropBottomSheet(
                    quickRelistPriceDropEnabled,
                    listing,
                    it,
                    parentFragmentManager,
                    presenter,
                    viewLifecycleOwner,
                ) { dismiss() }
            }
        }
    }

    override fun showNavigateToEditAndRelistOnKoruDialog(
        errorMessage: String?,
        tag: String,
    ) {
        // This fragment is passed as the listener, and the tag comes back in the button callbacks.
        // When errorMessage is null, the default message is used.
        MessageDialogFragment.show(
            this,
            getString(R.string.quick_relist_failed_on_kuro_heading),
            errorMessage ?: getString(R.string.quick_relist_failed_on_kuro_message),
            getString(R.string.quick_relist_failed_on_kuro_action),
            getString(R.string.button_cancel),
            tag,
        )
    }

    fun navigateToEditAndRelistOnKoru() {
        onEditListingClicked()
    }

    override fun viewRelistedItem(itemId: String?) {
        // Returns when the fragment is detached or there is no id, so nothing is dismissed.
        if (activity == null || itemId == null) {
            return
        }
        dismiss()
        ListingFragment.start(requireActivity(), itemId)
    }

    override fun viewRelistedItemOnKoru(listingId: String) {
        // Opens the koru ListingFragment, not the imported ListingFragment, inside
        // SimpleFragmentActivity.
        val bundle = ListingFragmentArgumentsBuilder(listingId).buildArguments()
        SimpleFragmentActivity.start(requireContext(), nz.co.fenrevel.koru.listingdetails.view.ListingFragment::class.java, bundle)
    }

    override fun handleApiError(response: Response<*>?, error: Throwable?) {
        // A dialog appears only when fromError returns an alertable. The context is cast to
        // AppCompatActivity to get its fragment manager.
        val alertable = alertables?.fromError(error, response)
        val activity = context as AppCompatActivity
        if (alertable != null) {
            alertable.showAsDialog(
                requireActivity(),
                activity.supportFragmentManager,
                "",
                null,
            )
        }
    }

    override fun showProgressDialog(message: Int) {
        val context = context ?: return
        // Returns early if a dialog is already showing, so a second one is never stacked on top.
        if (progressDialog != null && progressDialog!!.isShowing) {
            return
        }
        progressDialog = ProgressDialog.show(
            context,
            context.getString(R.string.please_wait),
            context.getString(message),
        )
    }

    override fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            // Setting the field to null lets the next showProgressDialog create a fresh dialog.
            progressDialog = null
        }
    }

    override fun showErrorMessage(message: String) {
        // The sheet is closed first, and the error is then shown on the hosting activity's
        // fragment manager with an empty tag.
        dismiss()
        showErrorMessage(message, "")
    }

    private fun showErrorMessage(message: String, tag: String) {
        val dialog = GenericDialog.newInstance(requireContext(), GenericDialog.DialogType.OK, null, message)
        dialog.setBackButtonDismisses()
        val activity = context as AppCompatActivity?
        dialog.show(activity!!.supportFragmentManager, tag)
    }

    /**
     * Any positive click leads to the edit-and-relist flow, whatever the dialog tag.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        navigateToEditAndRelistOnKoru()
    }

    override fun onNegativeButtonClick(dialogTag: String) {
        // No action needed for negative button click
    }

    companion object {
        /**
         * A price passes when it is missing, zero, or at least 10. For example, null and 0.0 give
         * true, 9.99 gives false, and 10.0 gives true.
         */
        fun isEligiblePrice(price: Double?): Boolean = price == null || price == 0.0 || price >= 10.0
    }
}
