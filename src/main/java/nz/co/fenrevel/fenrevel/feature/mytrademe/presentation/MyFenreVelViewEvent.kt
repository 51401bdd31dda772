/*
 * Declares the sealed base type that the event classes in this package extend.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class MyFenreVelViewEvent
