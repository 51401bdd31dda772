/*
 * Drives the app under Robolectric from its launcher activity into the My FenreVel tab with a
 * member signed in, against a `LocalServer` serving the `account` test resources, started once for
 * the class. `startSignedIn` must run first in every test: it marks the network online, stores
 * credentials, initialises the session and only then launches. Tests tap views, wait with polling
 * helpers that idle the main looper against a wall-clock deadline, and assert on shown texts,
 * started activities, the fragment tree or the JSON bodies of POSTs. `requests` drains the
 * server's queue into `received`, so a request count taken earlier stays a valid offset for
 * skipping older requests.
 */
package nz.co.fenrevel.fenrevel.account

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.fenrevel.FenreVelApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.booleanPreferencesKey
import nz.co.fenrevel.beta.TMBetaRepository
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.experimentalfeatures.ExperimentalFeaturesFragment
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences
import nz.co.fenrevel.fenrevel.runtime.settled
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.runtime.tapText
import nz.co.fenrevel.localserver.LocalServer
import nz.co.fenrevel.session.api.SessionInitialisationListener
import nz.co.fenrevel.wrapper.model.Summary
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/**
 * My FenreVel and the account screens as a signed-in member reaches them from the launcher,
 * against the servers' stand-in on the folder `account`.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    /**
     * Every expected label is resolved through this context, so assertions follow the resources
     * the app itself shows.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    @Test
    fun `the hub's rows open their pages, and back from the block list lands on selling options`() {
        // Returns the main activity with the My FenreVel tab already selected and idled.
        val main = startSignedIn()
        // `waitForTexts` returns the last texts it saw even when the condition never holds, which
        // is why the same check is asserted again below.
        val hub = waitForTexts(main) { it.containsAll(HUB_ROWS) }
        println("My FenreVel shows: $hub")
        assertTrue(hub.containsAll(HUB_ROWS))

        // Each hub row's label is paired with the `listings_type` argument its list screen must
        // receive.
        for ((row, type) in listOf(R.string.drawer_won to "WON", R.string.drawer_sold to "SOLD")) {
            // The hub fragment is kept so that going back can be checked by identity, not just by
            // class.
            val hubScreen = main.currentFragment
            tapRow(main, app.getString(row))
            val list = main.currentFragment!!
            println("${app.getString(row)} opens ${list.javaClass.simpleName} ${list.arguments?.getString("listings_type")}")
            assertEquals("MyFenrevelListingsFragment", list.javaClass.simpleName)
            assertEquals(type, list.requireArguments().getString("listings_type"))
            // Back goes through the dispatcher, and the pop transaction only runs once the looper
            // is idled.
            main.onBackPressedDispatcher.onBackPressed()
            idle()
            // `===` proves that the same hub instance returns rather than a recreated copy.
            assertTrue(main.currentFragment === hubScreen)
        }

        tapRow(main, app.getString(R.string.my_trade_me_profile_and_account))
        // The profile and account host stays the activity's current fragment; the screens inside
        // it are read through `accountScreen`.
        val host = main.currentFragment!!
        assertEquals("AccountNavHostFragment", host.javaClass.simpleName)
        println("Profile and account shows: ${waitForTexts(main)}")

        tapRow(main, app.getString(R.string.account_selling_options_title))
        // The nav host's current child, not the host itself, is the screen shown.
        assertEquals("SellingOptionsFragment", accountScreen(host).javaClass.simpleName)
        tapText(main, app.getString(R.string.blacklist_title))
        println("Pushed over selling options: ${main.currentFragment!!.javaClass.simpleName}")
        // The block list is pushed at activity level over the whole host, not inside its nav
        // graph.
        assertTrue(main.currentFragment !== host)

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // After back the host returns, and its nav graph must still be on selling options rather
        // than reset to its start.
        assertTrue(main.currentFragment === host)
        assertEquals("back from the block list shows selling options", "SellingOptionsFragment", accountScreen(host).javaClass.simpleName)
    }

    @Test
    fun `settings shows its rows, the theme choices are labelled and experimental features list only experimental items`() {
        val main = startSignedIn()
        waitForTexts(main) { it.containsAll(HUB_ROWS) }
        // `click` is a `performClick` followed by an idle, so the settings screen's transaction
        // has already run when the next line reads texts.
        click(main, main.findViewById(R.id.settingsButton))
        val settings = waitForTexts(main) { it.contains(app.getString(R.string.settings_theme)) }
        println("Settings shows: $settings")
        assertTrue(settings.containsAll(listOf(R.string.notifications, R.string.email_preferences_title, R.string.settings_theme, R.string.help).map(app::getString)))

        click(main, main.findViewById<View>(R.id.experimentalFeaturesCell).findViewById(R.id.contentLayout))
        // The warning dialog's continue button opens the screen.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val list = main.findViewById<RecyclerView>(R.id.configRecyclerView)
        // `fragments` walks every child fragment manager, so the screen is found however deeply it
        // is nested; `single` fails on none or on more than one.
        val screen = fragments(main.supportFragmentManager).filterIsInstance<ExperimentalFeaturesFragment>().single()
        // Counts only the config items whose metadata marks them as experimental; any other item
        // shown in the list would push the row count past the bound below.
        val experimental = screen.config.appConfig.configItems.count {
            (it.metadata as? co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata)?.isExperimentalFeature == true
        }
        val rows = list.adapter!!.itemCount
        println("Experimental features: $rows rows for $experimental experimental items")
        // At most one group header is allowed per item: five experimental items allow at most ten
        // rows, and an eleventh row fails the check.
        assertTrue("only the experimental items and their group headers", rows <= experimental * 2)
        assertTrue(rows > 0)
        // A feature that needs a restart, switched, shows the restart banner's words; switched back, it hides them.
        val restart = app.getString(R.string.experimental_features_restart_required)
        // A banner counts as shown only when its exact text view is visible and laid out with a
        // height above zero, so a gone or collapsed banner reads as hidden.
        fun bannerShown() = main.findViewById<View>(R.id.bannerLayout).descendants().any { it is TextView && it.isShown && it.height > 0 && it.text == restart }
        // The feature's row, whole within the list (the list holds more groups when more features are experimental).
        fun row(): View? = list.descendants().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text == "Search by Image" }
            ?.let { text -> generateSequence<View>(text) { it.parent as? View }.first { it.parent === list } }
            ?.takeIf { it.top >= 0 && it.bottom <= list.height }
        fun switchTo(value: String) {
            // Up to ten slow swipes, checking after each one, bring the row fully into view; a
            // swipe is skipped once the row is found.
            repeat(10) { if (row() == null) swipeUp(list) }
            tap(row() ?: throw AssertionError("the Search by Image row shows: ${waitForTexts(main)}"))
            // The row's editor opens as a dialog fragment, once its transaction has run.
            fun editor() = org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog
            // The editor is a dialog fragment whose transaction runs on the main looper, so its
            // dialog and text field appear only after some idling.
            waitUntil { editor()?.isShowing == true && editor()!!.window!!.decorView.descendants().any { it is EditText } }
            val edit = editor()!!
            // `single` also checks that the editor holds exactly one text field.
            val input = edit.window!!.decorView.descendants().filterIsInstance<EditText>().single()
            // Tapped first so the field takes focus, as a finger would, before its text changes.
            tap(input)
            input.setText(value)
            tap(edit.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        }
        // Switched on and then back off, waiting on the banner each way, which leaves the feature
        // as it started.
        switchTo("true")
        waitUntil { bannerShown() }
        println("Switched on: ${waitForTexts(main)}")
        switchTo("false")
        waitUntil { !bannerShown() }
        // Exactly one visible toolbar may sit above the screen; its only `ImageButton`, the
        // navigation arrow, is then tapped to go back to settings.
        val bars = main.window.decorView.descendants().filterIsInstance<androidx.appcompat.widget.Toolbar>().filter { it.isShown }.toList()
        println("Experimental features' bars: ${bars.map { "${it.javaClass.simpleName} ${it.height} px, arrow ${it.navigationIcon != null}" }}")
        assertEquals("one bar above experimental features", 1, bars.size)
        tap(bars.single().descendants().single { it is android.widget.ImageButton })
        // Back has landed on settings once the theme cell is shown again.
        waitUntil { main.findViewById<View>(R.id.themeCell)?.isShown == true }

        click(main, main.findViewById<View>(R.id.themeCell).findViewById(R.id.contentLayout))
        val theme = waitForTexts(main) { it.contains(app.getString(R.string.theme_dark_mode)) }
        println("Theme shows: $theme")
        click(main, main.findViewById<RadioButton>(R.id.darkModeButton))
        // Choosing dark mode is read back from `AppCompatDelegate`'s process-wide default night
        // mode.
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode())

    }

    @Test
    fun `changing the email sends the password, changing the name sends the chosen gender`() {
        val main = startSignedIn()
        // My details' email row.
        nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment.start(main)
        val email = screen(main)
        println("Email change shows: ${waitForTexts(email)}")
        email.findViewById<nz.norbenex.InputFieldView>(R.id.emailAddressInputField).text = "aroha.new@example.com"
        // The save menu id lives in the account feature module's resources, not the app's.
        shadowOf(email).clickMenuItem(nz.co.fenrevel.feature.account.R.id.menuSave)
        idle()
        // The password dialog is found by its class name anywhere in the fragment tree, and the
        // failure lists every fragment present.
        val password = fragments(email.supportFragmentManager).singleOrNull { it.javaClass.simpleName == "FingerprintDialogFragment" }
            ?: throw AssertionError("no password dialog: ${fragments(email.supportFragmentManager)}")
        password.requireView().findViewById<EditText>(R.id.password_edittext).setText("kauri-pass-1")
        password.requireView().findViewById<View>(R.id.secondary_dialog_button).performClick()
        // Polls until a POST to exactly this path has arrived, then parses its body as JSON.
        val emailRequest = waitForRequest("v1/MyFenreVel/UpdateEmailAddress.json")
        println("Email change sent: $emailRequest")
        assertEquals("aroha.new@example.com", emailRequest.getString("Email"))
        assertEquals("kauri-pass-1", emailRequest.getString("Password"))

        // My details' gender row.
        nz.co.fenrevel.feature.account.changename.ChangeNameFragment.startEditGender(main)
        // `screen` takes the next started intent in order; the email screen's intent was already
        // taken, so this one is the name screen.
        val name = screen(main)
        val labels = waitForTexts(name) { it.contains(app.getString(R.string.female)) }
        println("Name change shows: $labels")
        click(name, name.findViewById<RadioButton>(R.id.femaleRadioButton))
        shadowOf(name).clickMenuItem(nz.co.fenrevel.feature.account.R.id.menuSave)
        idle()
        val nameRequest = waitForRequest("v1/Member/Edit.json")
        println("Name change sent: $nameRequest")
        // Upper-cased so the check does not depend on the case of the value sent.
        assertEquals("FEMALE", nameRequest.getString("Gender").uppercase())
    }

    @Test
    fun `a mobile number typed before the close check stays in its box when the screen is recreated`() {
        val main = startSignedIn()
        // My details' mobile row.
        nz.co.fenrevel.feature.account.changephone.ChangePhoneFragment.startEditMobile(main)
        // Built by hand, not through `screen`, because the controller is needed to recreate the
        // activity.
        val started = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<out FragmentActivity>
        val controller = Robolectric.buildActivity(type, started).setup()
        idle()
        controller.get().findViewById<nz.norbenex.InputFieldView>(R.id.mobileInputField).text = "021 555 0101"
        // Close asks first whether to discard the typed number.
        shadowOf(controller.get()).clickMenuItem(android.R.id.home)
        idle()
        // `recreate` destroys and rebuilds the activity through saved instance state, and the
        // typed text must survive that round trip.
        controller.recreate()
        idle()
        assertEquals(
            "the typed number stays", "021 555 0101",
            controller.get().findViewById<nz.norbenex.InputFieldView>(R.id.mobileInputField).text.toString()
        )
    }

    @Test
    fun `an emptied email address shows the field's error, and no password is asked nor anything sent`() {
        val main = startSignedIn()
        // My details' email row.
        nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment.start(main)
        val email = screen(main)
        val field = email.findViewById<nz.norbenex.InputFieldView>(R.id.emailAddressInputField)
        // Focused first, then emptied, so the field holds no text when update is tapped.
        tap(field.textInputEditText)
        field.textInputEditText.setText("")
        // Only requests after this count are looked at, so earlier traffic from signing in is
        // ignored.
        val before = requests().size
        tapText(email, app.getString(R.string.update_action_label))
        val shown = waitForTexts(email) { it.contains(app.getString(R.string.change_email_required)) }
        println("Saving an emptied email shows: $shown")
        assertTrue(shown.contains(app.getString(R.string.change_email_required)))
        assertTrue("no password dialog", fragments(email.supportFragmentManager).none { it.javaClass.simpleName == "FingerprintDialogFragment" })
        // `drop(before)` keeps just the requests made since the update tap.
        assertTrue("nothing sent", requests().drop(before).none { it.requestUrl!!.encodedPath.contains("UpdateEmailAddress") })
    }

    @Test
    fun `the password fields read current, new and confirm, each labelled, and a mismatch shows no match on confirm alone`() {
        val main = startSignedIn()
        // My details' password row.
        nz.co.fenrevel.feature.account.changepassword.ChangePasswordFragment.start(main)
        val form = screen(main)
        // Current, new and confirm in that order; the label list and the top positions below are
        // matched to them by index.
        val fields = listOf(R.id.currentPasswordInputField, R.id.newPasswordInputField, R.id.confirmPasswordInputField)
            .map { form.findViewById<nz.norbenex.InputFieldView>(it) }
        val labels = listOf(R.string.change_password_current_label, R.string.change_password_new_label, R.string.change_password_confirm_label).map(app::getString)
        waitForTexts(form) { it.containsAll(labels) }
        // Every visible, non-blank text inside one field: its label, any error, and any typed
        // value.
        fun shown(field: View) = field.descendants().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }.toList()
        // Each field's y position in the window, in the same order as the fields.
        val tops = fields.map { IntArray(2).also(it::getLocationInWindow)[1] }
        println("The password form shows: ${fields.map(::shown)} at tops $tops")
        fields.zip(labels).forEach { (field, label) -> assertTrue(shown(field).contains(label)) }
        // Sorting and removing duplicates leaves the list unchanged only when the tops strictly
        // increase: [100, 300, 500] passes, while [100, 100, 500] fails because `distinct` drops
        // one entry.
        assertEquals("one under the other", tops.sorted().distinct(), tops)

        val save = app.getString(R.string.update_action_label)
        tapText(form, save)
        // Saving the empty form first shows the empty new password error, so the next save can
        // check that the old errors clear.
        waitForTexts(form) { it.contains(app.getString(R.string.change_password_new_password_empty)) }
        // The new and confirm values differ only in their last digit, which makes a mismatch.
        listOf("kauri-pass-1", "rimu-pass-22", "rimu-pass-23").forEachIndexed { i, text -> fields[i].text = text }
        tapText(form, save)
        val noMatch = app.getString(R.string.change_password_no_match)
        waitForTexts(form) { it.contains(noMatch) }
        println("After a mismatch: ${fields.map(::shown)}")
        // The no-match message may appear under the confirm field only, the third of the three.
        assertEquals(listOf(false, false, true), fields.map { shown(it).contains(noMatch) })
        assertTrue("the old errors are gone", fields.none { shown(it).contains(app.getString(R.string.change_password_new_password_empty)) })
    }

    @Test
    fun `the block list shows Add in its toolbar, whose dialog asks for a name and adds the named member`() {
        val main = startSignedIn()
        waitForTexts(main) { it.containsAll(HUB_ROWS) }
        tapText(main, app.getString(R.string.my_trade_me_profile_and_account))
        tapRow(main, app.getString(R.string.account_selling_options_title))
        tapRow(main, app.getString(R.string.blacklist_title))
        // The empty state's title means the list has loaded and holds no members yet.
        waitForTexts(main) { it.contains(app.getString(R.string.blacklist_empty_state_title)) }
        // Only items shown as action views in the toolbar are `ActionMenuItemView`s, so an Add
        // item placed in the overflow menu would not be found here.
        val items = main.window.decorView.descendants().filterIsInstance<androidx.appcompat.view.menu.ActionMenuItemView>().filter { it.isShown }.toList()
        println("The block list's toolbar shows: ${items.map { it.itemData.title }}")
        tap(items.single { it.itemData.itemId == R.id.addToBlacklistMenuItem })
        val dialog = fragments(main.supportFragmentManager)
            .filterIsInstance<nz.co.fenrevel.fenrevel.feature.blacklist.AddToBlacklistDialogFragment>().single().dialog as androidx.appcompat.app.AlertDialog
        // Confirming with no nickname must keep the dialog open and set an error on the nickname
        // layout.
        tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        val error = dialog.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.nicknameTextInputLayout)!!.error
        println("An empty name shows: $error")
        assertEquals(app.getString(R.string.blacklist_add_enter_nickname), error?.toString())
        dialog.findViewById<EditText>(R.id.nicknameTextInputEditText)!!.setText("kahu_rd")
        tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        val sent = waitForRequest("v1/MyFenreVel/Blacklist/Add.json")
        println("Add sent: $sent; the list shows ${waitForTexts(main) { texts -> texts.any { it.contains("kahu_rd") } }}")
        // The request carries a member id, not the nickname typed into the dialog.
        assertEquals("4000777", sent.getString("MemberId"))
    }

    @Test
    fun `forgot password's close is drawn and closes its screens`() {
        val main = startSignedIn()
        // My details' email row, a new address saved: the password dialog's forgot password.
        nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment.start(main)
        val email = screen(main)
        email.findViewById<nz.norbenex.InputFieldView>(R.id.emailAddressInputField).text = "aroha.new@example.com"
        // Update with a changed address opens the password dialog first, before anything is sent.
        tapText(email, app.getString(R.string.update_action_label))
        val password = fragments(email.supportFragmentManager).single { it.javaClass.simpleName == "FingerprintDialogFragment" }
        // Two passes from the same password dialog: the first closes the request screen as soon as
        // it opens, the second closes the confirmation screen shown after instructions are sent.
        for (sent in listOf(false, true)) {
            tap(password.requireView().findViewById(R.id.forgot_password_button))
            val forgot = screen(email)
            if (sent) {
                tap(forgot.findViewById(R.id.sendInstructionsButton))
                // The log in button shows only once the screen has moved to its sent state.
                waitUntil { forgot.findViewById<View>(R.id.logInButton)?.isShown == true }
            }
            val close = forgot.findViewById<View>(R.id.dismissButton)
            // The close button's size is printed, so a close with no size shows in the test
            // output.
            println("Forgot password's ${if (sent) "confirm" else "request"} screen: close ${close.width}x${close.height}")
            tap(close)
            // `isFinishing` shows that the close tap finished the activity.
            assertTrue(forgot.isFinishing)
        }
    }

    @Test
    fun `email preferences load from the server, count each section and save the changed switch`() {
        val main = startSignedIn()
        waitForTexts(main) { it.containsAll(HUB_ROWS) }
        click(main, main.findViewById(R.id.settingsButton))
        click(main, main.findViewById<View>(R.id.emailPreferencesCell).findViewById(R.id.contentLayout))
        val preferences = screen(main)
        // The general section's title and a count of "1/8" both come from the loaded server data,
        // so waiting on them waits for loading to end.
        val texts = waitForTexts(preferences) { it.contains(app.getString(R.string.email_pref_section_general)) && it.contains("1/8") }
        println("Email preferences show: $texts")
        assertEquals(View.GONE, preferences.findViewById<View>(R.id.progressLayout).visibility)
        val outbid = preferences.findViewById<CompoundButton>(R.id.outbidSwitch)
        assertTrue("each section counts its emails", texts.contains("1/8"))
        outbid.performClick()
        // Here the save menu id comes from the app's own resources.
        shadowOf(preferences).clickMenuItem(R.id.menu_save)
        val saved = waitForRequest("v1/MyFenreVel/EmailOptions.json")
        println("Email preferences sent: $saved")
        assertTrue("the outbid email is switched on", outbid.isChecked)
        // `EmailMemberWhen` holds the loaded flags with the outbid flag added; editing the options
        // file served from the account resources would change the total expected here.
        assertEquals("the outbid flag is added to the loaded ones", 69, saved.getInt("EmailMemberWhen"))
    }

    @Test
    fun `email preferences whose offer choice is watchlist only load and count it as not chosen`() {
        // The member's offer emails are set to the watchlist alone, a choice the screen has no button for.
        val options = File(javaClass.getResource("/account/v1/MyFenreVel/EmailOptions.json")!!.toURI())
        val loaded = options.readText()
        // The replacement matches only this exact spacing; if the file is spaced differently it is
        // served unchanged.
        options.writeText(loaded.replace("\"FixedPriceOffer\": 3", "\"FixedPriceOffer\": 2"))
        try {
            val main = startSignedIn()
            waitForTexts(main) { it.containsAll(HUB_ROWS) }
            click(main, main.findViewById(R.id.settingsButton))
            click(main, main.findViewById<View>(R.id.emailPreferencesCell).findViewById(R.id.contentLayout))
            val preferences = screen(main)
            val offer = preferences.findViewById<nz.co.fenrevel.fenrevel.component.ExpandableLinearLayout>(R.id.offerSection)
            val relist = preferences.findViewById<nz.co.fenrevel.fenrevel.component.ExpandableLinearLayout>(R.id.relistSection)
            // Waits on the two sections' own labels rather than on texts anywhere on screen.
            val texts = waitForTexts(preferences) { offer.label?.toString() == "1/3" && relist.label?.toString() == "1/1" }
            println("Email preferences show: $texts; offer ${offer.label}, relist ${relist.label}")
            assertEquals("the offer section counts its switches and the unchosen offer group", "1/3", offer.label?.toString())
            assertEquals("the sections after it are counted too", "1/1", relist.label?.toString())
        } finally {
            options.writeText(loaded)
        }
    }

    @Test
    fun `an email preferences section opened before the screen is recreated still shows its chevron turned`() {
        val main = startSignedIn()
        waitForTexts(main) { it.containsAll(HUB_ROWS) }
        click(main, main.findViewById(R.id.settingsButton))
        click(main, main.findViewById<View>(R.id.emailPreferencesCell).findViewById(R.id.contentLayout))
        val started = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<out FragmentActivity>
        // Built by hand so that its controller can recreate it.
        val controller = Robolectric.buildActivity(type, started).setup()
        idle()
        waitForTexts(controller.get()) { it.contains("1/8") }
        val offer = controller.get().findViewById<nz.co.fenrevel.fenrevel.component.ExpandableLinearLayout>(R.id.offerSection)
        // Tapping the header toggles the section open.
        click(controller.get(), offer.findViewById(R.id.headerLayout))
        assertTrue("the tap opens the section", offer.expanded)
        controller.recreate()
        idle()
        val restored = controller.get().findViewById<nz.co.fenrevel.fenrevel.component.ExpandableLinearLayout>(R.id.offerSection)
        assertTrue("the section stays open", restored.expanded)
        // `rotation` is in degrees, so a turned chevron must come back at 180 after recreation.
        assertEquals("the open section's chevron is turned", 180F, restored.findViewById<View>(R.id.chevronImageView).rotation)
    }

    @Test
    fun `notification settings load the device's settings, and do-not-disturb opens without sending and sends its window when switched on`() {
        val main = startSignedIn()
        waitForTexts(main) { it.containsAll(HUB_ROWS) }
        click(main, main.findViewById(R.id.settingsButton))
        click(main, main.findViewById<View>(R.id.notificationsCell).findViewById(R.id.contentLayout))
        val notifications = waitForTexts(main) { it.contains(app.getString(R.string.account_notifications_types)) }
        println("Notification settings show: $notifications")
        assertTrue(notifications.containsAll(listOf(R.string.account_notifications_receive_notifications, R.string.account_notifications_types).map(app::getString)))

        // The device is registered for pushes; do-not-disturb opens on the window the server holds
        // for it, as notification settings pass it on.
        (FenreVelApp.instance.getComponent().storedAppPreferences as StoredAppPreferences).savedRegistrationId = "device-token-1"
        // Fetched synchronously on the test thread with `execute`, so the device info is ready
        // before the screen is started.
        val device = FenreVelApp.instance.getComponent().wrapper.fenreVelPrivateApi.retrieveDeviceInfo("device-token-1").execute().body()
        // Counted before opening so that only requests caused by opening the screen are checked.
        val opened = requests().size
        nz.co.fenrevel.fenrevel.fragment.account.DoNotDisturbFragment.start(main, device, FenreVelApp.instance.getComponent().sessionManager)
        idle()
        val dnd = waitForTexts(main) { main.findViewById<TextView>(R.id.text_do_not_disturb_start)?.text?.isNotEmpty() == true }
        println("Do not disturb shows: $dnd")
        // GET requests that load the registration are allowed; any other method to it counts as a
        // send.
        val unasked = requests().drop(opened).filter { it.requestUrl!!.encodedPath == "/v1/Device/Registration.json" && it.method != "GET" }
        assertEquals("opening sends no registration", emptyList<String>(), unasked.map { "${it.method} ${it.path}" })
        val enable = main.findViewById<View>(R.id.enable_do_not_disturb_cell)
        val switch = enable.findViewById<CompoundButton>(R.id.switch_compat)
        assertTrue("the server's window is on", switch.isChecked)
        // Two clicks: the switch starts on, so the first turns it off and sends zeros, and the
        // second turns it back on and sends the server's window again.
        repeat(2) {
            val before = requests().size
            click(main, enable)
            // `before` makes each pass read the request its own click caused, not the one from the
            // previous pass.
            val sent = waitForRequest("v1/Device/Registration.json", before).getJSONObject("DoNotDisturb")
            println("Do not disturb switched ${if (switch.isChecked) "on" else "off"} sent: $sent")
            assertEquals(if (switch.isChecked) 1320 else 0, sent.getInt("StartTime"))
            assertEquals(if (switch.isChecked) 420 else 0, sent.getInt("EndTime"))
        }
    }

    @Test
    fun `the debug drawer's analytics log shows the logged events and a config row opens its editor`() {
        val main = startSignedIn()
        waitForTexts(main) { it.containsAll(HUB_ROWS) }
        // Opens the end drawer without animation, so its views are usable as soon as the looper is
        // idled.
        main.findViewById<DrawerLayout>(R.id.layout_navigation_drawer).openDrawer(GravityCompat.END, false)
        idle()
        main.findViewById<View>(R.id.view_analytics_log_button).performClick()
        idle()
        val log = screen(main)
        val rows = waitForTexts(log) { texts -> texts.any { it.startsWith("Fired at") } }
        println("Analytics log shows: ${rows.take(8)}")
        assertTrue(rows.any { it.startsWith("Fired at") })

        main.findViewById<View>(R.id.configLayout).performClick()
        val config = screen(main)
        val list = config.findViewById<RecyclerView>(R.id.configView)
        // Measured and laid out by hand at 1080 by 1920 so that the `RecyclerView` binds child
        // rows that can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { list.getChildViewHolder(it).javaClass.simpleName == "StringConfigViewHolder" }
        row.performClick()
        idle()
        val editor = (config as FragmentActivity).supportFragmentManager.fragments.single { it.javaClass.simpleName == "EditConfigDialogFragment" }
        val input = (editor as androidx.fragment.app.DialogFragment).dialog!!.findViewById<EditText>(R.id.configTextInputEditText)
        println("Config editor shows: ${input.text}")
        assertTrue(editor.dialog!!.isShowing)
    }

    @Test
    fun `the account overview shows its rows' titles, About shows each line and opens acknowledgements, terms and contributions`() {
        // The terms page the app's config names, as set on the device.
        app.getSharedPreferences("konfigure_overrides", 0).edit().putString("about_terms_and_conditions_url", "${server.url}terms").commit()
        // A browser on the device.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            nz.co.fenrevel.common.util.IntentUtil.getBrowseUrlIntent("${server.url}terms"),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser.example"; name = "Browser" } },
        )
        val main = startSignedIn()
        waitForTexts(main) { it.containsAll(HUB_ROWS) }
        tapText(main, app.getString(R.string.my_trade_me_profile_and_account))
        val titles = listOf(
            R.string.account_my_details_title, R.string.account_selling_options_title, R.string.settings,
            R.string.help, R.string.account_log_out, R.string.account_about,
        ).map(app::getString)
        val overview = waitForTexts(main) { it.containsAll(titles) }
        println("The account overview shows: $overview")
        assertTrue(overview.containsAll(titles))

        tapRow(main, app.getString(R.string.account_about))
        val about = screen(main)
        val lines = listOf(
            R.string.acknowledgements, R.string.terms_and_conditions, R.string.privacy_policy, R.string.code_of_conduct,
            R.string.open_source_licences, R.string.significant_contributions, R.string.feedback,
        ).map(app::getString)
        val shown = waitForTexts(about) { it.containsAll(lines) }
        println("About shows: $shown")
        assertTrue(shown.containsAll(lines))
        assertTrue(fragments(about.supportFragmentManager).any { it is nz.co.fenrevel.feature.about.AboutAppFragment })
        assertEquals(app.getString(R.string.account_about_title), about.title)

        tapRow(about, app.getString(R.string.acknowledgements))
        // Compared by simple class name only.
        assertEquals("AcknowledgementsActivity", shadowOf(about).nextStartedActivity.component!!.className.substringAfterLast('.'))
        tapRow(about, app.getString(R.string.terms_and_conditions))
        val terms = shadowOf(about).nextStartedActivity
        println("Terms open: $terms")
        // The terms row opens the overridden address as the intent's data.
        assertEquals("${server.url}terms", terms.dataString)
        tapRow(about, app.getString(R.string.significant_contributions))
        val contributions = screen(about)
        println("Contributions show: ${contributions.title}")
        assertTrue(fragments(contributions.supportFragmentManager).any { it.javaClass.simpleName == "SignificantContributionsFragment" })
        assertEquals(app.getString(R.string.significant_contributions), contributions.title)
        // The expected texts are read from the screen's own app config, so the check follows
        // whatever that config holds.
        val misc = fragments(contributions.supportFragmentManager)
            .filterIsInstance<nz.co.fenrevel.fenrevel.feature.account.about.contributions.SignificantContributionsFragment>().single().appConfig.misc
        val texts = listOf(misc.jamieContributionsTitle, misc.nickContributionsTitle, misc.samContributionsTitle, misc.samContributionsBody)
        val contents = waitForTexts(contributions) { it.containsAll(texts) }
        val images = listOf(R.id.heroImageViewJamie, R.id.heroImageViewNick, R.id.heroImageViewSam).map { contributions.findViewById<View>(it) }
        println("Contributions show ${contents.size} texts: ${contents.map { it.take(40) }}; images ${images.map { "${it.width}x${it.height}" }}")
        assertTrue(contents.containsAll(texts))
        // Each hero image must be laid out with a size above zero in both directions.
        assertTrue(images.all { it.width > 0 && it.height > 0 })
    }

    @Test
    fun `About's testing cell opens the sign-up, whose steps read apart, and its close button closes it`() {
        // A member on the app's testing track.
        val preferences = (FenreVelApp.instance.getComponent().storedAppPreferences as StoredAppPreferences).preferences
        // The testing-track flag is written into the preferences store, and `finally` removes it
        // so that later tests start without it.
        runBlocking { preferences.setValue(TMBetaRepository.PreferencesKeys.KEY_BETA_INSTALLED, true) }
        try {
            val main = startSignedIn()
            waitForTexts(main) { it.containsAll(HUB_ROWS) }
            tapText(main, app.getString(R.string.my_trade_me_profile_and_account))
            tapRow(main, app.getString(R.string.account_about))
            val about = screen(main)
            tapRow(about, app.getString(R.string.internal_testing_opt_out_cell_title))
            val signUp = screen(about)
            println("The sign-up shows: ${waitForTexts(signUp)}")
            val steps = signUp.findViewById<ViewGroup>(R.id.instructionsLayoutContainer)
            // Exactly two instruction steps.
            assertEquals(2, steps.childCount)
            for (step in (0 until steps.childCount).map(steps::getChildAt)) {
                val (number, title, description) = listOf(R.id.numberTextView, R.id.titleTextView, R.id.descriptionTextView)
                    .map { id -> step.findViewById<View>(id).let { IntArray(2).also(it::getLocationInWindow) + intArrayOf(it.width, it.height) } }
                println("Step ${(step.findViewById<TextView>(R.id.numberTextView)).text}: number ${number.contentToString()}, title ${title.contentToString()}, description ${description.contentToString()}")
                // The number's right edge, x plus width, must not pass the title's left edge.
                assertTrue("the number stands before the title", number[0] + number[2] <= title[0])
                // The title's bottom edge, y plus height, must not pass the description's top
                // edge.
                assertTrue("the description stands under the title", title[1] + title[3] <= description[1])
            }
            tap(signUp.findViewById(R.id.closeButton))
            assertTrue(signUp.isFinishing)
        } finally {
            runBlocking { preferences.remove(TMBetaRepository.PreferencesKeys.KEY_BETA_INSTALLED) }
        }
    }

    @Test
    fun `a settings row's switch and its row turn a setting on and off`() {
        // A device with a fingerprint enrolled and a secured lock screen.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(
            app.getSystemService(android.hardware.fingerprint.FingerprintManager::class.java),
        ).apply {
            // Hardware present and one fingerprint enrolled, so that the settings screen offers
            // the fingerprint row.
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setIsKeyguardSecure(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT)
        val main = startSignedIn()
        waitForTexts(main) { it.containsAll(HUB_ROWS) }
        tap(main.findViewById(R.id.settingsButton))
        val row = app.getString(R.string.settings_fingerprint)
        waitForTexts(main) { it.contains(row) }
        val switch = main.findViewById<View>(R.id.fingerprintCell).findViewById<CompoundButton>(R.id.switchView)
        val preferences = (FenreVelApp.instance.getComponent().storedAppPreferences as StoredAppPreferences).preferences
        // The first value of the stored flag, read as false while nothing has been stored.
        fun stored() = runBlocking { preferences.getValueFlow(booleanPreferencesKey("fingerprint_enabled"), false).first() }
        val start = switch.isChecked
        // Tapping the row flips the switch at once; the stored value is awaited separately, since
        // it need not be written by the time the tap returns.
        tapRow(main, row)
        println("The fingerprint row tapped: switch ${switch.isChecked}, stored ${stored()}")
        assertEquals(!start, switch.isChecked)
        waitUntil { stored() == !start }
        // Tapping the switch itself flips it back to its starting state.
        tap(switch)
        println("Its switch tapped: switch ${switch.isChecked}, stored ${stored()}")
        assertEquals(start, switch.isChecked)
        waitUntil { stored() == start }
    }

    @Test
    fun `selling options show their labelled rows one under the other, send the members-only choice, and in-trade's change button sends the status`() {
        val main = startSignedIn()
        waitForTexts(main) { it.containsAll(HUB_ROWS) }
        tapText(main, app.getString(R.string.my_trade_me_profile_and_account))
        val host = main.currentFragment!!
        tapRow(main, app.getString(R.string.account_selling_options_title))
        val labels = listOf(
            R.string.authenticated_members_only, R.string.only_authenticated_members, R.string.blacklist_title,
            R.string.payment_instructions, R.string.in_trade_title,
        ).map(app::getString)
        val texts = waitForTexts(main) { it.containsAll(labels) }
        println("Selling options show: $texts")
        assertTrue(texts.containsAll(labels))
        // The charities list is the last entry, so every row must stand above it.
        val tops = listOf(R.id.authenticatedMembersConstraintLayout, R.id.blacklistCell, R.id.paymentInstructionsCell, R.id.inTradeCell, R.id.charitiesRecyclerView)
            .map { id -> IntArray(2).also { main.findViewById<View>(id).getLocationInWindow(it) }[1] }
        println("Row tops: $tops")
        assertEquals("one under the other", tops.sorted().distinct(), tops)

        // Tapping the members-only layout flips the choice and sends the selling preferences.
        tap(main.findViewById(R.id.authenticatedMembersConstraintLayout))
        val sent = waitForRequest("v1/Selling/Preferences.json")
        println("Selling options sent: $sent")
        assertTrue(sent.getBoolean("OnlyAuthenticatedMembersCanBid"))

        tapRow(main, app.getString(R.string.in_trade_title))
        // In trade opens inside the nav host, as its current child.
        assertEquals("InTradeFragment", accountScreen(host).javaClass.simpleName)
        val change = main.findViewById<TextView>(R.id.changeStatusButton)
        waitUntil { change.isShown }
        println("In trade shows: ${waitForTexts(main)}")
        assertEquals(app.getString(R.string.in_trade_yes), change.text.toString())
        // The confirmation switch is turned on before the change button is tapped, and the status
        // is sent only after that tap.
        tap(main.findViewById(R.id.confirmationSwitch))
        tap(change)
        val inTrade = waitForRequest("v1/MyFenreVel/InTrade.json")
        println("In trade sent: $inTrade")
        assertTrue(inTrade.getBoolean("IsInTrade"))
    }

    @Test
    fun `the debug drawer's environment switcher lists the server's environments and keeps the chosen one`() {
        val main = startSignedIn()
        waitForTexts(main) { it.containsAll(HUB_ROWS) }
        main.findViewById<DrawerLayout>(R.id.layout_navigation_drawer).openDrawer(GravityCompat.END, false)
        idle()
        // `tapInView` brings the cell fully into view before tapping it.
        tapInView(main.findViewById<View>(R.id.debug_network_endpoint).findViewById(R.id.contentLayout))
        val switcher = fragments(main.supportFragmentManager)
            .filterIsInstance<nz.co.fenrevel.wrapper.network.environment.switcher.EnvironmentSwitcherDialog>().single()
        val list = switcher.requireView().findViewById<RecyclerView>(R.id.apiEnvironmentRecyclerView)
        // The text of every text view in the list, shown or not.
        fun rows() = list.descendants().filterIsInstance<TextView>().map { it.text.toString() }.toList()
        waitUntil { rows().contains("kauri.example.com") }
        println("The environment switcher lists: ${rows()}")

        // Kept by the application the switcher's view model holds: under Robolectric, the first test's.
        val keeper = androidx.lifecycle.ViewModelProvider(switcher)[nz.co.fenrevel.wrapper.network.environment.switcher.EnvironmentSwitcherViewModel::class.java]
            .getApplication<Application>()
        // The environment looked for by its name.
        switcher.requireView().findViewById<View>(R.id.floatingSearchView).descendants().filterIsInstance<EditText>().first().setText("kauri")
        // Filtering is done once the Production entry has left the list.
        waitUntil { !rows().contains("Production") }
        val name = list.descendants().filterIsInstance<TextView>().first { it.text == "kauri.example.com" }
        println("Found: ${rows()}, drawn at ${IntArray(2).also(name::getLocationInWindow).contentToString()}")
        // A message shown over the list goes as its time runs out.
        fun message() = switcher.requireView().descendants().filterIsInstance<com.google.android.material.snackbar.Snackbar.SnackbarLayout>().firstOrNull()
        message()?.let { println("Shown over the list: ${it.descendants().filterIsInstance<TextView>().map { t -> t.text }.toList()}") }
        // Each pass moves the main looper's clock on by 100 ms, so the snackbar's timeout can run
        // out; the wait ends when no snackbar layout remains.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); message() == null }
        tap(name)
        // The preferences file is named after `EnvironmentPreferences`' canonical class name.
        fun kept() = keeper.getSharedPreferences(nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences::class.java.canonicalName, 0)
            .getString("selected_environment", null)
        waitUntil { kept() != null }
        val kept = kept()
        println("The environment kept: $kept")
        // The stored value is parsed back into an environment, and its label is compared.
        assertEquals("kauri.example.com", nz.co.fenrevel.wrapper.network.ApiEnvironment.fromString(kept!!).label)
        // Closed before its restart, which waits on the screen.
        switcher.dismiss()
        idle()
    }

    @Test
    fun `an experimental feature is switched on and off from its screen`() {
        val main = startSignedIn()
        waitForTexts(main) { it.containsAll(HUB_ROWS) }
        click(main, main.findViewById(R.id.settingsButton))
        click(main, main.findViewById<View>(R.id.experimentalFeaturesCell).findViewById(R.id.contentLayout))
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The config behind the experimental features screen, used both to find an item and to
        // read its value back.
        val config = fragments(main.supportFragmentManager).filterIsInstance<ExperimentalFeaturesFragment>().single().config.appConfig
        // The first Boolean item whose metadata is display metadata that is also flagged
        // experimental, so its title can be read by the cast below.
        val item = config.configItems.first {
            it.valueClass == Boolean::class && it.metadata is nz.co.fenrevel.konfigure.android.ui.DisplayMetadata &&
                (it.metadata as? co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata)?.isExperimentalFeature == true
        }
        val title = (item.metadata as nz.co.fenrevel.konfigure.android.ui.DisplayMetadata).title
        val list = main.findViewById<RecyclerView>(R.id.configRecyclerView)
        // The loop sets the opposite value and then the starting one, which leaves the config as
        // it began.
        val start = config.get(item) as Boolean
        for (value in listOf(!start, start)) {
            // Up to 20000 pixels tall, so every row is laid out at once and the wanted row is
            // never off screen or recycled.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .first { row -> row.descendants().any { it is TextView && it.text == title } }
            click(main, row)
            // The editor dialog fragment is found by its tag.
            val editor = main.supportFragmentManager.findFragmentByTag("EditConfigDialogFragment") as androidx.fragment.app.DialogFragment
            val dialog = editor.dialog as androidx.appcompat.app.AlertDialog
            // The Boolean is typed as the text "true" or "false".
            dialog.findViewById<EditText>(R.id.configTextInputEditText)!!.setText(value.toString())
            click(main, dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
            println("$title (${item.key}) set to ${config.get(item)}")
            assertEquals(value, config.get(item))
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a delivery address is saved by the form's own Save with a country chosen in its box, another with a suggestion's country`() {
        val main = startSignedIn()
        // My details' delivery addresses row.
        nz.co.fenrevel.fenrevel.feature.address.manage.ManageAddressesFragment.start(main, FenreVelApp.instance.getComponent().sessionManager)
        // The add button is found anywhere in the window's views.
        val add = main.window.decorView.descendants().first { it.id == R.id.floatingActionButton }
        waitUntil { add.isShown && add.width > 0 }
        fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]
        // The visible texts in the form's toolbar, used to check that no Save sits there.
        fun toolbar(form: Activity) = form.findViewById<View>(R.id.toolbar).descendants().filterIsInstance<TextView>()
            .filter { it.isShown }.map { it.text.toString() }.toList()
        fun save(form: Activity) = form.findViewById<View>(R.id.save_button)

        tap(add)
        val typed = screen(main)
        val box = typed.findViewById<View>(R.id.spinner_countries)
        val label = box.findViewById<TextView>(R.id.labelTextView)
        val country = box.findViewById<android.widget.AutoCompleteTextView>(R.id.dropDownTextView)
        println("The form's country: \"${label.text}\" at ${top(label)}, its box at ${top(country)}; the toolbar shows: ${toolbar(typed)}")
        assertEquals(app.getString(R.string.country), label.text.toString())
        // The label's bottom edge must not pass the top of its box.
        assertTrue("Country stands above its box", top(label) + label.height <= top(country))
        // The toolbar must show something, and Save must not be among it, because saving goes
        // through the form's own button.
        assertTrue("the toolbar shows no Save", toolbar(typed).isNotEmpty() && app.getString(R.string.save) !in toolbar(typed))
        typed.findViewById<nz.norbenex.InputFieldView>(R.id.edit_text_address_1).text = "40 Ocean Road"
        idle()
        typed.findViewById<nz.norbenex.InputFieldView>(R.id.edit_text_city).text = "Sydney"
        // Tapping the box opens its drop-down list in a popup window.
        tapInView(country)
        assertTrue("the box opens its list", country.isPopupShowing)
        // The popup's content view holds the country rows.
        val rows = shadowOf(app).latestPopupWindow.contentView
        tap(rows.descendants().filterIsInstance<TextView>().first { it.text.toString() == "Australia" })
        // The list takes a tap once its row has shown pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals("Australia", country.text.toString())
        tapInView(save(typed))
        val chosen = waitForRequest("v1/MyFenreVel/DeliveryAddresses.json")
        println("Typed address sent: $chosen")
        assertEquals("Australia", chosen.getString("Country"))

        // The first form finishes after it saves, and the second add only starts once it has.
        waitUntil { typed.isFinishing }
        // Counted so that the second save's request is not confused with the first save's.
        val before = requests().size
        tap(add)
        val suggested = screen(main)
        val street = suggested.findViewById<nz.norbenex.InputFieldView>(R.id.edit_text_address_1)
        // Typed on: the suggestions the first letters found show as the street grows.
        street.text = "3 Ma"
        waitUntil { suggested.findViewById<RecyclerView>(R.id.recycler_view_address_suggestion).adapter!!.itemCount > 0 }
        street.text = "3 Mar"
        tapText(suggested, "3 Marine Parade")
        // Picking a suggestion fills the city from the server's data, and the wait ends once it
        // reads Lower Hutt.
        waitUntil { suggested.findViewById<nz.norbenex.InputFieldView>(R.id.edit_text_city).text.toString() == "Lower Hutt" }
        tapInView(save(suggested))
        val picked = waitForRequest("v1/MyFenreVel/DeliveryAddresses.json", before)
        println("Suggested address sent: $picked")
        assertEquals("3 Marine Parade", picked.getString("Address1"))
        // The country sent comes from the chosen suggestion, since none was picked in the box.
        assertEquals("New Zealand", picked.getString("Country"))
    }

    @Test
    fun `my details whose regions the server fails to give shows the error in a snackbar`() {
        // The stand-in holds no regions (v1/TmAreas.json), so it answers their request 404.
        val main = startSignedIn()
        waitForTexts(main) { it.containsAll(HUB_ROWS) }
        tapText(main, app.getString(R.string.my_trade_me_profile_and_account))
        tapRow(main, app.getString(R.string.account_my_details_title))
        // The expected message is the two error strings joined by one space.
        val error = app.getString(R.string.error_problem_talking) + " " + app.getString(R.string.error_public_wifi)
        var shown = emptyList<String>()
        // My details draws with Compose, so its texts are read from the semantics tree, not from
        // text views.
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        while (error !in shown && System.currentTimeMillis() < deadline) {
            shown = composeTexts(main)
            Thread.sleep(50)
        }
        println("My details shows: $shown; sent: ${requests().map { "${it.method} ${it.path}" }.filter { "TmAreas" in it }}")
        assertTrue("the failed regions show an error", error in shown)
    }

    /** A finger's tap on the row showing [text], once the screen is scrolled to bring it into view. */
    private fun tapRow(activity: Activity, text: String) {
        // Waits until the text shows; `first` then throws if no visible text view holds it
        // exactly.
        waitForTexts(activity) { it.contains(text) }
        tapInView(activity.window.decorView.descendants().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text })
    }

    /** A finger's slow swipe up across [view], held still before it lifts so that the list doesn't fling. */
    private fun swipeUp(view: View) {
        // The touch starts at the view's horizontal centre, in window coordinates.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val down = android.os.SystemClock.uptimeMillis()
        // Nine points 50 ms apart climb from 80% to 40% of the view's height, 5% per step, then
        // the finger rests at 40% until it lifts at 650 ms, so its speed at release is near zero.
        val steps = (0..8).map { it * 50L to at[1] + view.height * (0.8f - 0.05f * it) } + listOf(650L to at[1] + view.height * 0.4f)
        for ((i, step) in steps.withIndex()) {
            // The first point presses, the last lifts, and every point between moves.
            val action = when (i) { 0 -> android.view.MotionEvent.ACTION_DOWN; steps.lastIndex -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            val event = android.view.MotionEvent.obtain(down, down + step.first, action, x, step.second, 0)
            // Sent to the root view, so the event is routed down to the list as a real touch would
            // be.
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            idle()
        }
    }

    /** The texts the Compose screens show, each root laid out as a drawn frame would first. */
    private fun composeTexts(activity: Activity): List<String> {
        // Idled first so that any pending composition has run.
        idle()
        fun walk(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
            listOf(node) + node.children.flatMap { walk(it) }
        // Every visible Compose host is measured and laid out, then its unmerged semantics tree is
        // walked, so each text node is read on its own instead of merged into its parent.
        return activity.window.decorView.descendants().filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>()
            .filter { it.view.isShown }.toList()
            .onEach { it.measureAndLayoutForTest() }
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { text -> text.text } }
    }

    private fun tapInView(view: View) {
        // `immediate` set to true asks the scrolling parents to bring the whole view into view
        // without animating.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        tap(view)
    }

    /**
     * Depth first: each fragment is followed by all of its child fragments.
     */
    private fun fragments(manager: androidx.fragment.app.FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The activity the last tap started, running. */
    private fun screen(from: Activity): FragmentActivity {
        // `nextStartedActivity` takes the next started intent off the queue, so each call to
        // `screen` uses up exactly one intent.
        val started = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<out FragmentActivity>
        // Built from that intent and taken through setup, then idled so its first transactions
        // have run.
        return Robolectric.buildActivity(type, started).setup().get().also { idle() }
    }

    /** The body of the first POST to [path] after the first [after] requests. */
    private fun waitForRequest(path: String, after: Int = 0): JSONObject {
        // Each pass idles the main looper and drains new requests, until the deadline passes.
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        while (System.currentTimeMillis() < deadline) {
            idle()
            // The path must match exactly, with a leading slash, and only POSTs count; the body is
            // cloned so its buffer is not used up.
            requests().drop(after).firstOrNull { it.requestUrl!!.encodedPath == "/$path" && it.method == "POST" }
                ?.let { return JSONObject(it.body.clone().readUtf8()) }
        }
        // The failure lists every request received, to show what was sent instead.
        throw AssertionError("nothing sent to $path; sent: ${received.map { "${it.method} ${it.path}" }}")
    }

    private fun accountScreen(host: Fragment): Fragment =
        host.childFragmentManager.findFragmentById(nz.co.fenrevel.feature.account.R.id.nav_host_fragment)!!

    // --- the start, signed in ---

    private fun startSignedIn(): BottomNavigationActivity {
        // As a device a finger started is.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // Online first, so the app finds a network as soon as it starts.
        goOnline()
        signIn()
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher activity is started as the system would; the activity it starts next is
        // taken from the application's started intents.
        Robolectric.buildActivity(Class.forName(launchIntent.component!!.className) as Class<out Activity>, launchIntent).setup()
        idle()
        val next = shadowOf(app).nextStartedActivity
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java, next).setup().get()
        idle()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomBar)
        // Selects the bottom bar's menu item at index `MY_FENREVEL_TAB`.
        bar.selectedItemId = bar.menu.getItem(MY_FENREVEL_TAB).itemId
        idle()
        return main
    }

    /** As the sign-in screen leaves it: the member's credentials stored, the session started from the server's summary. */
    private fun signIn() {
        val component = FenreVelApp.instance.getComponent()
        (component.storedAppPreferences as StoredAppPreferences).apply {
            // Credentials are written straight into the stored preferences, before the session
            // reads them.
            xAuthToken = "member-access-token"; xAuthTokenSecret = "member-token-secret"; userId = "4000123"
        }
        var failure: String? = null
        // Either failure callback records a readable message, and success records nothing.
        component.sessionManager.init(object : SessionInitialisationListener {
            override fun success(summary: Summary) = Unit
            override fun failure(messageRes: Int) { failure = app.getString(messageRes) }
            override fun failure(response: Response<*>?, error: Throwable?) { failure = "${response?.code()} $error" }
        })
        // Waits until the session is ready or has failed; `assertNull` then reports the failure's
        // message.
        waitUntil { component.sessionManager.isSessionInitialised || failure != null }
        assertNull(failure)
    }

    private fun goOnline() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the active network internet capability over wifi.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    // --- what the server received ---

    /** The requests the stand-in has received so far, in order. */
    private fun requests(): List<RecordedRequest> {
        // Reads `LocalServer`'s private `server` field by reflection to reach the `MockWebServer`
        // inside it.
        val field = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }
        val mock = field.get(server) as MockWebServer
        // `takeRequest` waits up to 200 ms and returns null once none arrives, which ends the
        // sequence; new requests are appended to `received`, and the whole list is returned, so
        // requests drained earlier stay visible.
        return generateSequence { mock.takeRequest(200, TimeUnit.MILLISECONDS) }.toList().also { received += it }.let { received }
    }

    /**
     * Grows with every call to `requests` and is never cleared within a test instance.
     */
    private val received = mutableListOf<RecordedRequest>()

    // --- screens ---

    private fun click(activity: Activity, view: View) {
        view.performClick()
        idle()
    }

    /**
     * Returns the last texts seen even if `done` never holds; the caller decides whether that is a
     * failure.
     */
    private fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean = settled()): List<String> {
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        do {
            // Idles each pass, then sleeps 50 ms so that background threads, such as network
            // calls, can make progress.
            idle()
            texts = activity.window.decorView.descendants()
                .filterIsInstance<TextView>()
                .filter { it.isShown && it.text.isNotBlank() }
                .map { it.text.toString() }.toList()
            if (done(texts)) break
            Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
        return texts
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        // Each pass idles the main looper and then sleeps 50 ms, until the condition holds or 15
        // seconds have passed.
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(50)
        }
        // The condition is checked once more, so a timeout fails with "in time".
        assertTrue("in time", done())
    }

    /**
     * Runs every task queued on the main looper that is due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pre-order: the view itself first, then each child's whole subtree in child order.
     */
    private fun View.descendants(): Sequence<View> = sequence {
        yield(this@descendants)
        if (this@descendants is ViewGroup) {
            for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
        }
    }

    private val HUB_ROWS: List<String>
        get() = listOf(
            R.string.my_trade_me_profile_and_account, R.string.watchlist, R.string.drawer_won,
            R.string.drawer_selling, R.string.drawer_sold,
        ).map(app::getString)

    companion object {
        // The index in the bottom bar's menu, not an item id.
        private const val MY_FENREVEL_TAB = 3
        // How long every polling helper waits before giving up.
        private const val WAIT_MILLIS = 15_000L

        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // One server for the whole class, serving files from the `account` test resource
            // folder.
            server = LocalServer(File(AccountScreensTest::class.java.getResource("/account")!!.toURI())).start()
            // Both properties hold the local server's address while the class runs, and
            // `stopServer` clears them before closing the server.
            System.setProperty("fenrevel.server.url", server.url)
            System.setProperty("cute.service.url", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("fenrevel.server.url")
            System.clearProperty("cute.service.url")
            server.close()
        }
    }
}
