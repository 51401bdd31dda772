/*
 * Immutable props for a placeholder card, pairing its list item id with the shimmer group that
 * ShimmerCardViewHolder assigns to its layout.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps

@Instrumented
data class ShimmerCardViewProps(
    override val itemId: String,
    val shimmerGroup: ShimmerGroup,
) : ViewProps
