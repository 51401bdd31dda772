package nz.co.fenrevel.jobs.pca.di

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface PCASubConfig {
    /**
     * Toggles whether the social share option is offered.
     */
    val enableJobsPCASocialShare: Boolean
    /**
     * Number of days used by the early-applicant flag; the unit comes from the name only.
     */
    val fomoFlagEarlyApplicantDays: Int
    /**
     * Number of days used by the closing-soon flag; the unit comes from the name only.
     */
    val fomoFlagClosingSoonDays: Int
}
