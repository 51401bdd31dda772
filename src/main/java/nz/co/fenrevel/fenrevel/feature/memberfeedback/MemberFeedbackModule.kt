/*
 * Supplies the member feedback feature with two dependencies: a navigator that opens the feedback
 * screen and an analytics sink. The navigator builds its intent through
 * MemberFeedbackFragment.buildIntent, targeting SimpleFragmentActivity. It then hands that intent
 * to BottomNavigationActivity.startFragment together with the session manager captured when the
 * navigator was provided. The analytics provider forwards each event unchanged to the shared
 * Analytics instance.
 */
package nz.co.fenrevel.fenrevel.feature.memberfeedback

import android.content.Context

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.memberfeedback.MemberFeedbackFragment
import nz.co.fenrevel.memberfeedback.analytics.MemberFeedbackAnalyticsProvider
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.wrapper.model.Member

class MemberFeedbackModule {

    fun provideMemberFeedbackNavigator(sessionManager: SessionManager): MemberFeedbackNavigator {
        return object : MemberFeedbackNavigator {
            /**
             * memberPhotoUrl may be null and is passed through to buildIntent as given.
             */
            override fun start(context: Context, member: Member, memberPhotoUrl: String?) {
                var intent = MemberFeedbackFragment.buildIntent(context,
                    SimpleFragmentActivity::class.java,
                    "fragment_class_to_attach",
                    member,
                    memberPhotoUrl)
                BottomNavigationActivity.startFragment(context, intent, sessionManager)
            }
        }
    }

    internal fun provideAnalytics(analytics: Analytics): MemberFeedbackAnalyticsProvider {
        return object : MemberFeedbackAnalyticsProvider {
            override fun track(event: AnalyticsEvent) {
                analytics.track(event)
            }
        }
    }
}
