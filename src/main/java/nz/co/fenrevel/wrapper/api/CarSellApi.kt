package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Retrofit endpoints for selling a car. The wrapper keeps it private, so nothing calls it yet.
 */
@Instrumented
interface CarSellApi
