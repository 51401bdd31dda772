package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Retrofit endpoints for swapping tokens; the login flow swaps through auth.swap.TokenSwapApi, so the app calls none here yet.
 */
@Instrumented
interface SwapTokenApi
