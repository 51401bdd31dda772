/*
 * Parcelable wizard page declaring just the host fragment for its questions.
 */
package nz.co.fenrevel.jobs.profile.legacy.ui

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface WizardQuestionPage: Parcelable {

    val questionFragment: WizardPageHostFragment

}
