package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Retrofit endpoints for the charities a seller can donate to. The app calls none yet; the wrapper creates it with the others.
 */
@Instrumented
interface CharitiesApi
