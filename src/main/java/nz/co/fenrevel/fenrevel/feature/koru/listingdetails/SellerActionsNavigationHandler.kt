/*
 * Routes each seller action on a listing to a screen or a message. handleNavigationEvent branches
 * on the event type. Intents for the questions, remove-highest-bid and relisted-item screens are
 * opened through BottomNavigationActivity.startFragment with the session manager. Withdraw, edit,
 * relist and sell-similar intents go through the optional activity result launcher, so the caller
 * can receive their result. Member events open the profile, and quick relist errors show a toast.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.events.SellerActionsNavigationEvent
import nz.co.fenrevel.koru.listingdetails.view.ListingFragment
import nz.co.fenrevel.koru.listingdetails.view.ListingFragmentArgumentsBuilder
import nz.co.fenrevel.koru.listingdetails.view.RemoveHighestBidFragment
import nz.co.fenrevel.koru.listingdetails.view.WithdrawListingFragment
import nz.co.fenrevel.koru.questionsandanswers.KoruQuestionsAndAnswersFragment
import nz.co.fenrevel.koru.sdui.sell.KoruSDUISellActivity
import nz.co.fenrevel.koru.sdui.sell.data.SellMode
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity

@Instrumented
class SellerActionsNavigationHandler(
    private val memberProfileNavigation: MemberProfileNavigation,
    private val sessionManager: SessionManager,
) {

    /**
     * activityResultLauncher may be null; in that case the Delete, Edit, Relist and SellSimilar
     * events do nothing, because launch is reached only through a safe call.
     */
    fun handleNavigationEvent(
        activity: Activity,
        event: SellerActionsNavigationEvent,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        when(event) {
            is SellerActionsNavigationEvent.Comment -> {
                val intent = KoruQuestionsAndAnswersFragment.startingIntent(
                    activity,
                    listingId = event.listingId,
                    activityClass = SimpleToolbarFragmentActivity::class.java,
                )
                BottomNavigationActivity.startFragment(activity, intent, sessionManager)
            }
            is SellerActionsNavigationEvent.Delete -> {
                val intent = WithdrawListingFragment.createIntent(
                    activity,
                    event.listingId,
                    SimpleToolbarFragmentActivity::class.java
                )
                activityResultLauncher?.launch(intent)
            }
            is SellerActionsNavigationEvent.Edit -> {
                // Edit, Relist and SellSimilar all open KoruSDUISellActivity and differ only in
                // the SellMode and in the integer third argument passed to createIntent.
                val intent = KoruSDUISellActivity.createIntent(
                    activity,
                    SellMode.Edit(event.listingId),
                    305
                )
                activityResultLauncher?.launch(intent)
            }
            is SellerActionsNavigationEvent.Member -> {
                // The id is converted with toInt() because the profile navigation takes an Int
                // member id.
                memberProfileNavigation.start(
                    context = activity,
                    memberId = event.memberId.toInt(),
                    memberType = MemberType.MEMBER,
                )
            }
            is SellerActionsNavigationEvent.OpenRelistedItemOnKoru -> {
                // Unlike the other screens, this branch builds the listing fragment's arguments
                // itself. It passes the Koru view ListingFragment class, not the app's
                // fragment.listings one used elsewhere, under the "fragment_class_to_attach"
                // extra.
                val listingFragmentArgs = ListingFragmentArgumentsBuilder(listingId = event.listingId)
                    .buildArguments()
                val intent = Intent(activity, SimpleFragmentActivity::class.java)
                    .putExtras(listingFragmentArgs)
                    .putExtra("fragment_class_to_attach", ListingFragment::class.java)
                BottomNavigationActivity.startFragment(activity, intent, sessionManager)
            }
            is SellerActionsNavigationEvent.Relist -> {
                val intent = KoruSDUISellActivity.createIntent(
                    activity,
                    SellMode.Relist(event.listingId),
                    99
                )
                activityResultLauncher?.launch(intent)

            }
            is SellerActionsNavigationEvent.RemoveHighestBid -> {
                val intent = RemoveHighestBidFragment.startingIntent(
                    activity,
                    listingId = event.listingId,
                    activityClass = SimpleToolbarFragmentActivity::class.java,
                )
                BottomNavigationActivity.startFragment(activity, intent, sessionManager)
            }
            is SellerActionsNavigationEvent.SellSimilar -> {
                val intent = KoruSDUISellActivity.createIntent(
                    activity,
                    SellMode.SellSimilar(event.listingId),
                    254
                )
                activityResultLauncher?.launch(intent)
            }
            is SellerActionsNavigationEvent.QuickRelistError -> {
                // A null message falls back to the generic error string, so a quick relist failure
                // still produces a toast.
                val errorMessage = event.message ?: activity.resources.getString(R.string.error_generic)
                showError(activity, errorMessage)

            }
        }
    }

    private fun showError(activity: Activity, errorMessage: String) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
    }
}
