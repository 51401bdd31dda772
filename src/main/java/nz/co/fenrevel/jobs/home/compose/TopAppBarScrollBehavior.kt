package nz.co.fenrevel.jobs.home.compose

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A set of callbacks for configuring top app bars and responding to scrolling inputs
 */
@Instrumented
internal interface TopAppBarScrollBehavior {
    /**
     * A [TopAppBarState] that is attached to this behavior.
     */
    val state: TopAppBarState

    /**
     * A nested scroll connection that should participate in observing and handling scrolling
     * events before and / or after a scrollable composable.
     */
    val nestedScrollConnection: NestedScrollConnection

    /**
     * A flag that indicates if the attached top app bar is pinned.
     */
    val isPinned: Boolean

    /**
     * A [DecayAnimationSpec] for animating a top app bar fling.
     */
    val flingAnimationSpec: DecayAnimationSpec<Float>?

    /**
     * An [AnimationSpec] for animating a top app bar to a completely collapsed or expanded state.
     */
    val snapAnimationSpec: AnimationSpec<Float>?
}
