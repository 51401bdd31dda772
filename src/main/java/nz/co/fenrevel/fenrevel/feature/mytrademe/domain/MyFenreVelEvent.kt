package nz.co.fenrevel.fenrevel.feature.mytrademe.domain

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An event sent to the My FenreVel store; [ListingsCount] brings the member's listing counts.
 */
@Instrumented
sealed class MyFenreVelEvent
