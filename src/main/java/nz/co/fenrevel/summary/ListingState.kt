/*
 * Enumerates the six states a listing can take, including UNKNOWN.
 */
package nz.co.fenrevel.summary

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ListingState {CLOSED, CLOSING, LIVE, SOLD, UNKNOWN, WITHDRAWN}
