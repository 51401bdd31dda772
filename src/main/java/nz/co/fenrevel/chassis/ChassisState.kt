package nz.co.fenrevel.chassis

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Marker interface for the state held by a [ChassisViewModel]; implementations are immutable data
 * classes, replaced whole on each change.
 */
@Instrumented
interface ChassisState
