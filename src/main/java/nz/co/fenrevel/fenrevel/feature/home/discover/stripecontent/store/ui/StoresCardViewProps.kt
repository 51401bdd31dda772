package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps

/**
 * Props for the card that leads to all stores, showing the avatars of the stripe's stores.
 */
@Instrumented
data class StoresCardViewProps(
    override val itemId: String,
    val avatarList: List<String>,
) : ViewProps
