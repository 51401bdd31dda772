package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * Supplies a fresh int state starting at 1, the single-line count that the line trackers can raise
 * to 2.
 */
private object TextLinesStateFactory : Function0<MutableIntState> {
    override fun invoke(): MutableIntState = mutableIntStateOf(1)
}
