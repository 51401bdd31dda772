/*
 * Opens a listing's selling-summary destinations for the seller: Comment events open the questions
 * and answers screen, and Offers events open the seller offers screen. Both branches build an
 * intent that hosts the fragment in SimpleToolbarFragmentActivity. They hand it to
 * BottomNavigationActivity.startFragment with the injected session manager, the same pattern
 * SellerActionsNavigationHandler uses for its comment screen.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.events.SellingSummaryNavigationEvent
import nz.co.fenrevel.koru.listingdetails.view.SellerOffersFragment
import nz.co.fenrevel.koru.questionsandanswers.KoruQuestionsAndAnswersFragment
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity

@Instrumented
class SellingSummaryNavigationHandler(
    private val sessionManager: SessionManager,
) {

    fun handleNavigationEvent(
        activity: Activity,
        event: SellingSummaryNavigationEvent,
    ) {
        when(event) {
            is SellingSummaryNavigationEvent.Comment -> {
                val intent = KoruQuestionsAndAnswersFragment.startingIntent(
                    activity,
                    listingId = event.listingId,
                    activityClass = SimpleToolbarFragmentActivity::class.java,
                )
                BottomNavigationActivity.startFragment(activity, intent, sessionManager)
            }
            is SellingSummaryNavigationEvent.Offers -> {
                // Offers follows the same listing id and host activity intent pattern as Comment;
                // only the fragment that builds the intent differs.
                val intent = SellerOffersFragment.startingIntent(
                    activity,
                    listingId = event.listingId,
                    activityClass = SimpleToolbarFragmentActivity::class.java,
                )
                BottomNavigationActivity.startFragment(activity, intent, sessionManager)
            }
        }
    }
}
