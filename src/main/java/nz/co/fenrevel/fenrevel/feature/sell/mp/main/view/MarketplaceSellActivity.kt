/*
 * Two streams drive the screen: view events from MarketplaceSellViewModel go through onViewEvent,
 * and navigation values from the activity-scoped ShippingNavigationViewModel go through
 * onNavigation. Each full screen replaces the content of one container and is pushed onto the back
 * stack under its tag, so popBackStack(TAG_SHIPPING, 0) can return to the shipping selection.
 * Picks come back through three routes: fragment result listeners keyed by the companion
 * constants, the photo picker callback, and onActivityResult for login. startFlow runs only on
 * first creation and picks one entry path from the intent extras in a fixed priority order, and
 * the startSellIntent overloads build those intents.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity
import nz.co.fenrevel.common.registration.upgrade.showUpgradeDialog
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.koru.sdui.sell.KoruSDUISellActivity
import nz.co.fenrevel.koru.sdui.sell.data.SellMode
import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.photopicker.launcher.PhotoPickerLauncher
import nz.co.fenrevel.photopicker.launcher.SystemPhotoPicker
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.ActivityMarketplaceFastSellBinding
import nz.co.fenrevel.fenrevel.extension.showAsDialog
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.ResumeDraftListingDialogFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.view.CategoryFragmentBottomSheet
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierCostFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.pickup.view.PickupRegionFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.CourierQuotesFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RedirectCategories
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.AddPhotoClickedEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.BasicSignUpEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.DismissKeyboard
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.FailedLoading
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.LoginEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.OpenAttributes
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.OpenCategory
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.OpenKoruSDUIListingDraft
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.OpenPayment
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.OpenPromotions
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.OpenSecondaryCategory
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.OpenShipping
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.Redirect
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.RedirectToKoru
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.RedirectToKoruSDUI
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.SellFlowEntrySource
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.ShowContinueError
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.ShowDraftDialog
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.ShowPhotoReachLimitError
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.ShowProgress
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.TopUpEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.UserIsInternationalEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.attributes.AttributeFragmentBottomSheet
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.PaymentFragmentBottomSheet
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.PromotionFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.ShippingCostsFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingNavigationViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.ShippingSelectionFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.showError
import nz.co.fenrevel.fenrevel.manager.SellFlows
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager

/**
 * Host of the marketplace sell flow: the sell screen first, then the shipping screens the shipping
 * navigation asks for, each on the back stack. What the flow starts with (a new listing, a
 * category, a draft, or a listing to edit, relist or sell similar) comes from the intent. The
 * view model's view events open the pickers, sheets and screens, the sign-in steps and the
 * redirects to the other sell flows.
 */
@Instrumented
class MarketplaceSellActivity : AppCompatActivity() {

    /**
     * Used only in onCreate to build the sell view model; the shipping navigation view model uses
     * the default factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MarketplaceSellViewModel>

    /**
     * Used only by the Redirect event, which launches the car, motorbike, boat or property flow
     * and then finishes this activity.
     */
    @Inject
    lateinit var sellItemNavigationManager: SellItemNavigationManager

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Used only in onCreate to register photoPickerLauncher.
     */
    @Inject
    lateinit var systemPhotoPicker: SystemPhotoPicker

    /**
     * Used by redirectToKoru to start the SDUI sell flow before this activity finishes.
     */
    @Inject
    lateinit var sellFlows: SellFlows

    @Inject
    lateinit var config: RemoteConfig

    /**
     * Passed to the upgrade dialog that BasicSignUpEvent shows.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Starts login under REQUEST_LOGIN, and onActivityResult handles the answer.
     */
    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Other classes can read it, but only onCreate assigns it. Reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MarketplaceSellViewModel
        private set

    /**
     * Launched by AddPhotoClickedEvent with the number of photo slots still free.
     */
    private lateinit var photoPickerLauncher: PhotoPickerLauncher

    /**
     * Order: injection, super, content view, back callback, view models and their observers,
     * result listeners, and the first screen only when nothing was restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so restored fragments find their factories set.
        DaggerInjectionUtil.getApplicationComponent(this)
            .getMarketplaceSellComponentBuilder()
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // The binding is not kept; showScreen places fragments by the container id alone.
        setContentView(ActivityMarketplaceFastSellBinding.inflate(layoutInflater).root)
        // The dispatcher asks callbacks added later first, so a fragment that registers its own
        // callback after this one gets the back press before this one does.
        onBackPressedDispatcher.addCallback(this, MarketplaceSellBackPressedCallback(this))

        // The provider returns the same instance across configuration changes, so the state that
        // startFlow loaded survives a rotation.
        viewModel = ViewModelProvider(this, viewModelFactory)[MarketplaceSellViewModel::class.java]
        // Created with the default factory and scoped to this activity; onNavigation reacts to
        // each value it posts.
        val navigationViewModel = ViewModelProvider(this)[ShippingNavigationViewModel::class.java]
        // Observed with this activity as owner, so values arrive only while it is at least
        // started.
        navigationViewModel.navigation.observe(this, ::onNavigation)
        // View events are handled by the invoke of this wrapper around the activity, which is
        // registered on the next line.
        val onViewEvent = OnViewEventReference(this)
        viewModel.viewEventLiveData.observeEvent(this, onViewEvent::invoke)
        // Registered on every creation, including after recreation, so the launcher is always set
        // before AddPhotoClickedEvent can use it.
        photoPickerLauncher = systemPhotoPicker.registerPhotoPicker(this) { uris ->
            if (uris.isNotEmpty()) {
                // An empty list, such as from a cancelled picker, sends nothing. Otherwise each
                // Uri goes to the view model as its string form.
                viewModel.onPhotosSelected(uris.map { it.toString() })
            }
        }
        // The attribute sheet hands the picked option back under the attribute's title.
        supportFragmentManager.setFragmentResultListener(ATTRIBUTE_REQUEST_KEY, this) { _, bundle ->
            val title = bundle.getString(ATTRIBUTE_TITLE)
            // Both keys must be present. A bundle that lacks either, for example a title with no
            // option, is ignored and nothing reaches the view model.
            val option = bundle.getString(ATTRIBUTE_OPTION)
            if (title != null && option != null) {
                // Title first, option second, the same order that AttributeSelectAction uses.
                viewModel.onAttributeSelect(title, option)
            }
        }

        // After recreation the fragment manager restores the back stack and the view model keeps
        // its state. Adding the sell screen again would duplicate it, and startFlow would load the
        // listing a second time.
        if (savedInstanceState == null) {
            // The sell screen also goes on the back stack, under TAG_SELL.
            showScreen(MarketplaceSellFragment(), TAG_SELL)
            startFlow()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from login, upgrade, top-up or the photo
        // picker.
        viewModel.onResume()
    }

    /**
     * The first match wins: a listing with its selling mode, then a draft id, then Koru fields,
     * then a new start, and otherwise a category. For example, startSellIntent(activity, category)
     * sets only EXTRA_CATEGORY, so it falls through to the last branch with that category. The
     * first overload with isNewStart false also ends there, with a null category.
     */
    private fun startFlow() {
        // Missing extras read as false. showDraftDialog reads the same extra again.
        val showPaymentsChangedWarningBox = intent.getBooleanExtra(EXTRA_SHOW_PAYMENTS_CHANGED_WARNING_BOX, false)
        val listingId = intent.getStringExtra(EXTRA_LISTING_ID)
        val draftId = intent.getStringExtra(EXTRA_DRAFT_ID)
        val commonFields = intent.getStringExtra(EXTRA_COMMON_SELL_FLOW_FIELDS)
        val sellingMode = IntentCompat.getSerializableExtra(intent, EXTRA_SELLING_MODE, SellingMode::class.java)
        when {
            // Both extras are needed. A listing id without a selling mode skips this branch and
            // falls to the later ones.
            listingId != null && sellingMode != null -> viewModel.onLoad(sellingMode, listingId, showPaymentsChangedWarningBox)
            draftId != null -> viewModel.resumeDraftById(draftId, showPaymentsChangedWarningBox)
            // Handed over by the Koru flows with what the member entered there.
            commonFields != null -> {
                // The flow is initialised with no category first, then filled from the decoded
                // fields; the fields step relies on the flow already being set up.
                viewModel.initializeSellFlow(SellFlowEntrySource.KORU_SCREENS, null, showPaymentsChangedWarningBox)
                viewModel.initializeWithCommonFields(CommonSellFlowFields.decodeFromString(commonFields))
            }
            // A new start begins a fresh listing without offering a saved draft.
            intent.getBooleanExtra(EXTRA_IS_NEW_START, false) ->
                viewModel.onLoad(false, showPaymentsChangedWarningBox = showPaymentsChangedWarningBox)
            else -> viewModel.initializeSellFlow(
                SellFlowEntrySource.MAIN_APP,
                IntentCompat.getParcelableExtra(intent, EXTRA_CATEGORY, CategoryState::class.java),
                showPaymentsChangedWarningBox
            )
        }
    }

    /**
     * categoryId is lazy, so only the courier and quotes branches read it. There checkNotNull
     * throws IllegalStateException when the listing has no category. BackToShipping, ShippingCosts
     * and PickupRegions work without one.
     */
    private fun onNavigation(navigation: ShippingNavigationViewModel.Navigation) {
        // Only reached once the listing has a category, as the shipping step needs one.
        val categoryId by lazy { checkNotNull(viewModel.store.state.categorySellState).id }
        when (navigation) {
            // With flag 0 the pop is not inclusive: screens above the shipping entry are removed
            // and the shipping selection stays shown.
            ShippingNavigationViewModel.Navigation.BackToShipping ->
                supportFragmentManager.popBackStack(TAG_SHIPPING, 0)
            ShippingNavigationViewModel.Navigation.ShippingCosts ->
                showScreen(ShippingCostsFragment.newInstance(), TAG_SHIPPING_COSTS)
            is ShippingNavigationViewModel.Navigation.BookACourier -> {
                // Clearing first puts the courier screen directly above the shipping selection, so
                // back from it returns there.
                if (navigation.shouldClearBackStack) {
                    supportFragmentManager.popBackStack(TAG_SHIPPING, 0)
                }
                // This reads the lazy categoryId, which throws when the listing has no category.
                showScreen(CourierCostFragment.newInstance(categoryId), TAG_COURIER)
            }
            is ShippingNavigationViewModel.Navigation.CourierResults ->
                showScreen(
                    CourierQuotesFragment.newInstance(categoryId, navigation.packagingDetails, navigation.isCalculated),
                    TAG_COURIER_QUOTES
                )
            is ShippingNavigationViewModel.Navigation.PickupRegions ->
                showScreen(PickupRegionFragment.newInstance(navigation.regions), TAG_PICKUP_REGIONS)
        }
    }

    /**
     * Each event maps to exactly one action. Events that end in finish hand the member to another
     * activity or close the flow.
     */
    internal fun onViewEvent(event: MarketplaceSellViewEvent) {
        when (event) {
            is OpenCategory -> showCategorySheet(
                CategoryFragmentBottomSheet.start(event.secondCategoryId, true, event.suggestedCategories, event.excludedCategory)
            )
            is OpenSecondaryCategory -> showCategorySheet(
                CategoryFragmentBottomSheet.start(event.primaryCategoryId, false, event.suggestedCategories, event.excludedCategory)
            )
            is OpenAttributes -> AttributeFragmentBottomSheet.start(ArrayList(event.attributeOptions.orEmpty()), event.name)
                .show(supportFragmentManager, TAG_ATTRIBUTES)
            // Bottom sheets are shown as dialogs by tag; they don't enter the container or its
            // back stack.
            OpenPayment -> PaymentFragmentBottomSheet.start().show(supportFragmentManager, TAG_PAYMENT)
            is OpenShipping -> openShipping()
            // Promotions replace the sell screen in the container and go on the back stack, so
            // back returns to the sell screen.
            OpenPromotions -> showScreen(PromotionFragment.newInstance(), TAG_PROMOTION)
            AddPhotoClickedEvent -> {
                // Free slots are the maximum minus the photos shown. With a maximum of 20 and 12
                // shown, the picker allows 8. Before any view state exists, the count is 0, so the
                // full maximum is offered.
                val totalPhotos = viewModel.viewStateLiveData.value?.photoGridViewState?.totalPhotoNumbers ?: 0
                photoPickerLauncher.launch(
                    getString(R.string.sell_select_photo),
                    viewModel.store.state.maximumPhotoCount - totalPhotos
                )
            }
            is ShowPhotoReachLimitError -> showError(
                findViewById(android.R.id.content),
                getString(R.string.sell_photo_limit_reached, event.limitNumber)
            )
            is ShowContinueError -> showError(findViewById(android.R.id.content), event.errorMessage)
            is ShowProgress -> showProgress(event.isVisible)
            is FailedLoading -> event.alertable.showAsDialog(this, supportFragmentManager, TAG_ERROR, null)
            // Hides the keyboard for this activity only; no screen changes.
            DismissKeyboard -> KeyboardUtil.hideKeyboard(this)
            is ShowDraftDialog -> showDraftDialog(event)
            is OpenKoruSDUIListingDraft -> {
                // The Koru screen gets the latest draft id as an extra and a result code of
                // RESULT_OK.
                startActivity(
                    KoruSDUISellActivity.createIntent(this, SellMode.Default, Activity.RESULT_OK)
                        .putExtra(EXTRA_LATEST_DRAFT_ID, event.latestDraftId)
                )
                // Finishing means back from the Koru screen doesn't return here.
                finish()
            }
            // The Koru flow takes the same fields, in its own copy of the class.
            is RedirectToKoru -> redirectToKoru(event.data?.let { CommonSellFlowFields.decodeFromString(it.encodeToString()) })
            is RedirectToKoruSDUI -> redirectToKoru(event.data)
            is Redirect -> {
                // Every branch launches another sell flow, and each is followed by the finish
                // below.
                when (event.redirectCategory) {
                    RedirectCategories.CARS -> sellItemNavigationManager.launchNewCar(this)
                    RedirectCategories.MOTORBIKES -> sellItemNavigationManager.launchNewBikes(this)
                    RedirectCategories.BOATS -> sellItemNavigationManager.launchNewMotorBoats(this)
                    // Only the property flow receives the category id.
                    RedirectCategories.PROPERTY -> sellItemNavigationManager.launchPropertySell(this, event.categoryId)
                }
                // Runs after whichever flow was launched, so this activity leaves the back stack.
                finish()
            }
            // The answer arrives in onActivityResult under REQUEST_LOGIN.
            LoginEvent -> loginNavigator.start(this, REQUEST_LOGIN)
            // Confirming starts the upgrade under REQUEST_UPGRADE, and the same code is also put
            // on the intent as an extra. Cancelling closes the sell flow.
            BasicSignUpEvent -> showUpgradeDialog(
                this,
                analytics,
                onConfirm = {
                    startActivityForResult(
                        Intent(this, UpgradeProfileActivity::class.java).putExtra(EXTRA_UPGRADE_PROFILE_REQUEST, REQUEST_UPGRADE),
                        REQUEST_UPGRADE
                    )
                },
                onCancel = { finish() }
            )
            // The dismiss listener runs on any dismissal, whether by OK, back or an outside tap,
            // so every path ends in finish.
            UserIsInternationalEvent -> AlertDialog.Builder(this)
                .setMessage(R.string.sell_list_item_not_available_dialog_message)
                .setPositiveButton(R.string.button_ok) { dialog, _ -> dialog.dismiss() }
                .setOnDismissListener { finish() }
                .show()
            // The dialog can't be cancelled, so the member must choose. Cancel closes the flow,
            // and top-up keeps this activity open behind the top-up screen.
            TopUpEvent -> AlertDialog.Builder(this)
                .setTitle(R.string.sell_user_not_authenticated_title)
                .setMessage(R.string.sell_user_not_authenticated_dialog)
                .setPositiveButton(R.string.credit_your_account) { dialog, _ ->
                    dialog.dismiss()
                    TopUpAccountActivity.startForResult(this, true)
                }
                .setNegativeButton(R.string.button_cancel) { _, _ -> finish() }
                .setCancelable(false)
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without a signed-in member the listing can't go on.
        if (requestCode == REQUEST_LOGIN) {
            // Any result other than RESULT_OK, including a cancelled login, closes the sell flow.
            if (resultCode == Activity.RESULT_OK) viewModel.onLoginSuccessful() else finish()
        }
    }

    /**
     * The picked leaf category goes to the view model as the primary or the second category, as
     * the tree reports it, and the sheet closes.
     */
    private fun showCategorySheet(sheet: CategoryFragmentBottomSheet) {
        // The sheet's childFragmentManager throws until the sheet is attached, so the listener is
        // set when the sheet reaches ON_CREATE.
        sheet.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Every other lifecycle event is ignored, and the observer stays registered until
                // ON_CREATE arrives.
                if (event != Lifecycle.Event.ON_CREATE) return
                // Removed so the listener is registered only once for this sheet.
                source.lifecycle.removeObserver(this)
                // The tree inside the sheet posts to the child fragment manager. Because the sheet
                // is the listener's owner, the listener goes when the sheet is destroyed.
                sheet.childFragmentManager.setFragmentResultListener(RESULT_LEAF_SELECTED, sheet) { _, bundle ->
                    BundleCompat.getParcelable(bundle, RESULT_CATEGORY, CategoryState::class.java)
                        ?.let { category ->
                            if (bundle.getBoolean(RESULT_IS_PRIMARY_CATEGORY, true)) {
                                // A missing primary flag reads as true, so the pick counts as the
                                // primary category.
                                viewModel.onCategorySelected(category)
                            } else {
                                viewModel.onSecondaryCategorySelected(category)
                            }
                        }
                    // The sheet closes even when the bundle has no category, and then nothing is
                    // sent.
                    sheet.dismiss()
                }
            }
        })
        // Shown after the observer is added, so the listener is in place before the sheet is
        // created.
        sheet.show(supportFragmentManager, TAG_CATEGORY)
    }

    /**
     * Offers the saved draft: resuming loads it (or opens the Koru draft), starting again drops
     * the saved drafts and begins a new listing.
     */
    private fun showDraftDialog(event: ShowDraftDialog) {
        // Read from the launch intent while the dialog is built, then passed to whichever load the
        // member picks.
        val showPaymentsChangedWarningBox = intent.getBooleanExtra(EXTRA_SHOW_PAYMENTS_CHANGED_WARNING_BOX, false)
        // The draft is fetched in a coroutine on lifecycleScope, and the dialog appears only after
        // the fetch. If the activity is destroyed first, the coroutine is cancelled.
        lifecycleScope.launch {
            // With no stored draft, the dialog shows empty strings for the title and category
            // path.
            val draft = viewModel.listingDraftRepository.get()
            ResumeDraftListingDialogFragment.newInstance(
                draft?.basicDetails?.listingTitle.orEmpty(),
                draft?.category?.path.orEmpty(),
                onResumeClicked = {
                    dismissDraftDialog()
                    viewModel.onLoad(true, event.category, event.koruSDUIDraftId, showPaymentsChangedWarningBox)
                },
                onStartAgainClicked = {
                    dismissDraftDialog()
                    lifecycleScope.launch {
                        // Order matters: delete the Koru draft if there is one, clear the draft
                        // flag, then load a fresh listing with false.
                        event.koruSDUIDraftId?.let { viewModel.sduiDraftsRepository.deleteDraft(it) }
                        viewModel.appPreferences.clearDraftEnabled()
                        viewModel.onLoad(false, event.category, showPaymentsChangedWarningBox = showPaymentsChangedWarningBox)
                    }
                }
            ).show(supportFragmentManager, TAG_RESUME_DRAFT)
        }
    }

    /**
     * The dialog is looked up by tag because no reference is kept. The call does nothing when no
     * such dialog is shown.
     */
    private fun dismissDraftDialog() {
        (supportFragmentManager.findFragmentByTag(TAG_RESUME_DRAFT) as? DialogFragment)?.dismiss()
    }

    /**
     * RedirectToKoru data arrives here already re-encoded into this class; RedirectToKoruSDUI data
     * is passed as is.
     */
    private fun redirectToKoru(data: CommonSellFlowFields?) {
        // finish follows so back from the new flow doesn't return here.
        sellFlows.startSDUISellFlow(this, data)
        finish()
    }

    /**
     * Showing twice leaves one dialog, and hiding with none shown does nothing. For example,
     * ShowProgress(true) sent twice creates a single dialog, and one ShowProgress(false) removes
     * it.
     */
    private fun showProgress(isVisible: Boolean) {
        val shown = supportFragmentManager.findFragmentByTag(TAG_PROGRESS) as? DialogFragment
        if (isVisible && shown == null) {
            ProgressDialogFragment.show(supportFragmentManager, null, getString(R.string.please_wait), false, TAG_PROGRESS)
        } else if (!isVisible) {
            // Allowing state loss lets the dialog close even after the activity has saved its
            // state.
            shown?.dismissAllowingStateLoss()
        }
    }

    /**
     * Opens the shipping selection of the listing, as the sell screen's OpenShipping asks.
     */
    fun openShipping() {
        // Replaces the container under TAG_SHIPPING, the entry that BackToShipping and
        // BookACourier pop back to.
        showScreen(ShippingSelectionFragment(), TAG_SHIPPING)
    }

    /**
     * The tag serves as both the fragment tag and the back stack name; the popBackStack calls rely
     * on the second.
     */
    private fun showScreen(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentSellContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Extra keys shared by the startSellIntent builders and startFlow, result keys, request codes
     * and fragment tags.
     */
    companion object {
        private const val EXTRA_SHOW_PAYMENTS_CHANGED_WARNING_BOX = "show_payments_changed_warning_box"
        private const val EXTRA_IS_NEW_START = "is_new_start"
        private const val EXTRA_LISTING_ID = "listing_id"
        private const val EXTRA_SELLING_MODE = "selling_mode"
        private const val EXTRA_CATEGORY = "category"
        // Set by the drafts list of My Fenrevel listings.
        private const val EXTRA_DRAFT_ID = "draft_id"
        // Set by SellFlows.startHHSellFlow.
        private const val EXTRA_COMMON_SELL_FLOW_FIELDS = "CommonSellFlowFields"
        // Read by KoruSDUISellActivity.
        private const val EXTRA_LATEST_DRAFT_ID = "latest_draft_id"
        // Read by UpgradeProfileActivity.
        private const val EXTRA_UPGRADE_PROFILE_REQUEST = "upgrade_profile_request"

        // Keys of the results of AttributeFragmentBottomSheet and CategoryTreeFragment.
        private const val ATTRIBUTE_REQUEST_KEY = "sell_request_key"
        private const val ATTRIBUTE_TITLE = "attribute_title"
        private const val ATTRIBUTE_OPTION = "selected_attribute_option"
        private const val RESULT_LEAF_SELECTED = "result_leaf_selected"
        private const val RESULT_CATEGORY = "result_category"
        private const val RESULT_IS_PRIMARY_CATEGORY = "is_primary_category"

        /**
         * Matched in onActivityResult.
         */
        private const val REQUEST_LOGIN = 300
        /**
         * Also put on the upgrade intent as an extra.
         */
        private const val REQUEST_UPGRADE = 1018

        /**
         * Each tag names a fragment and, for container screens, the back stack entry too.
         */
        private const val TAG_SELL = "sell"
        private const val TAG_SHIPPING = "shipping"
        private const val TAG_SHIPPING_COSTS = "shipping_costs"
        private const val TAG_COURIER = "courier"
        private const val TAG_COURIER_QUOTES = "courier_quotes"
        private const val TAG_PICKUP_REGIONS = "pickup_regions"
        private const val TAG_PROMOTION = "promotion"
        private const val TAG_CATEGORY = "category"
        private const val TAG_ATTRIBUTES = "attributes"
        private const val TAG_PAYMENT = "payment"
        private const val TAG_RESUME_DRAFT = "resumeDialog"
        private const val TAG_PROGRESS = "progress"
        private const val TAG_ERROR = "error"

        /**
         * A null warning flag is stored as false because of the == true check.
         */
        fun startSellIntent(activity: Activity, showPaymentsChangedWarningBox: Boolean?, isNewStart: Boolean): Intent =
            Intent(activity, MarketplaceSellActivity::class.java)
                .putExtra(EXTRA_SHOW_PAYMENTS_CHANGED_WARNING_BOX, showPaymentsChangedWarningBox == true)
                .putExtra(EXTRA_IS_NEW_START, isNewStart)

        /**
         * Sets no new start flag and no category; with both listing id and mode present, startFlow
         * takes the listing branch.
         */
        fun startSellIntent(
            activity: Activity,
            listingId: String,
            sellingMode: SellingMode,
            showPaymentsChangedWarningBox: Boolean?
        ): Intent =
            Intent(activity, MarketplaceSellActivity::class.java)
                .putExtra(EXTRA_LISTING_ID, listingId)
                .putExtra(EXTRA_SELLING_MODE, sellingMode)
                .putExtra(EXTRA_SHOW_PAYMENTS_CHANGED_WARNING_BOX, showPaymentsChangedWarningBox == true)

        /**
         * Only the category is set, so the warning flag reads as false and startFlow reaches its
         * last branch.
         */
        fun startSellIntent(activity: Activity, category: CategoryState): Intent =
            Intent(activity, MarketplaceSellActivity::class.java)
                .putExtra(EXTRA_CATEGORY, category)
    }
}
