/*
 * Opens the Koru sell form from the main screen against the local server, which serves the "sell"
 * resource folder. It waits for the error dialog's texts, checks the server was asked for the
 * form's template, and taps the dialog's confirm button. The companion starts one SellStart for
 * the whole class and closes it afterwards.
 */
package nz.co.fenrevel.fenrevel.sell

import android.app.Activity
import android.content.Intent
import nz.co.fenrevel.koru.sdui.sell.KoruSDUISellActivity
import nz.co.fenrevel.koru.sdui.sell.data.SellMode
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Koru sell form started from the main screen: a template the server doesn't have (404) shows the error dialog. */
@RunWith(RobolectricTestRunner::class)
class SduiSellErrorTest {

    @Test
    fun `a sell form the server answers with 404 shows its error dialog, whose button leaves the form`() {
        start.goOnline()
        start.signIn()
        // The launcher's started intents are searched for the main screen, which is then started
        // so the sell form has an activity to be started from.
        val main = start.start<Activity>(start.launch(Intent(Intent.ACTION_MAIN)).first { it.component?.className == SellStart.MAIN_SCREEN })
        main.startActivity(KoruSDUISellActivity.createIntent(main, SellMode.Default, Activity.RESULT_OK))
        // Robolectric records the intent instead of starting it, and nextStartedActivity pops it
        // so SellStart can build the activity.
        val sell = start.start<KoruSDUISellActivity>(shadowOf(main).nextStartedActivity)
        var texts = emptyList<String>()
        // Texts are read from every window because the dialog has its own window, apart from the
        // activity's decor view. waitUntil fails the test after its 15-second deadline.
        start.waitUntil { texts = start.windows().flatMap { start.texts(it) }; "Error dialog title" in texts }
        println("Sell form shows: $texts")
        // asked() drains the recorded requests, so it is called once and the result is kept for
        // the assertion.
        val asked = start.asked()
        println("Asked: $asked")
        assertTrue("the template was asked for", "POST graphql KoruSDUISellTemplatedViewRequest" in asked)
        assertTrue("the dialog says what went wrong", texts.containsAll(listOf("Error dialog title", "Error dialog message")))
        // The confirm text is clicked in the window that shows it, which is the dialog's.
        start.click(start.windows().first { "Error dialog confirm" in start.texts(it) }, "Error dialog confirm")
        assertTrue("its button leaves the form", sell.isFinishing)
    }

    companion object {
        private lateinit var start: SellStart

        @BeforeClass
        @JvmStatic
        fun startServer() { start = SellStart("sell") }

        @AfterClass
        @JvmStatic
        fun stopServer() = start.close()
    }
}
