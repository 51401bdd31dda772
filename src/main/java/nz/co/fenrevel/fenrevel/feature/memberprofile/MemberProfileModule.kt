/*
 * Provides the member profile feature's dependencies: analytics, navigation to store pages, to the
 * profile itself and to outside screens, plus a snackbar error handler and a leak listener. Most
 * providers wrap an app-level service behind one of the feature's interfaces. The profile
 * navigators take the session manager and route through the bottom navigation helpers, while store
 * pages are started directly.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile

import android.content.Context
import android.content.Intent

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.account.api.AccountNavigator
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.memberprofile.analytics.MemberProfileAnalyticsImpl
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.memberprofile.api.navigation.StorePageNavigation
import nz.co.fenrevel.memberprofile.navigation.MemberProfileExternalNavigation
import nz.co.fenrevel.memberprofile.ui.MemberProfileLeakListener
import nz.co.fenrevel.memberprofile.ui.SnackbarErrorActionHandler
import nz.co.fenrevel.memberprofile.ui.StorePageFragment
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.manager.wrapper.SnackbarWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.wrapper.model.StorePage

class MemberProfileModule {

    fun provideMemberProfileAnalytics(analytics: Analytics): MemberProfileAnalytics =
        MemberProfileAnalyticsImpl(analytics)


    fun provideStorePageNavigation(): StorePageNavigation {
        return object : StorePageNavigation {
            override fun startStorePage(context: Context, storePage: StorePage) {
                // Unlike the profile navigators, this starts SimpleFragmentActivity with
                // context.startActivity rather than through
                // BottomNavigationActivity.startFragment, and no session manager is involved.
                val intent = Intent(context, SimpleFragmentActivity::class.java)
                intent.putExtra("fragment_class_to_attach", StorePageFragment::class.java)
                intent.putExtra("extra_store_page", storePage)
                context.startActivity(intent)
            }
        }
    }

    fun provideMemberProfileNavigation(sessionManager: SessionManager): MemberProfileNavigation {
        return FenreVelMemberProfileNavigation(sessionManager)
    }

    fun provideMemberProfileExternalNavigation(
        accountNavigator: AccountNavigator,
        sessionManager: SessionManager,
        bottomNavigation: StandardSearchContainerNavigation
    ): MemberProfileExternalNavigation {
        return FenreVelMemberProfileExternalNavigation(accountNavigator,sessionManager, bottomNavigation)
    }

    fun provideSnackbarErrorActionHandler(errorManager: WrapperErrorManager) : SnackbarErrorActionHandler {
        // SnackbarErrorActionHandler is built from a lambda as a single-method interface. Each
        // call asks the error manager for a message from the response and exception, then shows it
        // through a SnackbarWrapperErrorAction built on the given parent view.
        return SnackbarErrorActionHandler { activity, response, e, snackbarParentView ->
            errorManager.message(activity, response, e).show(SnackbarWrapperErrorAction(snackbarParentView))
        }
    }

    fun provideMemberProfileLeakListener(leaks: Leaks) : MemberProfileLeakListener {
        // Forwards each object and its description to Leaks.watchRef; the object may be null and
        // is passed on as is.
        return MemberProfileLeakListener { any: Any?, description: String ->
            leaks.watchRef(any, description)
        }
    }
}
