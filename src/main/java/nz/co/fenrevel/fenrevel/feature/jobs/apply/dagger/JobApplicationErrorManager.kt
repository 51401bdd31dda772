/*
 * Binds the injected FenreVelWrapper into the jobs-apply error-manager interface without
 * overriding any member.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger

import nz.co.fenrevel.wrapper.FenreVelWrapper

@com.newrelic.agent.android.instrumentation.Instrumented
class JobApplicationErrorManager(
    private val wrapper: FenreVelWrapper,
) : nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager
