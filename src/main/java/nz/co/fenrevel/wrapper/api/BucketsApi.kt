package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Retrofit endpoints for experiment buckets. The app calls none yet; the wrapper creates it with the others.
 */
@Instrumented
interface BucketsApi
