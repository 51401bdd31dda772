/*
 * Holds the spacing, corner and photo sizing for the homeowner screens as one interface with three
 * fixed variants: a default and two tablet orientations. Card shape and vertical spacing come from
 * interface defaults that none of the variants override, so the variants differ only in tab
 * content margins and in how photos are sized.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout.scope

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface HomeownerLayout {
    /**
     * This shape is rebuilt from cornerSize on every read, so overriding cornerSize also changes
     * it. With the 16.dp default, every card corner gets a 16.dp radius.
     */
    val cardsShape: Shape
        get() = RoundedCornerShape(cornerSize)
    val cornerSize: Dp
        get() = 16.dp
    val verticalSpacing: Dp
        get() = 32.dp
    val photoDisplay: PhotoDisplay
    val tabContentHorizontalMargin: Dp
    val tabContentVerticalMargin: Dp

    companion object {
        @Instrumented
        class Default : HomeownerLayout {
            override val tabContentVerticalMargin: Dp = 32.dp
            override val tabContentHorizontalMargin: Dp = 16.dp
            /**
             * Here photos follow a 1.33 ratio, while both tablet variants give photos a fixed
             * height instead.
             */
            override val photoDisplay: PhotoDisplay = PhotoDisplay.Ratio(1.33f)
        }

        @Instrumented
        class TabletLandscape : HomeownerLayout {
            override val tabContentVerticalMargin: Dp = 48.dp
            override val tabContentHorizontalMargin: Dp = 80.dp
            override val photoDisplay: PhotoDisplay = PhotoDisplay.FixedHeight(268.dp)
        }

        @Instrumented
        class TabletPortrait : HomeownerLayout {
            override val tabContentVerticalMargin: Dp = 48.dp
            override val tabContentHorizontalMargin: Dp = 48.dp
            override val photoDisplay: PhotoDisplay = PhotoDisplay.FixedHeight(336.dp)
        }
    }
}
