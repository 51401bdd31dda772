/*
 * Declares outgoing navigation to the my details, blacklist and member search container screens,
 * implemented outside this interface.
 */
package nz.co.fenrevel.memberprofile.navigation

import android.app.Activity
import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Member

@Instrumented
interface MemberProfileExternalNavigation {

    /**
     * Takes an Activity rather than a Context, unlike the other two entries.
     */
    fun startMyDetails(activity: Activity)

    fun startBlackList(context: Context)

    fun startSearchContainer(context: Context, member: Member)
}
