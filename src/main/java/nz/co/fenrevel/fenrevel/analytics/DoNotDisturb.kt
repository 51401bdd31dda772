package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The from and to values are nullable strings, separate from the enabled flag.
 */
@Instrumented
data class DoNotDisturb(
    val enabled: Boolean,
    val from: String?,
    val to: String?
) : Event()
