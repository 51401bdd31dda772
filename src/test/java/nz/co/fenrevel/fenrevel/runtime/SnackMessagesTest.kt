/*
 * Checks TGSnackBarManager's message queue in virtual time under runTest: messages added together
 * show one after another, and the flow gives null while none shows. The whole sequence of shown
 * and hidden states is collected into a list and compared at once.
 */
package nz.co.fenrevel.fenrevel.runtime

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.manager.SnackMessage
import nz.co.fenrevel.fenrevel.manager.TGSnackBarManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The snack messages' queue: each message shows, then is hidden after its 5 seconds. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SnackMessagesTest {

    @Test
    fun `a message shows and is hidden 5 seconds later, then the next one shows`() = runTest {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = TGSnackBarManager(Alertables(context))
        val shown = mutableListOf<SnackMessage?>()
        // backgroundScope is cancelled when runTest ends, so this collection, which does not end
        // by itself, cannot hold the test open.
        backgroundScope.launch { manager.messages.collect { shown += it } }
        manager.addMessage(R.string.notifications)
        manager.addMessage(R.string.button_log_in)
        // Runs what is due without moving virtual time, giving the starting null and the first
        // message.
        runCurrent()
        assertEquals(2, shown.size)
        // One millisecond past 5 seconds, the first message is hidden (null) and the second is
        // shown.
        advanceTimeBy(5_001)
        val texts = shown.map { it?.alertable?.message(context.resources) }
        println("Shown in turn: $texts")
        assertEquals(listOf(null, "Notifications", null, context.getString(R.string.button_log_in)), texts)
    }
}
