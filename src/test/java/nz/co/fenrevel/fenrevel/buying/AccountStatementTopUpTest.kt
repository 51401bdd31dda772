/*
 * Drives the account screens end to end with Robolectric against the local server that starts once
 * for the class. Each test signs in through BuyingStart, opens an account page with
 * BottomNavigationActivity.startFragment, taps views where they are drawn, and waits for texts to
 * appear. Screens started for a result are built with startNext and, where the caller must see the
 * result, closed with returnResult. The Ping tests copy account and transaction files into
 * pingFolder, and removePing deletes that folder after each test. The top-up test also wraps the
 * server's dispatcher and puts the original back in finally.
 */
package nz.co.fenrevel.fenrevel.buying

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import nz.co.fenrevel.fenrevel.activity.main.PayNowReceiptActivity
import nz.co.fenrevel.fenrevel.buying.BuyingStart.descendants
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import nz.co.fenrevel.feature.account.AccountNavHostFragment
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.buying.BuyingStart.idle
import nz.co.fenrevel.fenrevel.buying.BuyingStart.shown
import nz.co.fenrevel.fenrevel.buying.BuyingStart.startNext
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitForTexts
import nz.co.fenrevel.fenrevel.buying.BuyingStart.waitUntil
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.buy.PingAccountFragment
import nz.co.fenrevel.fenrevel.fragment.buy.PingTopUpFragment
import nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountFragment
import nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountIntroFragment
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.runtime.tapText
import nz.co.fenrevel.localserver.LocalServer
import nz.norbenex.ListItem
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account page as My FenreVel opens it: its credit row (a ListItem) shows the balance and answers
 * a tap on its content with the account statement (the member's balance), whose "Credit my account"
 * opens the top-up screen with its rows. The selling options' payment instructions, the Ping page and
 * a purchase receipt, each tapped where its controls are drawn.
 */
@RunWith(RobolectricTestRunner::class)
class AccountStatementTopUpTest {

    @Test
    fun `the credit row opens the statement, and credit my account opens the top-up`() {
        val main = BuyingStart.startSignedIn()
        BottomNavigationActivity.startFragment(
            main,
            AccountNavHostFragment.getAccountStartingIntent(main, SimpleFragmentActivity::class.java),
            FenreVelApp.instance.getComponent().sessionManager
        )
        // The account page loads asynchronously, and findViewById returns null until the row
        // exists, hence the null-safe check inside the wait.
        waitUntil { main.window.decorView.findViewById<View>(R.id.creditCell)?.isShown == true }
        val credit = main.window.decorView.findViewById<ListItem>(R.id.creditCell)
        val content = credit.findViewById<View>(R.id.contentLayout)
        println("Account shows: " + BuyingStart.texts(main))
        println("Credit row: '${credit.aboveText}' '${credit.text}', content ${content.isShown}")
        // The tap below goes to contentLayout, so the test first proves that the row's primary
        // text sits two levels inside it, which makes content the part that holds the row's texts.
        assertTrue("the row's content holds its texts", content.isShown && credit.binding.primaryTextView.parent.parent == content)

        tap(content)
        // The statement opens inside main's own window rather than as a new activity, so the wait
        // is on main's views.
        waitUntil { main.window.decorView.findViewById<View>(R.id.creditMyAccountButton)?.isShown == true }
        // waitForTexts returns the texts even when the wait times out, so the assert below is what
        // fails the test if the balance never appears.
        val statement = waitForTexts(main) { "$25.50" in it }
        println("Statement shows: $statement")
        assertTrue("the statement shows the member's balance", "$25.50" in statement)

        tap(shown(main, R.id.creditMyAccountButton))
        // The button starts the top-up for a result, and idle lets that start happen before
        // startNext reads it from main's queue and builds the activity.
        idle()
        val (_, topUp) = startNext<Activity>(main)
        // The label is read from resources, so the check follows the app's wording rather than a
        // fixed string.
        val balance = main.getString(R.string.topup_account_balance)
        val texts = waitForTexts(topUp) { balance in it }
        println("Top-up shows: $texts")
        assertTrue("the top-up rows show the balance", balance in texts && texts.any { "25.50" in it })

        // The amount row may hold hidden fields, so only the first shown EditText is taken as the
        // box the member types into.
        val amount = topUp.findViewById<View>(R.id.layoutTopupAmount).descendants().first { it is EditText && it.isShown } as EditText
        tap(amount)
        // Typing 25 onto the $25.50 balance should make the after-top-up row read $50.50, which
        // the next wait looks for.
        amount.setText("25")
        waitForTexts(topUp) { "$50.50" in it }
        // Each row becomes its shown texts in order, with entry boxes in brackets. The expected
        // lists therefore also show which cells are editable: only the amount row, holding $25.
        val rows = listOf(R.id.layoutTopupAccountBalance, R.id.layoutTopupAmount, R.id.layoutTopupBalanceAfter).map { id ->
            topUp.findViewById<View>(id).descendants().filter { it is EditText && it.isShown || it is TextView && it.isShown && it.text.isNotBlank() }
                .map { if (it is EditText) "[${it.text}]" else (it as TextView).text.toString() }.toList()
        }
        println("Top-up rows: $rows")
        assertEquals("the amount shows once, as typed, with no entry box on the balance rows",
            listOf(listOf(balance, "$25.50"), listOf(topUp.getString(R.string.topup_amount), "[$25]"), listOf(topUp.getString(R.string.topup_balance_after), "$50.50")), rows)

        // Every shown Toolbar in the window is counted, so a bar drawn by both the activity and
        // the fragment would make two and fail the check.
        val bars = topUp.window.decorView.descendants().filterIsInstance<Toolbar>().filter { it.isShown }.toList()
        println("Top-up bars: ${bars.map { "'${it.title}' ${it.height} px" }}")
        assertEquals("one bar above the top-up", 1, bars.size)
        // The arrow is the one descendant whose content description matches the toolbar's
        // navigation description; single fails if none or several match.
        tap(bars.single().descendants().single { it.contentDescription == bars.single().navigationContentDescription })
        // isFinishing is checked right after the tap with no wait, and the statement must still be
        // shown in main underneath.
        assertTrue("its arrow closes the top-up, back to the statement", topUp.isFinishing && main.window.decorView.findViewById<View>(R.id.creditMyAccountButton).isShown)
    }

    @Test
    fun `once the main screen has been covered and shown again, Back from the statement shows the overview`() {
        val main = BuyingStart.startSignedIn()
        BottomNavigationActivity.startFragment(
            main,
            AccountNavHostFragment.getAccountStartingIntent(main, SimpleFragmentActivity::class.java),
            FenreVelApp.instance.getComponent().sessionManager
        )
        waitUntil { main.window.decorView.findViewById<View>(R.id.creditCell)?.isShown == true }
        // This opens the statement over the overview the same way the first test does.
        tap(main.window.decorView.findViewById<ListItem>(R.id.creditCell).findViewById(R.id.contentLayout))
        waitUntil { main.window.decorView.findViewById<View>(R.id.creditMyAccountButton)?.isShown == true }

        BuyingStart.mainController.pause().stop().restart().resume() // restart() starts it too, as Android does
        // idle settles the restarted screen before Back. The dispatcher then offers Back to its
        // enabled callbacks before the activity's default handling.
        idle()
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        val credit = main.window.decorView.findViewById<View>(R.id.creditCell)
        println("After Back: credit row shown ${credit?.isShown}, texts " + BuyingStart.texts(main))
        // Both conditions are needed: the credit row shown again and the statement's button gone,
        // so a statement left on top fails the check.
        assertTrue("Back shows the overview", credit?.isShown == true && main.window.decorView.findViewById<View>(R.id.creditMyAccountButton)?.isShown != true)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a top up of 25 paid by card is sent, and the statement, asked again, shows the new balance`() {
        // This file gives the top-up one card ending 4242 to pay with. removePing deletes it after
        // the test, along with the rest of pingFolder.
        File(pingFolder, "Account").mkdirs()
        File(pingFolder, "Account/FundSources.json").writeText(
            """{ "FundSources": [ { "Type": 1, "FundSourceId": 71, "Label": "Visa", "MaskedAccountNumber": "**** 4242", "Logo": "visa" } ], "AvailableBalance": 0 }"""
        )
        // Once the top up is sent, the server's ledger starts with its credit.
        val mock = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(BuyingStart.server) as MockWebServer
        // The server's own dispatcher is kept so the wrapper can delegate every request to it and
        // finally can restore it for the other tests.
        val served = mock.dispatcher
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val answer = served.dispatch(request)
                // Ledger answers pass through unchanged until a TopUpAccount POST has been
                // recorded. After that, a credit row is inserted at the start of the List array,
                // so the statement asked again shows a balance of 50.5.
                if (!request.path!!.startsWith("/v1/MyFenreVel/MemberLedger/") || BuyingStart.sent("POST v1/MyFenreVel/TopUpAccount.json").isEmpty()) return answer
                // replaceFirst edits the body's text, so the row is inserted only where the served
                // JSON contains "List": [ with exactly this spacing.
                return answer.setBody(answer.getBody()!!.readUtf8().replaceFirst("\"List\": [",
                    "\"List\": [ { \"LedgerId\": 62, \"Type\": 2, \"Date\": \"/Date(1766000000000)/\", \"Description\": \"Account top up\", \"Credit\": 25, \"Balance\": 50.5 },"))
            }
        }
        // Everything after the dispatcher swap runs inside try, so the original dispatcher is
        // restored even when an assert fails.
        try {
            val main = BuyingStart.startSignedIn()
            // This test opens the statement directly rather than through the credit row.
            BottomNavigationActivity.startFragment(
                main,
                AccountNavHostFragment.getAccountStatementStartingIntent(main, SimpleFragmentActivity::class.java),
                FenreVelApp.instance.getComponent().sessionManager
            )
            println("Statement shows: " + waitForTexts(main) { "$25.50" in it })
            tap(shown(main, R.id.creditMyAccountButton))
            idle()
            // The request intent is kept so returnResult can later hand the top-up's result back
            // to main under the same intent.
            val (request, topUp) = startNext<Activity>(main)
            // The card's masked number showing means the fund sources file written above has been
            // served.
            waitForTexts(topUp) { it.any { "4242" in it } }
            val amount = topUp.findViewById<View>(R.id.layoutTopupAmount).descendants().first { it is EditText && it.isShown } as EditText
            tap(amount)
            amount.setText("25")
            println("Top-up shows: " + waitForTexts(topUp) { "$50.50" in it })
            tap(shown(topUp, R.id.button_confirm))
            // The confirm dialog is the latest one Robolectric recorded; the cast fails if it is
            // not an AppCompat AlertDialog.
            val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            tap(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
            waitUntil { topUp.isFinishing }
            println("Top up sent: ${BuyingStart.sent("POST v1/MyFenreVel/TopUpAccount.json")}, answered ${shadowOf(topUp).resultCode}")
            // The body is parsed as JSON so Amount is compared as a number: typing 25 must send
            // exactly 25.0, with zero tolerance.
            assertEquals("the amount is sent", 25.0, org.json.JSONObject(BuyingStart.sent("POST v1/MyFenreVel/TopUpAccount.json").single()).getDouble("Amount"), 0.0)
            // Ledger requests are counted before the result is returned, so the later count proves
            // that a new request followed the result rather than the earlier load.
            val asked = BuyingStart.server.requests.count { it.first.startsWith("GET /v1/MyFenreVel/MemberLedger/") }
            BuyingStart.returnResult(main, request, topUp)
            println("Then the statement shows: " + waitForTexts(main) { "$50.50" in it })
            assertTrue("the statement is asked again", BuyingStart.server.requests.count { it.first.startsWith("GET /v1/MyFenreVel/MemberLedger/") } > asked)
            // $50.50 is the 50.5 balance from the inserted ledger row, as shown in the statement's
            // balance view.
            assertEquals("the statement shows the new balance", "$50.50", (shown(main, R.id.balanceTextView) as TextView).text.toString())
        } finally { mock.dispatcher = served }
    }

    @Test
    fun `the payment instructions' edit button is labelled and opens the edit screen with their text`() {
        val main = BuyingStart.startSignedIn()
        BottomNavigationActivity.startFragment(
            main,
            AccountNavHostFragment.getAccountSellingOptionStartingIntent(main, SimpleFragmentActivity::class.java),
            FenreVelApp.instance.getComponent().sessionManager
        )
        // The selling options page loads its rows asynchronously, so the row is waited for before
        // the tap.
        waitUntil { main.window.decorView.findViewById<View>(R.id.paymentInstructionsCell)?.isShown == true }
        tap(shown(main, R.id.paymentInstructionsCell))
        // Seeing this bank account number means the served payment instructions have loaded.
        val texts = waitForTexts(main) { it.any { text -> "12-3456-7890123-00" in text } }
        println("Payment instructions show: $texts")
        val edit = shown(main, R.id.editPaymentInstructionsButton) as TextView
        assertEquals(main.getString(R.string.edit), edit.text.toString())

        tap(edit)
        // Only the intent matters here; the edit screen that startNext builds is not inspected.
        val (intent, _) = startNext<Activity>(main)
        println("Edit screen started with: ${intent.getStringExtra("TEMPLATE_TEXT")}")
        // TEMPLATE_TEXT carries the instructions into the edit screen, and !! fails the test if
        // that extra is absent.
        assertTrue("the edit screen has the instructions", intent.getStringExtra("TEMPLATE_TEXT")!!.contains("12-3456-7890123-00"))
    }

    @Test
    fun `the Ping page's top-up cell opens the top-up, its transactions row the member's transactions`() {
        val main = openPing()
        // The top-up cell is found by its title string rather than by an id.
        tapText(main, main.getString(R.string.ping_top_up_title))
        val (topUpIntent, _) = startNext<Activity>(main)
        println("Top-up started: ${topUpIntent.getSerializableExtra("fragment_class_to_attach")}")
        // The top-up opens in a generic host activity, so the fragment class extra is what
        // identifies the top-up.
        assertEquals(PingTopUpFragment::class.java, topUpIntent.getSerializableExtra("fragment_class_to_attach"))

        tapText(main, main.getString(R.string.ping_balance_transactions))
        // The transactions open inside main, and this description comes from the transactions file
        // copied by openPing.
        val ledger = waitForTexts(main) { "Rimu bookends" in it }
        println("Transactions show: $ledger")
        assertTrue("the member's transactions show", "Rimu bookends" in ledger)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the Ping page's add bank account row opens the add bank account, and Back on its holder page shows the number typed`() {
        val main = openPing()
        // The page scrolls to the row, as a finger would scroll it, before the tap.
        val row = shown(main, R.id.view_add_bank_account)
        // With immediate set to true, any scrolling parent moves at once, so the row lies on
        // screen when it is tapped.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        tap(row)
        // The started intent is read from the plain started-activity queue rather than through
        // startNext, and its activity is built by hand below.
        val intent = shadowOf(main).nextStartedActivity
        println("Started: ${intent.getSerializableExtra("fragment_class_to_attach")}")
        assertEquals("the add bank account's introduction opens first", AddBankAccountIntroFragment::class.java, intent.getSerializableExtra("fragment_class_to_attach"))

        val intro = Robolectric.buildActivity(SimpleFragmentActivity::class.java, intent).setup().get()
        // Skipping the intro starts the add bank account screen for a result from intro, which
        // startNext then builds.
        tap(shown(intro, R.id.skip_button))
        val (addIntent, add) = startNext<ComponentActivity>(intro)
        assertEquals(AddBankAccountFragment::class.java, addIntent.getSerializableExtra("fragment_class_to_attach"))
        val number = shown(add, R.id.account_number_edittext) as EditText
        assertEquals("the number box reads its word", add.getString(R.string.account_number), number.hint?.toString())
        tap(number)
        number.setText("123456789012300")
        // The next button is looked up within the number's own pager page, since other pages have
        // a button with the same id.
        tap(number.page().findViewById(R.id.next_button))
        // onScreen steps the pager's scroll, so this wait ends only once the holder page is in
        // view and the number page is out of it.
        waitUntil { onScreen(shown(add, R.id.account_holder_edittext)) && !onScreen(number) }
        assertEquals("the holder box reads its word", add.getString(R.string.delivery_address_name_label), (shown(add, R.id.account_holder_edittext) as EditText).hint?.toString())

        add.onBackPressedDispatcher.onBackPressed()
        // Either outcome ends the wait, the screen closing or the number page coming back; the
        // assert then tells the two apart.
        waitUntil { add.isFinishing || onScreen(number) }
        println("Back on the holder page shows: '${number.text}', finishing ${add.isFinishing}")
        assertTrue("the number page shows with the number typed", !add.isFinishing && number.text.toString() == "123456789012300")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the add bank account's terms page shows the holder typed above the number typed`() {
        val main = openPing()
        val row = shown(main, R.id.view_add_bank_account)
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        tap(row)
        val intro = Robolectric.buildActivity(SimpleFragmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        tap(shown(intro, R.id.skip_button))
        val (_, add) = startNext<ComponentActivity>(intro)
        val number = shown(add, R.id.account_number_edittext) as EditText
        tap(number)
        number.setText("123456789012300")
        tap(number.page().findViewById(R.id.next_button))
        val holder = shown(add, R.id.account_holder_edittext) as EditText
        waitUntil { onScreen(holder) && !onScreen(number) }
        tap(holder)
        // The holder's name is typed on the second page, and its next button moves on to the terms
        // page.
        holder.setText("Mere Kahu")
        tap(holder.page().findViewById(R.id.next_button))
        val terms = shown(add, R.id.agree_terms_switch)
        waitUntil { onScreen(terms) && !onScreen(holder) }

        // The card is read within the terms page itself. It should show the holder as its title
        // and the typed number as its subtitle.
        val card = terms.page()
        val title = card.findViewById<TextView>(R.id.fund_source_title_textview).text.toString()
        val subtitle = card.findViewById<TextView>(R.id.fund_source_subtitle_textview).text.toString()
        println("The terms page shows the account as '$title' / '$subtitle'")
        assertEquals("Mere Kahu", title)
        assertEquals("the number typed shows under the holder", "123456789012300", subtitle)
    }

    /** The add bank account's page that holds this view. */
    private fun View.page(): View = generateSequence(this) { it.parent as? View }.first { it.parent is ViewPager }

    /** Whether [view] is on screen, its pager's movement stepped on (Robolectric draws no frames). */
    private fun onScreen(view: View): Boolean {
        (view.page().parent as View).computeScroll()
        // A page scrolled out of the pager keeps isShown true, but getGlobalVisibleRect returns
        // false when no part of the view lies within the window.
        return view.isShown && view.getGlobalVisibleRect(Rect())
    }

    @Test
    fun `a purchase receipt shows the total paid beside its label`() {
        val receipt = openReceipt()
        val total = receipt.getString(R.string.purchase_total_paid)
        // The total label showing means the receipt's rows have been laid out.
        val texts = waitForTexts(receipt) { total in it }
        println("Receipt shows: $texts")
        // The label is the first shown TextView whose text equals the total-paid label exactly.
        val label = receipt.window.decorView.descendants().first { it is TextView && it.text.toString() == total && it.isShown }
        // The value is looked up in the label's parent, the row both views share.
        val value = (label.parent as View).findViewById<TextView>(R.id.textViewAttributeValue)
        println("Total row: '${(label as TextView).text}' ${label.width}x${label.height}, '${value.text}' ${value.width}x${value.height} shown ${value.isShown}")
        assertEquals("$73.50", value.text.toString())
        // Beside means overlapping vertically and starting at or to the right of the label's right
        // edge, so a value wrapped below its label fails.
        assertTrue("the total shows beside its label", value.isShown && value.width > 0 && value.top < label.bottom && value.bottom > label.top && value.left >= label.right)
        val shown = receipt.window.decorView.descendants().filter { it.isShown }.toList()
        val labels = shown.filter { it.id == R.id.textViewAttributeLabel }.map { (it as TextView).text.toString() }
        println("Rows: $labels")
        // The labels are listed in window order, so the expected list also fixes their order, and
        // any extra row fails the check.
        assertEquals("each value shows with its label, and no row without one",
            listOf(R.string.purchase_reference, R.string.purchase_date, R.string.purchase_price, R.string.purchase_shipping, R.string.purchase_total_paid).map(receipt::getString), labels)
        assertTrue("no entry box and no log in", shown.none { it is EditText } && receipt.getString(R.string.log_in) !in texts)
    }

    @Test
    fun `a purchase receipt shows one toolbar above it, with its title and a back arrow that closes it`() {
        val receipt = openReceipt()
        waitForTexts(receipt) { receipt.getString(R.string.purchase_total_paid) in it }
        val toolbars = receipt.window.decorView.descendants().filterIsInstance<Toolbar>().filter { it.isShown }.toList()
        val content = receipt.findViewById<View>(R.id.listContainer)
        println("Toolbars: ${toolbars.map { "'${it.title}' ${it.height} px at ${it.top}" }}, receipt at ${content.top}")
        val toolbar = toolbars.single()
        // The bar must have drawn height and a non-blank title, and the receipt's list must start
        // at or below the bar's bottom edge.
        assertTrue("the toolbar has its title above the receipt", !toolbar.title.isNullOrBlank() && toolbar.height > 0 && content.top >= toolbar.bottom)
        // As in the top-up test, the arrow is found by matching the toolbar's navigation content
        // description.
        tap(toolbar.descendants().single { it.contentDescription == toolbar.navigationContentDescription })
        assertTrue("the back arrow closes the receipt", receipt.isFinishing)
    }

    /** The receipt, as the won listing's summary starts it with the member's purchase. */
    private fun openReceipt(): PayNowReceiptActivity {
        val main = BuyingStart.startSignedIn()
        // The listing is read with the app's configured ObjectMapper so it parses into the app's
        // model; the file sits under won, two folders above pingFolder.
        val listing = ObjectMapper().also { ObjectMapperUtil.configureObjectMapper(it) }
            .readValue(File(pingFolder.parentFile.parentFile, "won/Listing.json"), Listing::class.java)
        // start only queues the intent on main. The receipt is then built from that intent with
        // setup, so it is already resumed when it is returned.
        PayNowReceiptActivity.start(main, listing, "P-5521")
        return Robolectric.buildActivity(PayNowReceiptActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * The Ping page, opened as the account page's Ping row opens it, once its balance shows: the
     * member's Ping account (owing $12.50) and transactions are served from the folder's `ping`.
     */
    private fun openPing(): Activity {
        // The account and transactions files are copied from the ping fixtures into pingFolder,
        // overwriting any old copies, so the server answers the Ping calls with them.
        for (name in listOf("Account.json", "Transactions.json")) {
            File(pingFolder.parentFile.parentFile, "ping/$name").copyTo(File(pingFolder, name), overwrite = true)
        }
        val main = BuyingStart.startSignedIn()
        BottomNavigationActivity.startFragment(
            main,
            PingAccountFragment.startingIntent(main, SimpleFragmentActivity::class.java),
            FenreVelApp.instance.getComponent().sessionManager
        )
        // -$12.50 is the owed balance from the copied account. main is returned once it shows or
        // the wait runs out, since waitForTexts does not assert.
        println("Ping page shows: " + waitForTexts(main) { "-$12.50" in it })
        return main
    }

    @After
    fun removePing() {
        // The whole folder is deleted, fund sources file included, so no test's files reach the
        // next test.
        pingFolder.deleteRecursively()
    }

    companion object {
        /**
         * The path resolves to v1/Ping inside the buying resource folder the server reads; the
         * folder exists only once a test creates it.
         */
        private val pingFolder = File(File(BuyingStart::class.java.getResource("/buying")!!.toURI()), "v1/Ping")

        /**
         * One server serves every test in the class and stops after the last one, so recorded
         * requests pile up across tests.
         */
        @BeforeClass @JvmStatic fun start() = BuyingStart.startServer()
        @AfterClass @JvmStatic fun stop() = BuyingStart.stopServer()
    }
}
