/*
 * Checks that an "outbid" push payload, parsed by PushNotificationPayload.fromMap, is posted as a
 * notification with its title, its text and two actions. The second action's PendingIntent targets
 * IntentFilterActivity with the listing id. RxJava's IO scheduler is swapped for the trampoline
 * before each test and reset after it, so that work scheduled on io() finishes before the posted
 * notifications are read.
 */
package nz.co.fenrevel.fenrevel.gcm

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An outbid push is posted as a notification whose actions open the listing through the launcher. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationManagerTest {

    /**
     * The same application context builds the manager, is passed to handleNotification, and
     * supplies the NotificationManager whose shadow records what was posted.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * With the trampoline, work scheduled on Schedulers.io() runs on the calling thread before the
     * call returns. Without it, the notification might not be posted yet when the assertions read
     * it.
     */
    @Before
    fun runRxInline() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    /**
     * This undoes the scheduler swap so that later tests get the real IO scheduler.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun `an outbid payload is posted with its text and a view listing action`() {
        // All values are strings, as they are in a push data map; listingId "123" is the value
        // checked on the action's intent.
        val payload = PushNotificationPayload.fromMap(
            mapOf("type" to "outbid", "title" to "You've been outbid", "text" to "Bid again on the bike", "listingId" to "123")
        )

        PushNotificationManager(context).handleNotification(context, payload)

        // Group summaries and notifications without text are skipped. single() then fails if zero
        // or more than one notification remains.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT) != null && !NotificationCompat.isGroupSummary(it) }
        assertEquals("You've been outbid", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Bid again on the bike", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // Only the second action is checked; the first is counted but not inspected.
        assertEquals(2, posted.actions.size)
        // The shadow's savedIntent is the Intent wrapped in the action's PendingIntent, which the
        // assertions check for component, action and extra.
        val viewListing = shadowOf(posted.actions[1].actionIntent).savedIntent
        assertEquals(IntentFilterActivity::class.java.name, viewListing.component?.className)
        assertEquals("nz.co.fenrevel.fenrevel.VIEW_LISTING", viewListing.action)
        assertEquals("123", viewListing.getStringExtra("listingId"))
    }
}
