/*
 * Factory for an integer Compose state: each invoke creates a new MutableIntState holding 1, not a
 * shared one.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
private object SecondTextLinesState : () -> MutableIntState {
    override fun invoke(): MutableIntState {
        return mutableIntStateOf(1)
    }
}
