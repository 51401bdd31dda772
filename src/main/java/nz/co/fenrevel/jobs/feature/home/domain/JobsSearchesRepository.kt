package nz.co.fenrevel.jobs.feature.home.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface JobsSearchesRepository
