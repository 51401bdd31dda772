/*
 * Identifies which screen asked for notification permission and keeps a process-wide record of
 * which types have already been answered. forFragment maps the fragment's class to a type, using
 * the area of business as well for generic verticals. The record is a BooleanArray indexed by
 * ordinal and shared by all callers.
 */
package nz.co.fenrevel.fenrevel.feature.notificationpermission

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverFragment
import nz.co.fenrevel.fenrevel.fragment.listings.GenericVerticalFragment
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

@Instrumented
enum class NotificationPermissionRequestType {
    Unknown,
    Discover,
    PlaceBid,
    AskQuestion,
    PropertyWatchlist,
    MotorsWatchlist,
    Watchlist,
    ;

    fun setShown(value: Boolean) {
        isRequestTypeAlreadyShown[ordinal] = value
    }

    val hasAnyBeenShow: Boolean
        get() = isRequestTypeAlreadyShown.any { it }

    companion object {
        /**
         * Sized by entries.size so every ordinal has a slot; it starts all false and only setShown
         * writes it.
         */
        private val isRequestTypeAlreadyShown = BooleanArray(entries.size)

        /**
         * Fragments not matched here become Unknown; a GenericVerticalFragment outside property
         * and motors becomes Watchlist.
         */
        fun forFragment(fragment: Fragment, areaOfBusiness: AreaOfBusiness): NotificationPermissionRequestType {
            return when (fragment) {
                is DiscoverFragment -> Discover
                is PlaceBidFragment -> PlaceBid
                is QuestionAndAnswerListFragment -> AskQuestion
                is GenericVerticalFragment ->
                    when (areaOfBusiness) {
                        AreaOfBusiness.PROPERTY -> PropertyWatchlist
                        AreaOfBusiness.MOTORS -> MotorsWatchlist
                        else -> Watchlist
                    }
                else -> Unknown
            }
        }
    }
}
