package nz.co.fenrevel.fenrevel.feature.navigation.intentfilter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import kotlinx.coroutines.launch
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler

import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.presenter.intentfilter.IntentFilterPresenter
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.playcore.PlayCoreManager
import nz.co.fenrevel.fenrevel.feature.playcore.UpdateCheckResult
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

/**
 * The launcher, and the target of every link, push notification and shortcut: it routes the
 * intent it was started with to the screen it names, through [IntentFilterPresenter] and
 * [BottomBarIntentFilterElement]. A build that must be updated first starts the update instead.
 * It shows nothing itself and is gone once the next screen is up (no history).
 */
@Instrumented
class IntentFilterActivity : AppCompatActivity() {

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var playCoreManager: PlayCoreManager

    @Inject
    lateinit var sellItemNavigationManager: SellItemNavigationManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var categoryManager: CategoryManager

    @Inject
    lateinit var instrumentationProvider: InstrumentationProvider

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var betaRepository: BetaRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerInjectionUtil.getApplicationComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        playCoreManager.checkForAppUpdate().observe(this) { result ->
            when (result) {
                is UpdateCheckResult.ImmediateUpdateRequired -> result.update(this)
                else -> routeIntent()
            }
        }
    }

    private fun routeIntent() {
        logger.log(Log.INFO, TAG, "Routing intent with action %s", intent.action)
        val isSessionInitialised = sessionManager.isSessionInitialised
        lifecycleScope.launch(LogErrorExceptionHandler(TAG)) {
            recordUserPrivilegeLevel(this@IntentFilterActivity, isSessionInitialised)
        }
        IntentFilterPresenter(
            BottomBarIntentFilterElement(this, sellItemNavigationManager, categoryManager),
            intent,
            isSessionInitialised
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A required update that was not made leaves the app closed.
        if (requestCode == REQUEST_CODE_IMMEDIATE_UPDATE && resultCode != Activity.RESULT_OK) {
            finish()
        }
    }

    private companion object {
        const val TAG = "IntentFilterActivity"

        /**
         * The request code under which the immediate update flow returns.
         */
        const val REQUEST_CODE_IMMEDIATE_UPDATE = 507
    }
}
