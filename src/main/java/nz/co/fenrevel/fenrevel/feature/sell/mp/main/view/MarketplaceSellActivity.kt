package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.photopicker.launcher.SystemPhotoPicker
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.ActivityMarketplaceFastSellBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierCostFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.pickup.view.PickupRegionFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.CourierQuotesFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.SellFlowEntrySource
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.ShippingCostsFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingNavigationViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.ShippingSelectionFragment
import nz.co.fenrevel.fenrevel.manager.SellFlows
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager

/**
 * Host of the marketplace sell flow: the sell screen first, then the shipping screens the shipping
 * navigation asks for, each on the back stack. What the flow starts with (a new listing, a
 * category, a draft, or a listing to edit, relist or sell similar) comes from the intent.
 */
@Instrumented
class MarketplaceSellActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MarketplaceSellViewModel>

    @Inject
    lateinit var sellItemNavigationManager: SellItemNavigationManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var systemPhotoPicker: SystemPhotoPicker

    @Inject
    lateinit var sellFlows: SellFlows

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var loginNavigator: LoginNavigator

    lateinit var viewModel: MarketplaceSellViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so restored fragments find their factories set.
        DaggerInjectionUtil.getApplicationComponent(this)
            .getMarketplaceSellComponentBuilder()
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(ActivityMarketplaceFastSellBinding.inflate(layoutInflater).root)
        onBackPressedDispatcher.addCallback(this, MarketplaceSellBackPressedCallback(this))

        viewModel = ViewModelProvider(this, viewModelFactory)[MarketplaceSellViewModel::class.java]
        val navigationViewModel = ViewModelProvider(this)[ShippingNavigationViewModel::class.java]
        navigationViewModel.navigation.observe(this, ::onNavigation)

        if (savedInstanceState == null) {
            showScreen(MarketplaceSellFragment(), TAG_SELL)
            startFlow()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun startFlow() {
        val showPaymentsChangedWarningBox = intent.getBooleanExtra(EXTRA_SHOW_PAYMENTS_CHANGED_WARNING_BOX, false)
        val listingId = intent.getStringExtra(EXTRA_LISTING_ID)
        val draftId = intent.getStringExtra(EXTRA_DRAFT_ID)
        val sellingMode = IntentCompat.getSerializableExtra(intent, EXTRA_SELLING_MODE, SellingMode::class.java)
        when {
            listingId != null && sellingMode != null -> viewModel.onLoad(sellingMode, listingId, showPaymentsChangedWarningBox)
            draftId != null -> viewModel.resumeDraftById(draftId, showPaymentsChangedWarningBox)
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

    private fun onNavigation(navigation: ShippingNavigationViewModel.Navigation) {
        // Only reached once the listing has a category, as the shipping step needs one.
        val categoryId by lazy { checkNotNull(viewModel.store.state.categorySellState).id }
        when (navigation) {
            ShippingNavigationViewModel.Navigation.BackToShipping ->
                supportFragmentManager.popBackStack(TAG_SHIPPING, 0)
            ShippingNavigationViewModel.Navigation.ShippingCosts ->
                showScreen(ShippingCostsFragment.newInstance(), TAG_SHIPPING_COSTS)
            is ShippingNavigationViewModel.Navigation.BookACourier -> {
                if (navigation.shouldClearBackStack) {
                    supportFragmentManager.popBackStack(TAG_SHIPPING, 0)
                }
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
     * Opens the shipping selection of the listing, as the sell screen's OpenShipping asks.
     */
    fun openShipping() {
        showScreen(ShippingSelectionFragment(), TAG_SHIPPING)
    }

    private fun showScreen(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentSellContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    companion object {
        private const val EXTRA_SHOW_PAYMENTS_CHANGED_WARNING_BOX = "show_payments_changed_warning_box"
        private const val EXTRA_IS_NEW_START = "is_new_start"
        private const val EXTRA_LISTING_ID = "listing_id"
        private const val EXTRA_SELLING_MODE = "selling_mode"
        private const val EXTRA_CATEGORY = "category"
        // Set by the drafts list of My Fenrevel listings.
        private const val EXTRA_DRAFT_ID = "draft_id"

        private const val TAG_SELL = "sell"
        private const val TAG_SHIPPING = "shipping"
        private const val TAG_SHIPPING_COSTS = "shipping_costs"
        private const val TAG_COURIER = "courier"
        private const val TAG_COURIER_QUOTES = "courier_quotes"
        private const val TAG_PICKUP_REGIONS = "pickup_regions"

        fun startSellIntent(activity: Activity, showPaymentsChangedWarningBox: Boolean?, isNewStart: Boolean): Intent =
            Intent(activity, MarketplaceSellActivity::class.java)
                .putExtra(EXTRA_SHOW_PAYMENTS_CHANGED_WARNING_BOX, showPaymentsChangedWarningBox == true)
                .putExtra(EXTRA_IS_NEW_START, isNewStart)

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

        fun startSellIntent(activity: Activity, category: CategoryState): Intent =
            Intent(activity, MarketplaceSellActivity::class.java)
                .putExtra(EXTRA_CATEGORY, category)
    }
}
