/*
 * Hosts the Compose MapTypeSwitch inside a classic View, wrapped in FenreVelTheme, so View-based
 * code can drive it through plain properties. mapTypeOptions and mapType are snapshot state, so
 * assigning either one recomposes Content with the new values.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MapType

class MapTypeSwitchComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var mapTypeOptions: List<MapType> by mutableStateOf(emptyList())
    var mapType: MapType by mutableStateOf(MapType.NORMAL)
    /**
     * Neither callback is snapshot state, so a newly assigned one reaches MapTypeSwitch only when
     * Content next composes, for example after mapType changes.
     */
    var onMapTypeClickListener: ((MapType) -> Unit)? = null
    var onUserLocationClick: (() -> Unit)? = null

    @Composable
    override fun Content() {
        FenreVelTheme {
            MapTypeSwitch(
                mapTypeOptions = mapTypeOptions,
                mapType = mapType,
                onMapTypeClick = onMapTypeClickListener,
                onNearMeClick = onUserLocationClick,
            )
        }
    }

}
