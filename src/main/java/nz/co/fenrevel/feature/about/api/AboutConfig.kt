package nz.co.fenrevel.feature.about.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The app's values shown or used by the about screen.
 */
@Instrumented
interface AboutConfig {

    val playStoreUri: String

    val feedbackEmailAddress: String

    val versionName: String

    val isFeedbackEnabled: Boolean
}
