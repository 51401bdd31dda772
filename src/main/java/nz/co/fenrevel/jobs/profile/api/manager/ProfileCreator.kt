package nz.co.fenrevel.jobs.profile.api.manager

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Profile creator is responsible for creating a profile for a user.
 */
@Instrumented
interface ProfileCreator
