package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Holds the private API for the callers that reach it through the wrapper's methods holder.
 */
@Instrumented
class FenreVelPrivateMethods(val api: FenreVelPrivateApi)
