package nz.co.fenrevel.fenrevel.buying

import android.app.Activity
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.fenrevel.buying.BuyingStart.startNext
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitForTexts
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * "Credit my account", as the account page starts it from the main screen: the top-up screen opens
 * with its rows (the balance from the member's summary, the amount, the balance after).
 */
@RunWith(RobolectricTestRunner::class)
class TopUpTest {

    @Test
    fun `the top-up screen opens with the member's balance`() {
        val main = BuyingStart.startSignedIn()
        TopUpAccountActivity.startForResult(main)
        val (_, topUp) = startNext<Activity>(main)
        val balance = main.getString(R.string.topup_account_balance)
        val texts = waitForTexts(topUp) { balance in it }
        println("Top-up shows: $texts")
        assertTrue("the balance row shows", balance in texts && texts.any { "25.50" in it })
        assertTrue("the balance-after row shows", main.getString(R.string.topup_balance_after) in texts)
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = BuyingStart.startServer()
        @AfterClass @JvmStatic fun stop() = BuyingStart.stopServer()
    }
}
