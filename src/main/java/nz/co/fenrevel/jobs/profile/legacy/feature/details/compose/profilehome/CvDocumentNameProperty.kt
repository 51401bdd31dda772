/*
 * Acts as a Kotlin property reference to JobProfileHomeState.cvDocumentName; get casts its
 * argument to that state and returns the nullable String, throwing on null or other receivers.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object CvDocumentNameProperty : PropertyReference1Impl(
    JobProfileHomeState::class.java,
    "cvDocumentName",
    "getCvDocumentName()Ljava/lang/String;",
    0
) {
    override operator fun get(it: Any?): String? {
        return ((it) as JobProfileHomeState).cvDocumentName;
    }
}
