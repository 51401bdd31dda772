package nz.co.fenrevel.feature.about.api

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * What the about screen asks of the app: the internal feedback form and the internal testing
 * sign-up.
 */
@Instrumented
interface AboutListener {

    fun onInternalFeedbackClick(activity: Activity, name: String)

    fun onBetaSignUp(activity: Activity, isInAlpha: Boolean)
}
