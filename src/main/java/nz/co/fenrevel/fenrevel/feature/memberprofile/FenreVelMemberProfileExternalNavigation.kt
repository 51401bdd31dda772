/*
 * Links the member profile feature to screens outside it: the search container, the blacklist and
 * the account details screen. Each method delegates to an injected navigator or to a static start
 * helper. The blacklist and details routes both pass along the session manager given to the
 * constructor.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile

import android.app.Activity
import android.content.Context

import nz.co.fenrevel.feature.account.api.AccountNavigator
import nz.co.fenrevel.memberprofile.navigation.MemberProfileExternalNavigation
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistFragment
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.wrapper.model.Member

class FenreVelMemberProfileExternalNavigation(
    private val accountNavigator: AccountNavigator,
    private val sessionManager: SessionManager,
    private val bottomNavigation: StandardSearchContainerNavigation): MemberProfileExternalNavigation {

    override fun startSearchContainer(context: Context, member: Member) {
        // Only the member's id and nickname are passed on, not the whole Member.
        bottomNavigation.start(context, member.memberId, member.nickname)
    }

    override fun startBlackList(context: Context) {
        BlacklistFragment.start(context, sessionManager)
    }

    override fun startMyDetails(activity: Activity) {
        // The account navigator builds an intent aimed at SimpleFragmentActivity, which is then
        // routed through BottomNavigationActivity.startFragment like the other screens.
        val intent = accountNavigator.getAccountMyDetailsStartingIntent(activity, SimpleFragmentActivity::class.java)
        BottomNavigationActivity.startFragment(activity, intent, sessionManager)
    }
}
