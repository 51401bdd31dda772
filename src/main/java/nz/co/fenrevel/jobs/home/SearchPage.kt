/*
 * Stateless serializable singleton whose identity alone carries its meaning.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
object SearchPage
