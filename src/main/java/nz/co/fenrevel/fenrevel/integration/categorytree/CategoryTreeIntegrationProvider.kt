/*
 * Routes category tree actions to sell flows: job listing opens a web flow, while property and
 * motors categories open native sell screens through the navigation manager. Remote config decides
 * whether job listing is enabled, supplies the test URL and answers the experiment group check.
 */
package nz.co.fenrevel.fenrevel.integration.categorytree

import android.app.Activity
import android.util.Log
import android.widget.Toast

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.categorytree.CategoryTreeInterface
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.findabilityExperimentSubConfig
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RedirectCategories
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

@Instrumented
class CategoryTreeIntegrationProvider(
    private val appConfig: RemoteConfig,
    private val analytics: Analytics,
    private val webView: TMWebView,
    private val sellItemNavigationManager: SellItemNavigationManager,
    private val logger: Logger
) : CategoryTreeInterface {

    /**
     * When job listing is disabled, only a short toast is shown and nothing is tracked. Otherwise
     * the tap is tracked before the URL is chosen.
     */
    override fun launchJobsSellFlow(activity: Activity) {
        if (appConfig.jobsSubConfig().enableListAJob) {
            analytics.track(Event.Sell.CategoryTapped("jobs_list_process_entry"))
            // Only an environment labelled PROD, in any letter case, uses the fixed first-step
            // URL. Every other environment uses the test URL from remote config.
            val url = if (EnvironmentPreferences(activity).selectedEnvironment.label.equals("PROD", ignoreCase = true)) {
                SMART_JOBS_FIRST_STEP_URL
            } else {
                appConfig.jobsSubConfig().listAJobTestUrl
            }
            // The activity finishes only after the launch returns. If the launch throws
            // IllegalStateException, the error is logged and the activity stays open.
            try {
                webView.launchWebFlowDependsOnUserLogin(activity, url, WebFlow.GENERIC, false, "", null)
                activity.finish()
            } catch (error: IllegalStateException) {
                logger.log(Log.ERROR, "CategoryTreeNavigationProvider", "CategoryTreeFragment does not exist")
            }
        } else {
            Toast.makeText(activity, R.string.sell_unable_to_list_job, Toast.LENGTH_SHORT).show()
        }
    }

    override fun isOutsideSellerLongTermExpGroup(memberId: Long): Boolean {
        return appConfig.findabilityExperimentSubConfig().isOutsideSellerLongTermGroup(memberId)
    }

    override fun launchSellFlow(
        activity: Activity,
        category: CategoryState,
        rootCategoryId: Int
    ) {
        // A null mCat falls back to the id as text, so id 42 with no mCat becomes "42".
        val mCat = category.mCat ?: category.id.toString()
        // Property root category
        if (rootCategoryId == "0350".toInt()) {
            sellItemNavigationManager.launchPropertySell(activity, mCat)
        // Motors root category
        } else if (rootCategoryId == "0001".toInt()) {
            // Cars, motorbikes and boats each get their own screen. Any other motors category goes
            // to the general flow with the whole category state.
            when (RedirectCategories.fromMcat(mCat)) {
                RedirectCategories.CARS -> {
                    sellItemNavigationManager.launchNewCar(activity)
                }
                RedirectCategories.MOTORBIKES -> {
                    sellItemNavigationManager.launchNewBikes(activity)
                }
                RedirectCategories.BOATS -> {
                    sellItemNavigationManager.launchNewMotorBoats(activity)
                }
                else -> {
                    sellItemNavigationManager.launchNewItemSellFromMotors(activity, category)
                }
            }
        }
    }

    companion object {
        private const val SMART_JOBS_FIRST_STEP_URL = "https://www.marketplace.example/jobs/smart/positions/new/steps/basics"
    }
}
