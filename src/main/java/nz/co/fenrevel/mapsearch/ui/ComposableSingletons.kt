/*
 * Holds composable lambdas for the map type switch as single shared instances, so callers reuse
 * the same lambda objects. There are two icons and a fixed MapTypeSwitch sample that is shown
 * inside a TGSurface.
 */
package nz.co.fenrevel.mapsearch.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.R
import nz.co.fenrevel.mapsearch.MapType
import nz.norbenex.compose.TGSurface

@Instrumented
object ComposableSingletons {
    object MapTypeSwitchKt {
        /**
         * Tinted white at 0.87 alpha, the same tint that nearMeIcon uses.
         */
        internal val settingsIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.settings),
                contentDescription = "Switch map type",
                tint = Color.White.copy(alpha = 0.87f),
            )
        }
        /**
         * The drawable comes from the mapsearch module's R, while settingsIcon uses the common R.
         */
        internal val nearMeIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(nz.co.fenrevel.mapsearch.R.drawable.ic_near_me),
                contentDescription = "Zoom on my location",
                tint = Color.White.copy(alpha = 0.87f),
            )
        }
        /**
         * Fixed sample state: no filter categories, satellite map type, and click handlers that do
         * nothing.
         */
        private val mapTypeSwitchContent: @Composable () -> Unit = {
            MapTypeSwitch(
                filterCategories = listOf(),
                mapType = MapType.SATELLITE,
                onClickSelfSizeIt = {},
                onClickNearMeIcon = {},
            )
        }
        /**
         * Shows the sample content inside TGSurface.
         */
        private val mapTypeSwitchSurface: @Composable () -> Unit = {
            TGSurface { mapTypeSwitchContent() }
        }
    }
}
