/*
 * Hosts the private seller enquiry flow in Compose. start packs the listing id, optional vehicle
 * details, optional finance estimate and dealer flag as extras, and the view model's factory reads
 * them back. onCreate injects the fields, then sets themed content in which a nav controller and
 * the scaffold draw the screens. Each uiEvent from the view model's state is passed to navigate
 * with the nav controller and web view, and then reported back through uiEventConsumed.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.navigation.compose.rememberNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.Factory
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.FinanceEstimateState
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.PrivateSellerEnquiryState
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.PrivateSellerEnquiryViewModel
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.PrivateSellerEnquiryViewModelFactory
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.VehicleDetails
import nz.co.fenrevel.fenrevel.feature.privateenquiry.ui.PrivateSellerEnquiryScaffold
import nz.co.fenrevel.webview.api.TMWebView
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

/**
 * The enquiry to a private vehicle seller: the form, then the finance estimate and the rate page
 * when the member asked about finance. Finishes with the result [navigate] sets.
 */
@Instrumented
class PrivateSellerEnquiryActivity : AppCompatActivity() {

    /**
     * Set by inject in onCreate and read when viewModel is first accessed inside setContent, which
     * comes later.
     */
    @Inject
    lateinit var viewModelFactory: Factory

    @Inject
    lateinit var webView: TMWebView

    /**
     * Lazy, so the extras are read on first access; a missing listing id throws at that point.
     */
    private val viewModel: PrivateSellerEnquiryViewModel by viewModels {
        PrivateSellerEnquiryViewModelFactory.factory(
            viewModelFactory,
            requireNotNull(intent.getStringExtra(EXTRA_LISTING_ID)),
            intent.getParcelableExtra(EXTRA_VEHICLE_DETAILS),
            intent.getParcelableExtra(EXTRA_FINANCE_ESTIMATE),
            intent.getBooleanExtra(EXTRA_IS_DEALER_LISTING, false),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and webView are set before
        // anything during creation can reach them.
        DaggerInjectionUtil.getApplicationComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            TangramTheme(version = TangramVersion.V2) {
                val navController = rememberNavController()
                // Picks out only the uiEvent field of the state, so the effect below is keyed on
                // that value alone.
                val uiEvent by viewModel.collectAsStateWithLifecycle(PrivateSellerEnquiryState::uiEvent)
                // Restarts on each new uiEvent value, running navigate and then uiEventConsumed in
                // that order.
                LaunchedEffect(uiEvent) {
                    navigate(uiEvent, navController, webView)
                    viewModel.uiEventConsumed()
                }
                // Back press goes through the dispatcher, while dismiss finishes the activity
                // outright.
                PrivateSellerEnquiryScaffold(
                    viewModel = viewModel,
                    navController = navController,
                    onBackPress = { onBackPressedDispatcher.onBackPressed() },
                    onDismiss = { finish() },
                )
            }
        }
    }

    @Instrumented
    companion object {
        /**
         * Keys shared by start and the viewModel factory; changing only one side loses that extra.
         */
        private const val EXTRA_LISTING_ID = "listing_id"
        private const val EXTRA_VEHICLE_DETAILS = "vehicle_details"
        private const val EXTRA_FINANCE_ESTIMATE = "finance_estimate"
        private const val EXTRA_IS_DEALER_LISTING = "is_dealer_listing"

        fun start(
            activity: Activity,
            listingId: String,
            vehicleDetails: VehicleDetails?,
            financeEstimateState: FinanceEstimateState?,
            isDealerListing: Boolean,
        ) {
            // Vehicle details and finance estimate may be null; getParcelableExtra then gives the
            // factory null for them.
            activity.startActivity(
                Intent(activity, PrivateSellerEnquiryActivity::class.java)
                    .putExtra(EXTRA_LISTING_ID, listingId)
                    .putExtra(EXTRA_VEHICLE_DETAILS, vehicleDetails)
                    .putExtra(EXTRA_FINANCE_ESTIMATE, financeEstimateState)
                    .putExtra(EXTRA_IS_DEALER_LISTING, isDealerListing)
            )
        }
    }
}
