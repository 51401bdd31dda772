/*
 * Hosts the Korú sell flow in a Compose screen. onCreate injects dependencies before
 * super.onCreate, registers the system photo picker, then composes a scaffold that watches the
 * view model's uiEvent; each event is acted on once and then reported consumed, which puts the
 * state back to Uninitialized. The view model is built lazily from intent extras (sell mode,
 * latest draft id, encoded prefilled fields) and reaches back to this activity as its
 * TVANavigationHandler. The photo and category launchers reach composables through composition
 * locals, and onStop saves a draft.
 */
package nz.co.fenrevel.koru.sdui.sell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.coroutineScope
import androidx.navigation.compose.rememberNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.koru.sdui.components.navigation.TVA
import nz.co.fenrevel.koru.sdui.components.navigation.TVANavigationHandler
import nz.co.fenrevel.koru.sdui.factory.KoruSDUIViewFactory
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUISellRepositoryFactory
import nz.co.fenrevel.koru.sdui.sell.data.SellMode
import nz.co.fenrevel.koru.sdui.sell.di.SDUICategorySelectorProvider
import nz.co.fenrevel.koru.sdui.sell.di.SDUIInsufficientBalanceHandler
import nz.co.fenrevel.koru.sdui.sell.di.getKoruSDUISellComponent
import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields
import nz.co.fenrevel.koru.sdui.sell.ui.SellScreenScaffold
import nz.co.fenrevel.koru.sdui.sell.viewmodel.KoruSDUISellState
import nz.co.fenrevel.koru.sdui.sell.viewmodel.KoruSDUISellViewModel
import nz.co.fenrevel.koru.sdui.sell.viewmodel.OpenListingEvent
import nz.co.fenrevel.koru.sdui.sell.viewmodel.OpenNextPage
import nz.co.fenrevel.koru.sdui.sell.viewmodel.RedirectToHHSellProcess
import nz.co.fenrevel.koru.sdui.sell.viewmodel.RedirectToKoruSellProcess
import nz.co.fenrevel.koru.sdui.sell.viewmodel.TopUpRequired
import nz.co.fenrevel.koru.sdui.sell.viewmodel.Uninitialized
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.LocalOldCategoryLauncher
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.LocalPhotoPickerLauncher
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.OldCategoryLauncher
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PhotoPickerLauncher
import nz.co.fenrevel.photopicker.launcher.SystemPhotoPicker

/**
 * The Korú server-driven sell flow: lists a new item, resumes a draft, or edits, relists or sells
 * similar to a listing, by the [SellMode] it is started with. Each sell step is a route of the
 * screen's NavHost.
 */
@Instrumented
class KoruSDUISellActivity : FragmentActivity(), TVANavigationHandler {

    /**
     * Set during onCreate; the viewModel factory lambda reads it, so touching viewModel before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: KoruSDUISellViewModel.Factory

    /** The process lifecycle: photo uploads run in its scope, so they outlive this screen. */
    @Inject
    lateinit var processLifecycle: Lifecycle

    /**
     * Used only when the view model raises TopUpRequired; the screen stays open meanwhile.
     */
    @Inject
    lateinit var insufficientBalanceHandler: SDUIInsufficientBalanceHandler

    @Inject
    lateinit var photoPicker: SystemPhotoPicker

    /**
     * Supplies the selector used both for the old category sheet and for handing off to the HH
     * sell process.
     */
    @Inject
    lateinit var categorySelectorProvider: SDUICategorySelectorProvider

    /**
     * Chooses the sell data source from the sell mode and the optional latest draft id, once, when
     * the view model is first created.
     */
    @Inject
    lateinit var sellRepositoryFactory: KoruSDUISellRepositoryFactory

    /**
     * Gets the listing id on OpenListingEvent; the activity finishes right after.
     */
    @Inject
    lateinit var koruListingNavigator: KoruListingNavigator

    /**
     * A missing extra, or one of another class, falls back to SellMode.Default, which is also the
     * mode start always passes.
     */
    private val sellMode: SellMode by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_SELL_MODE, SellMode::class.java) ?: SellMode.Default
    }

    /**
     * The extra holds the fields as written by encodeToString in start; without it the value is
     * null.
     */
    private val commonSellFlowFields: CommonSellFlowFields? by lazy {
        intent.getStringExtra(EXTRA_COMMON_SELL_FLOW_FIELDS)?.let { CommonSellFlowFields.decodeFromString(it) }
    }

    /**
     * viewModels keeps the view model across configuration changes, so this lambda, and with it
     * the repository lookup, runs only when none exists yet.
     */
    val viewModel: KoruSDUISellViewModel by viewModels {
        KoruSDUISellViewModel.factory(
            factory = viewModelFactory,
            sellRepository = sellRepositoryFactory.getKoruSellDataSource(
                sellMode,
                intent.getStringExtra(EXTRA_LATEST_DRAFT_ID),
            ),
            navigationHandler = this,
            commonSellFlowFields = commonSellFlowFields,
            backgroundScope = processLifecycle.coroutineScope,
        )
    }

    private val viewFactory = KoruSDUIViewFactory()

    /**
     * Assigned in onCreate before setContent, so the composition always reads an initialised
     * launcher.
     */
    private lateinit var photoPickerLauncher: PhotoPickerLauncher

    /**
     * Given to composables as LocalOldCategoryLauncher; launch opens the category sheet.
     */
    private val oldCategoryLauncher = object : OldCategoryLauncher {
        override fun launch() = startCategorySelection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so every @Inject field is set before anything
        // super restores can reach this activity.
        getKoruSDUISellComponent().inject(this)
        super.onCreate(savedInstanceState)

        // Picked URIs reach the view model's photo delegate as strings.
        val systemLauncher = photoPicker.registerPhotoPicker(this) { uris ->
            viewModel.photoDelegate().onSystemPhotoPicked(uris.map { it.toString() })
        }
        // Adapts the registered launcher to the PhotoPickerLauncher contract the composables use.
        photoPickerLauncher = object : PhotoPickerLauncher {
            override fun launch(title: String, maxItems: Int) = systemLauncher.launch(title, maxItems)
        }

        setContent {
            val controller = rememberNavController()
            val snackbarHostState = remember { SnackbarHostState() }
            val uiEvent by viewModel.collectAsStateWithLifecycle(KoruSDUISellState::uiEvent)

            // Keyed on uiEvent, so the block reruns only when the value changes; an event equal to
            // the current one would not rerun it, which is why each handled event is reset to
            // Uninitialized so the same event can fire again later.
            LaunchedEffect(uiEvent) {
                when (val event = uiEvent) {
                    is OpenNextPage -> controller.navigate(event.stepId)
                    is OpenListingEvent -> {
                        // The result code comes from the launching intent, RESULT_OK when absent,
                        // and is set before finish so the caller receives it.
                        setResult(intent.getIntExtra(EXTRA_RESULT_CODE, Activity.RESULT_OK))
                        koruListingNavigator.navigate(this@KoruSDUISellActivity, event.listingId)
                        finish()
                    }
                    TopUpRequired -> insufficientBalanceHandler.onInsufficientBalance(this@KoruSDUISellActivity)
                    is RedirectToHHSellProcess -> {
                        // Hands event.data to the HH sell process and closes this screen.
                        categorySelectorProvider.sDUICategorySelector
                            .redirectToHHSellProcess(this@KoruSDUISellActivity, event.data)
                        finish()
                    }
                    is RedirectToKoruSellProcess -> {
                        // Opens a new sell screen in Default mode prefilled with event.data under
                        // REQUEST_CODE_SELL, then finishes this one.
                        start(this@KoruSDUISellActivity, event.data, REQUEST_CODE_SELL)
                        finish()
                    }
                    Uninitialized -> Unit
                }
                // Skipping Uninitialized stops the reset itself from causing another consume call
                // when the effect reruns for it.
                if (uiEvent != Uninitialized) {
                    viewModel.sellEventConsumed()
                }
            }

            // Composables below read the launchers from these locals instead of taking them as
            // parameters.
            CompositionLocalProvider(
                LocalPhotoPickerLauncher provides photoPickerLauncher,
                LocalOldCategoryLauncher provides oldCategoryLauncher,
            ) {
                // Back press finishes the activity, which then passes through onStop and saves a
                // draft unless the mode skips it.
                SellScreenScaffold(
                    controller = controller,
                    viewModel = viewModel,
                    viewFactory = viewFactory,
                    snackbarHostState = snackbarHostState,
                    sellMode = sellMode,
                    onBackPress = { finish() },
                )
            }
        }
    }

    /**
     * Whatever was entered is kept as a draft when the screen goes away, unless the flow is
     * switching to the HH sell process.
     */
    override fun onStop() {
        super.onStop()
        // onStop also runs when the app goes to the background or another activity covers this
        // one, so a draft can be created more than once per session.
        if (!viewModel.shouldSkipDraftCreation(sellMode)) {
            viewModel.createDraft()
        }
    }

    /**
     * A server action that leads to another view opens its address.
     */
    override fun navigateTo(tva: TVA) {
        // A TVA without a uri does nothing; startActivity throws ActivityNotFoundException when no
        // app handles the parsed address.
        tva.uri?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.toString()))) }
    }

    /**
     * Opens the category picker. The picked leaf category goes to the view model's category
     * delegate, and the picker closes as it does on its own.
     */
    private fun startCategorySelection() {
        val sheet = categorySelectorProvider.sDUICategorySelector.start()
        // The result listener is set on ON_CREATE because childFragmentManager is only usable once
        // the sheet is attached; the observer removes itself so the listener is registered once.
        sheet.lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                    if (event != Lifecycle.Event.ON_CREATE) return
                    source.lifecycle.removeObserver(this)
                    // The listener is tied to the sheet's lifecycle and ends with it. A result
                    // bundle without a category still dismisses the sheet and leaves the selection
                    // as it was.
                    sheet.childFragmentManager.setFragmentResultListener(RESULT_LEAF_SELECTED, sheet) { _, bundle ->
                        bundle.getParcelable<CategoryState>(RESULT_CATEGORY)?.let { category ->
                            viewModel.oldCategoryDelegate().updateCategory(
                                KoruSDUISellState.CategoryData(
                                    tmCategoryId = category.id,
                                    label = category.name,
                                    secondaryLabel = category.path,
                                ),
                            )
                        }
                        sheet.dismiss()
                    }
                }
            },
        )
        sheet.show(supportFragmentManager, CATEGORY_SELECTOR_TAG)
    }

    @Instrumented
    companion object {
        /**
         * Extra keys are private, so callers build intents only through createIntent and start.
         */
        private const val EXTRA_SELL_MODE = "sell_mode"
        private const val EXTRA_RESULT_CODE = "result_code"
        private const val EXTRA_LATEST_DRAFT_ID = "latest_draft_id"
        private const val EXTRA_COMMON_SELL_FLOW_FIELDS = "CommonSellFlowFields"
        /**
         * Keys of the sheet's picked-leaf result and of the CategoryState inside its bundle.
         */
        private const val RESULT_LEAF_SELECTED = "result_leaf_selected"
        private const val RESULT_CATEGORY = "result_category"
        private const val CATEGORY_SELECTOR_TAG = "KoruSDUICategorySelector"
        /**
         * Request code used when one sell screen replaces itself with another on
         * RedirectToKoruSellProcess.
         */
        private const val REQUEST_CODE_SELL = 402

        /**
         * The sell flow in [sellMode]; [resultCode] is the result the screen returns once the
         * listing is done.
         */
        fun createIntent(activity: Context, sellMode: SellMode, resultCode: Int): Intent =
            Intent(activity, KoruSDUISellActivity::class.java)
                .putExtra(EXTRA_SELL_MODE, sellMode)
                .putExtra(EXTRA_RESULT_CODE, resultCode)

        /**
         * Starts a new listing prefilled with [data], for a result under [requestCode].
         */
        fun start(activity: Activity, data: CommonSellFlowFields, requestCode: Int) {
            // The result code here is always RESULT_OK, so a screen started this way returns
            // RESULT_OK when a listing opens.
            val intent = createIntent(activity, SellMode.Default, Activity.RESULT_OK)
                .putExtra(EXTRA_COMMON_SELL_FLOW_FIELDS, data.encodeToString())
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
