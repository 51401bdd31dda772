/*
 * Builds BottomNavigationActivity under Robolectric and drives it through Compose nodes, views,
 * fragment starts and activity results. idle() follows each action so posted fragment transactions
 * run before currentFragment is read. The sign-in test stores credentials and a session summary in
 * the app component before delivering the login result, so the main screen finds a signed-in
 * member when it handles it.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.activity.ConfigRestartActivity
import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedFragment
import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionFragment
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.CategoriesSheetFragment
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.MotorsHomeFragment
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginFragment
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingType
import nz.co.fenrevel.jobs.see.all.screen.ui.JobsSeeAllFragment
import nz.co.fenrevel.konfigure.android.ui.view.ConfigView
import nz.co.fenrevel.koru.listingdetails.view.webview.KoruListingDetailsWebViewActivity
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.response.Collection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's jobs: Discover's links, screens pushed on a tab, the sign-in prompt, the debug drawer. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * setup takes the activity to resumed, and idle() runs what its start posted.
     */
    private fun mainScreen(): BottomNavigationActivity =
        Robolectric.buildActivity(BottomNavigationActivity::class.java, Intent(app, BottomNavigationActivity::class.java))
            .setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `Discover's vertical links open the motors home and the categories sheet`() {
        val main = mainScreen()

        composeRule.onNodeWithText(app.getString(R.string.homescreen_link_to_vertical_button_marketplace)).performClick()
        idle()
        // The categories sheet is added to the current fragment's manager under its class name.
        assertNotNull(main.currentFragment!!.parentFragmentManager.findFragmentByTag(CategoriesSheetFragment::class.java.name))

        composeRule.onNodeWithText(app.getString(R.string.homescreen_link_to_vertical_button_motors)).performClick()
        idle()
        assertTrue(main.currentFragment is MotorsHomeFragment)
    }

    @Test
    fun `a collection's see all and the jobs see all open on the tab's stack`() {
        val main = mainScreen()

        // getDeclaredField with isAccessible lets the test write the title field directly.
        val collection = Collection<Parcelable>().apply { Collection::class.java.getDeclaredField("title").also { it.isAccessible = true }.set(this, "Top stores") }
        CollectionFragment.start(main, collection)
        idle()
        assertTrue(main.currentFragment is CollectionFragment)

        JobsSeeAllFragment.start(main, "Jobs for you", null, MatchingType.RECOMMENDED, MatchingContext.RECOMMENDED_HOME)
        idle()
        assertTrue(main.currentFragment is JobsSeeAllFragment)
    }

    @Test
    fun `after signing in from a tab's prompt the tab shows its screen`() {
        val main = mainScreen()
        // Selecting the tab with id 1 while signed out shows the sign-in prompt in place of the
        // tab's screen.
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = 1
        idle()
        val prompt = main.currentFragment as RequiresLoginFragment
        // The prompt's empty-state action starts LoginActivity for a result.
        EmptyStateLayoutBinding.bind(prompt.requireView()).emptyStateAction.performClick()
        val login = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)

        val component = FenreVelApp.instance.getComponent()
        (component.storedAppPreferences as StoredAppPreferences).apply { xAuthToken = "token"; xAuthTokenSecret = "secret"; userId = "42" }
        component.sessionManager.setSummary(object : Summary() { init { nickname = "kiwi_seller" } }, true)
        // Delivers RESULT_LOGGED_IN for the login intent, as if LoginActivity had finished with
        // it.
        shadowOf(main).receiveResult(login.intent, LoginActivity.RESULT_LOGGED_IN, Intent())
        idle()

        // The tab now shows its feed in place of the prompt.
        assertTrue(main.currentFragment is ActivityFeedFragment)
    }

    @Test
    fun `the debug drawer opens with its view, which opens the config editor`() {
        val main = mainScreen()
        // Opens the end drawer with no animation.
        main.findViewById<DrawerLayout>(R.id.layout_navigation_drawer).openDrawer(GravityCompat.END, false)
        idle()

        main.findViewById<android.view.View>(R.id.configLayout).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ConfigRestartActivity::class.java.name, started.component!!.className)

        // Builds the config editor from the very intent the drawer started.
        val config = Robolectric.buildActivity(ConfigRestartActivity::class.java, started).setup().get()
        // The editor's list shows at least one config item.
        assertTrue(config.findViewById<ConfigView>(R.id.configView).adapter!!.itemCount > 0)
    }

    @Test
    fun `the Koru listing's report web view is declared, so it opens`() {
        val main = mainScreen()
        KoruListingDetailsWebViewActivity.start(main, "123", "https://www.fenrevel.co.nz/report")
        // resolveActivity is null when no manifest entry matches, so non-null shows the activity
        // is declared.
        assertNotNull(app.packageManager.resolveActivity(shadowOf(main).nextStartedActivity, 0))
    }
}
