/*
 * Starts the offer acceptance on the view model and draws the recheck screen in Compose from the
 * view model's state. Three values are collected from the view model with the lifecycle: the whole
 * background check state, the loading flag and the navigation event. Two effects react to changes
 * of the last two. navigate turns a navigation event into a finish, an email draft or the listing
 * screen. The offer id, listing id and buyer flag come from the intent extras that start writes.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.rememberNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundCheckState
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckEvent
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckViewModel
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui.BackgroundRecheckScreen
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.norbenex.compose.theme.TangramTheme

/**
 * Accepts an offer on a vehicle that needs a background recheck, shows the recheck while it runs
 * and then its result: the buyer continues from the check results, the seller is taken to the
 * result as soon as the offer is accepted.
 */
@Instrumented
internal class BackgroundRecheckActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: BackgroundRecheckViewModel.Factory

    /**
     * Created on first use, which comes after injection in onCreate has set the factory.
     */
    internal val viewModel: BackgroundRecheckViewModel by viewModels { viewModelFactory }

    /**
     * Read from the intent on each use. requireNotNull throws IllegalArgumentException when the
     * extra is missing.
     */
    private val listingId: String
        get() = requireNotNull(intent.getStringExtra(EXTRA_LISTING_ID))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory is in place before anything can
        // reach viewModel.
        DaggerInjectionUtil.getApplicationComponent(this).getListingComponentBuilder().build().inject(this)
        super.onCreate(savedInstanceState)
        // Without the extra, the member counts as the seller.
        val isBuyer = intent.getBooleanExtra(EXTRA_IS_BUYER, false)
        // The offer is accepted once; a recreated activity shows the state the view model kept.
        if (savedInstanceState == null) {
            viewModel.accept(requireNotNull(intent.getStringExtra(EXTRA_OFFER_ID)), isBuyer)
        }
        setContent {
            TangramTheme {
                val navController = rememberNavController()
                val backgroundCheckState = viewModel.collectAsStateWithLifecycle()
                val isLoading = viewModel.collectAsStateWithLifecycle(isLoadingProperty)
                val navigationEvent = viewModel.collectAsStateWithLifecycle(BackgroundCheckState::navigationEvent)
                // LaunchedEffect cancels and restarts its block whenever its key changes, so each
                // new navigation event gets its own run.
                LaunchedEffect(navigationEvent.value) {
                    observeNavigationEvent(navigationEvent)
                }
                // Runs again each time the loading flag changes, using the check state as read at
                // that moment.
                LaunchedEffect(isLoading.value) {
                    navigateAfterRecheck(isBuyer, backgroundCheckState.value, navController, isLoading)
                }
                BackgroundRecheckScreen(
                    backgroundCheckState = backgroundCheckState.value,
                    isBuyer = isBuyer,
                    navController = navController,
                    onClickBack = onClickBack(),
                    onViewListing = onClickViewListing(),
                    onClickContinue = trackSuccessScreenView(),
                    onContactPerson = onSuccessContactPerson(),
                )
            }
        }
    }

    /**
     * Null and Uninitialized do nothing, so a state with no pending event is ignored.
     */
    internal fun navigate(event: BackgroundRecheckEvent?) {
        when (event) {
            is BackgroundRecheckEvent.GoBackToOfferExchangeScreen -> {
                event.snackBarMessage?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
                finish()
            }
            is BackgroundRecheckEvent.OpenEmail -> {
                // ACTION_SENDTO with a bare mailto: address limits the choice to email apps. The
                // recipient and subject travel as extras.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(event.emailAddress))
                    putExtra(Intent.EXTRA_SUBJECT, event.emailSubject)
                }
                startActivity(intent)
            }
            BackgroundRecheckEvent.OpenListing -> ListingFragment.start(this, listingId)
            BackgroundRecheckEvent.Uninitialized, null -> Unit
        }
    }

    @Instrumented
    companion object {
        /**
         * Keys shared by start, which writes them, and by onCreate and listingId, which read them.
         */
        private const val EXTRA_OFFER_ID = "offer_id"
        private const val EXTRA_LISTING_ID = "listing_id"
        private const val EXTRA_IS_BUYER = "is_buyer"

        /**
         * [isBuyer] tells whether the member accepting the offer is the vehicle's buyer (accepting
         * the seller's counter offer) or its seller.
         */
        @JvmStatic
        fun start(activity: Activity, offerId: String, listingId: String, isBuyer: Boolean) {
            val intent = Intent(activity, BackgroundRecheckActivity::class.java)
                .putExtra(EXTRA_OFFER_ID, offerId)
                .putExtra(EXTRA_LISTING_ID, listingId)
                .putExtra(EXTRA_IS_BUYER, isBuyer)
            activity.startActivity(intent)
        }
    }
}
