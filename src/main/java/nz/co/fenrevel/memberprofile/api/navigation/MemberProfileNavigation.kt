package nz.co.fenrevel.memberprofile.api.navigation

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.StorePage

/**
 * Three start overloads share one name, so callers choose by passing either an id or a Member,
 * with or without a MemberType.
 */
@Instrumented
interface MemberProfileNavigation {
    /**
     * Start the Member Profile UI, for the given [memberId] and [memberType].
     *
     * @param context - Activity Context to use. Must not be null
     * @param memberId - Member Id to query for
     * @param memberType - The profile type to fetch and show:  viewing store page or member page.
     */
    fun start(context: Context, memberId: Int, memberType: MemberType)

    /**
     * Start the Member Profile UI, for the given [member].
     *
     * @param context - Activity Context to use. Must not be null
     * @param member - The member to be displayed
     * @param memberType - The member type to display: viewing a store page or member page
     */
    fun start(context: Context, member: Member, memberType: MemberType)

    /**
     * Start the Member Profile UI, for the given [member].
     *
     * @param context - Activity Context to use. Must not be null
     * @param member - The member to be displayed
     */
    fun start(context: Context, member: Member, storePages: List<StorePage>? = null)

    /**
     * Start the Member Profile UI for the logged-in member.
     *
     * @param context - Activity Context to use. Must not be null
     */
    fun startForLoggedInMember(context: Context)
}
