package nz.co.fenrevel.memberfeedback.api

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Member

/**
 * Opens a member's feedback screen; the app decides where it is hosted.
 */
@Instrumented
interface MemberFeedbackNavigator {

    fun start(context: Context, member: Member, memberPhotoUrl: String?)
}
