/*
 * Pairs a single-float Compose Animatable with a mutable skipAnimation flag, which can change
 * without copying the object.
 */
package nz.co.fenrevel.jobs.home.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class HeaderAnimation(
    val animation: Animatable<Float, AnimationVector1D>,
    var skipAnimation: Boolean
)
