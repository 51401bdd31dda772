/*
 * Hosts the profile upgrade as a Compose screen whose steps are driven by the view model. The
 * activity injects the view model's factory, starts the view model once per fresh launch, and
 * renders the scaffold with a navigation controller. It watches the state's side effect and reacts
 * to each new one in one of four ways: navigating to the next step, finishing and returning its
 * launch extras, closing, or opening a platform date picker whose choice or cancel goes back to
 * the view model.
 */
package nz.co.fenrevel.common.registration.upgrade

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Calendar
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.registration.dagger.getRegistrationComponent
import nz.co.fenrevel.common.registration.upgrade.presentation.DatePickerOpened
import nz.co.fenrevel.common.registration.upgrade.presentation.DismissUpgrade
import nz.co.fenrevel.common.registration.upgrade.presentation.ProfileUpdated
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileViewModel
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeSideEffect
import nz.co.fenrevel.common.registration.upgrade.ui.UpgradeScaffold
import nz.norbenex.compose.theme.TangramTheme

/**
 * Upgrades a basic member to a full one: address, username, date of birth and phone number.
 * Finishes with RESULT_OK and the extras it was started with once the last step is saved, so the
 * caller can resume the action that needed the upgrade.
 */
@Instrumented
class UpgradeProfileActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: UpgradeProfileViewModel.Factory

    private val viewModel: UpgradeProfileViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before the viewModels delegate first reads viewModelFactory to
        // build the view model.
        getRegistrationComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        // onViewOpened runs only for a fresh launch, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) {
            viewModel.onViewOpened()
        }
        setContent {
            TangramTheme {
                val navController = rememberNavController()
                val sideEffect by viewModel.collectAsStateWithLifecycle { it.sideEffect }
                // The effect is the key, so the block runs again only when a different side effect
                // value arrives. Because ProfileUpdated is a data class, an equal value set twice
                // does not re-run it.
                LaunchedEffect(sideEffect) {
                    sideEffect?.let { onSideEffect(it, navController) }
                }
                UpgradeScaffold(
                    viewModel = viewModel,
                    openUrl = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(POSTCODE_FINDER_URL))) },
                    navController = navController
                )
            }
        }
    }

    private fun onSideEffect(effect: UpgradeSideEffect, navController: NavHostController) {
        when (effect) {
            is ProfileUpdated -> {
                val nextStep = effect.nextStep
                if (nextStep == null) {
                    // The launching intent's extras are copied into the result, so the caller gets
                    // back what it sent.
                    setResult(RESULT_OK, Intent().apply { intent.extras?.let { putExtras(it) } })
                    finish()
                } else if (navController.currentDestination?.route != nextStep.name) {
                    navController.navigate(nextStep.name)
                }
            }
            DismissUpgrade -> finish()
            DatePickerOpened -> showDatePicker()
            else -> Unit
        }
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // The picker opens on the stored birth date, or on today when none is set.
        withStateDob()?.let { calendar.timeInMillis = it }
        DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                val selected = Calendar.getInstance().apply {
                    // clear() drops the current time of day, so the stored value is midnight of
                    // the chosen day in the default time zone.
                    clear()
                    set(year, month, dayOfMonth)
                }
                viewModel.onDateChange(selected.timeInMillis)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setOnCancelListener { viewModel.onDateChangeCancel() }
        }.show()
    }

    private fun withStateDob(): Long? {
        var millis: Long? = null
        viewModel.withState { millis = dobState.epochTimeMillis }
        return millis
    }

    @Instrumented
    companion object {
        private const val POSTCODE_FINDER_URL = "https://www.nzpost.co.nz/tools/address-postcode-finder"
    }
}
