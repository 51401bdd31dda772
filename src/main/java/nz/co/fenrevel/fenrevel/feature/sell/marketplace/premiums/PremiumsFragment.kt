/*
 * Drives the premium-selection step of the marketplace sell flow. It renders each PremiumsState
 * through an Epoxy controller in a RecyclerView and sends user input (premium picks, subtitle text
 * and checkbox, start-listing clicks, dialog and activity results) to the presenter. States pushed
 * through show go into a PublishSubject that is throttled to 500 ms windows and delivered on the
 * main thread, so bursts of updates collapse into the latest one. Starting a listing takes several
 * presenter round trips: a click calls validateSubtitle, onSubtitleValidated calls
 * validateBalance, and onListingReadyToStart or the confirm dialog's positive button calls
 * startListing. The presenter is bound in onViewCreated and unbound in onDestroyView, and the view
 * callbacks rely on that window.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener
import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivity
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityProgressCallback
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.analytics.ecommerce.ECommercePurchase
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.extension.showAsDialog
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.BaseMarketplaceSellFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.description.DescriptionFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy.InsufficientBalanceDialog
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy.PremiumsEpoxyController
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository.ListItemSuccessDetails
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository.SellingListingDetails
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.util.LogUtil

class PremiumsFragment : BaseMarketplaceSellFragment(), PremiumsPresenter.View {
    /**
     * Filled by AndroidSupportInjection in onAttach, so it can be used from onViewCreated onward.
     */
    @Inject
    internal lateinit var presenter: PremiumsPresenter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var alertables: Alertables

    /**
     * Every state from show passes through here. A PublishSubject does not replay, so states sent
     * while nothing is subscribed are dropped.
     */
    private var updateSubject: PublishSubject<PremiumsState> = PublishSubject.create()
    /**
     * Holds the state subscription. It is cleared, not disposed, in onDestroyView, so the same
     * container can take the subscription of the next view.
     */
    private var disposables = CompositeDisposable()

    /**
     * Built in onViewCreated before the state subscription starts, so showState never sees it
     * uninitialised.
     */
    private lateinit var premiumsEpoxyController: PremiumsEpoxyController
    /**
     * Kept as a field so that new confirm dialogs and a dialog restored after recreation both
     * report to this instance.
     */
    private lateinit var confirmListingDialogListener: GenericDialogListener

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any
        // lifecycle code in the superclass runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_marketplace_sell_premiums, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view marks the presenter dirty. Viewing the description screen does the same in
        // onEvent.
        presenter.isDirty = true

        val startListingClickListener = object : View.OnClickListener {
            override fun onClick(clickedView: View) {
                onStartListingClicked()
            }
        }

        confirmListingDialogListener = object : GenericDialogListener {
            override fun onDismiss(buttonId: Int, tag: String?) {
                // Only the positive button confirms. Any other button id counts as a cancel.
                if (buttonId == R.id.mdbPositiveButton) {
                    onStartListingConfirm()
                } else {
                    onStartListingCancel()
                }
            }
        }

        // A dialog re-created by the fragment manager still points at the old listener. Finding it
        // by tag and resetting the listener sends its result to this instance.
        val dialog: GenericDialog? = requireNotNull(parentFragmentManager).findFragmentByTag(PREMIUM_DECLARATION_DIALOG_TAG) as GenericDialog?
        if (dialog != null) {
            dialog.setListener(confirmListingDialogListener)
        }

        val subtitleTextChangedListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The presenter gets the full subtitle text after every edit, not the changed range.
            override fun afterTextChanged(editable: Editable?) {
                presenter.handleSubtitleTextChanged(editable.toString())
            }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        val subtitleCheckedListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                presenter.handleSubtitleCheckChange(isChecked)
            }
        }

        // The presenter's method references go in directly, so premium and relist selections skip
        // this fragment.
        premiumsEpoxyController = PremiumsEpoxyController(
            resources,
            appConfig,
            presenter::selectPremium,
            presenter::selectGoodFor2Relists,
            startListingClickListener,
            subtitleTextChangedListener,
            subtitleCheckedListener,
            requireContext().theme
        )

        requireView().findViewById<RecyclerView>(R.id.marketplacePremiumsContentRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = premiumsEpoxyController.adapter
        }

        // throttleLast emits only the newest state at the end of each 500 ms window. For example,
        // states sent at 10, 200 and 450 ms produce one showState call, with the 450 ms state,
        // when the window closes.
        presenter.bindView(this)
        updateSubject.throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<PremiumsState> {
                override fun accept(state: PremiumsState) {
                    showState(state)
                }
            }).addTo(disposables)
    }

    override fun onDestroyView() {
        // The subscription is cleared before unbinding, so no throttled state reaches showState
        // after the view is gone.
        disposables.clear()
        presenter.unbindView(this)
        super.onDestroyView()
    }

    override fun onEvent(event: SellEvent) {
        if (event is SellEvent.SimpleEvent) {
            // Once progress finishes, the presenter restarts with the photo progress marked not
            // visible.
            if (event.tag == "event_progress_finished") {
                // Restart once the progress has finished
                presenter.start(PremiumsActivityState(false))
            }
        } else if (event is SellEvent.ScreenView) {
            // Screen-view events for every sell screen arrive here. They are told apart by the
            // simple name of the screen class.
            when (event.screenClass.simpleName) {
                PremiumsFragment::class.simpleName -> {
                    analytics.track(Screen.ScreenView.MarketplaceSellPremiums(event.sellProcessId))

                    // When the screen is visible, ALWAYS disable the next button
                    (requireActivity() as SellActivity).setNextButtonEnabled(false)
                    // Unlike the restart above, this start passes the activity's actual
                    // photo-progress visibility.
                    presenter.start(PremiumsActivityState(isPhotosProgressVisible()))
                }
                // Viewing the description screen marks the presenter dirty without starting it.
                DescriptionFragment::class.simpleName -> presenter.isDirty = true
            }
        } else if (event is SellEvent.Validation) {
            // Page index of the premiums step
            if (event.sellPageIndex == 9) {
                // A validation event for page index 9 behaves exactly like pressing the
                // start-listing button.
                onStartListingClicked()
            }
        }
    }

    override fun show(premiumsState: PremiumsState) {
        // The presenter may call this often. Going through the subject applies the throttle and
        // moves rendering to the main thread.
        updateSubject.onNext(premiumsState)
    }

    override fun onLoadFeesRequired() {
        presenter.loadFees()
    }

    fun onStartListingClicked() {
        // First step of the start-listing chain. The presenter answers through
        // onSubtitleValidated.
        presenter.validateSubtitle()
    }

    override fun onSubtitleValidated() {
        presenter.validateBalance()
    }

    override fun onListingReadyToStart() {
        presenter.startListing()
    }

    override fun showInsufficientBalanceDialog(balance: Double, cost: Double, allowTopUp: Boolean) {
        val dialog = InsufficientBalanceDialog.newInstance(balance, cost, allowTopUp)
        // Targets this fragment with request code 405, so the dialog can send its result here, and
        // onActivityResult passes it to the presenter.
        dialog.setTargetFragment(this, 405)
        dialog.show(requireFragmentManager(), INSUFFICIENT_BALANCE_DIALOG_TAG)
    }

    fun onStartListingConfirm() {
        // Confirming runs the same startListing call as onListingReadyToStart.
        presenter.startListing()
    }

    fun onStartListingCancel() {
        presenter.handleConfirmListingCancelled()
    }

    override fun onListingStarted(sellingListingDetails: SellingListingDetails) {
        // The started-listing details go back to the presenter for logging rather than being
        // tracked here.
        presenter.logListingStarted(sellingListingDetails)
    }

    override fun logQuickListStepTime(quickListStepName: String, stepTime: Long) {
        analytics.track(Event.MarketplaceSellProcess.StepTime(stepTime, quickListStepName))
    }

    override fun showConfirmListingDialog() {
        // Uses the stored listener and the same tag that onViewCreated searches for, so a restored
        // copy of this dialog is reconnected.
        val dialog: GenericDialog = GenericDialog.newInstance(
            requireContext(),
            GenericDialog.DialogType.OK_CANCEL,
            confirmListingDialogListener,
            getString(R.string.marketplace_sell_start_listing_dialog_title),
            getString(R.string.marketplace_sell_start_listing_dialog_message),
            PREMIUM_DECLARATION_DIALOG_TAG,
            true
        )

        dialog.setConfirmButtonText(getString(R.string.marketplace_sell_start_listing_dialog_confirm_button_text))
        dialog.setBackButtonDismisses()
        dialog.show(requireFragmentManager(), PREMIUM_DECLARATION_DIALOG_TAG)
    }

    override fun showError(alertable: Alertable) {
        alertable.showAsDialog(requireActivity(), requireFragmentManager(), TM_ERROR_DIALOG_TAG, null)
    }

    override fun logListingStarted(listItemSuccessDetails: ListItemSuccessDetails) {
        // The quick-list flag becomes "yes" or "no". The test label is fixed, and the category is
        // built from its number alone.
        analytics.track(
            Event.MarketplaceSellProcess.Completed(
                if (listItemSuccessDetails.isInMarketplaceQuickListProcess) {
                    "yes"
                } else {
                    "no"
                },
                "quick_list_test_on",
                listItemSuccessDetails.successFeeBannerGroup.toString(),
                listItemSuccessDetails.listingId,
                Category().apply { number = listItemSuccessDetails.category },
                listItemSuccessDetails.timeToCompleteProcessInSeconds,
                listItemSuccessDetails.suggestedStartPricesAvailable,
                listItemSuccessDetails.usedSuggestedStartPrice,
                listItemSuccessDetails.balanceAtSelection,
                listItemSuccessDetails.selectedPromoName,
                listItemSuccessDetails.selectedPromoCost,
                listItemSuccessDetails.uniqueSellProcessId
            )
        )

        // The purchase event is sent only for a positive cost. A free listing with totalCost 0
        // logs only the Completed event.
        if (listItemSuccessDetails.totalCost > 0) {
            analytics.track(
                Event.EcommercePurchase(
                    ECommercePurchase.listingTransaction(
                        listItemSuccessDetails.listingMode,
                        listItemSuccessDetails.totalCost
                    )
                )
            )
        }
    }

    override fun openListingDetailsPage(listingId: String) {
        ListingFragment.startFromQuickList(requireActivity(), listingId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, including top-up and request code 405, goes to the presenter to match on
        // requestCode.
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun showTopUpDialog(amount: Double) {
        // Started for a result, so the top-up outcome comes back through onActivityResult.
        TopUpAccountActivity.startForResult(this, amount)
    }

    override fun setResultAndFinish(resultCode: Int) {
        // Sets the result on the host activity and closes the whole sell activity, not just this
        // step.
        requireActivity().let { activity ->
            activity.setResult(resultCode)
            activity.finish()
        }
    }

    override fun logError(throwable: Throwable) {
        LogUtil.log(Log.DEBUG, TAG, "Error: ", throwable)
    }

    override fun hideKeyboard() {
        // Focus is cleared first so the focused field lets go of the input before the keyboard is
        // hidden.
        view?.clearFocus()
        KeyboardUtil.hideKeyboard(requireActivity())
    }

    override fun showKeyboard() {
        // Targets the first view with this id in the fragment's hierarchy, which must exist when
        // this is called.
        KeyboardUtil.showKeyboard(
            requireActivity(),
            requireView().findViewById<TextInputEditText>(R.id.textInputEditText)
        )
    }

    private fun showState(state: PremiumsState) {
        // Rows are rendered first, then the stepper button follows isActionEnabled, then the
        // progress dialog follows isInProgress.
        premiumsEpoxyController.setData(state)
        setStepperNextButtonEnabled(state.isActionEnabled)

        if (state.isInProgress) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    private fun showProgressDialog() {
        ProgressDialogFragment.show(
            this,
            null,
            getString(R.string.please_wait),
            false,
            "dialog_premium_progress"
        )
    }

    private fun hideProgressDialog() {
        // requireFragmentManager throws when the fragment is not added, so the lookup is skipped
        // then. dismissAllowingStateLoss lets the dismiss run even after state has been saved.
        if (FragmentUtil.isAdded(this)) {
            requireFragmentManager().findFragmentByTag("dialog_premium_progress")
                ?.let { fragment ->
                    (fragment as DialogFragment?)?.dismissAllowingStateLoss()
                }
        }
    }

    /**
     * The host activity must be a SellActivity, or the cast throws.
     */
    private fun setStepperNextButtonEnabled(isEnabled: Boolean) {
        (requireActivity() as SellActivity).setNextButtonEnabled(isEnabled)
    }

    /**
     * This accesses the activity without a null check. It must only be called while the fragment
     * is attached to a sell activity that shows the photo upload progress, or the cast throws.
     */
    private fun isPhotosProgressVisible(): Boolean
        = (activity as SellActivityProgressCallback).isProgressVisible()

    companion object {
        @JvmField
        val TAG: String = PremiumsFragment::class.java.name

        // Shared by showConfirmListingDialog and the lookup in onViewCreated, so both must keep
        // the same value.
        private const val PREMIUM_DECLARATION_DIALOG_TAG = "dialog_premium_declaration"
        private const val INSUFFICIENT_BALANCE_DIALOG_TAG = "dialog_insufficient_balance"
        private const val TM_ERROR_DIALOG_TAG = "dialog_premium_error"

        @JvmStatic
        fun newInstance(): PremiumsFragment {
            // Takes no arguments. All the data comes from the injected presenter.
            return PremiumsFragment()
        }
    }
}
