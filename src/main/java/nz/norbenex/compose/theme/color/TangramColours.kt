/*
 * Supplies the Compose colour palettes for the app's theme: getColourPalette takes a dark-theme
 * flag and returns one of two TangramColorPalette instances. Each instance is built by a
 * composable getter from the named colour constants of the theme package, plus one colour read
 * from Android resources. Because the getters are @Composable and nothing is cached, every call
 * builds a fresh palette within the current composition, so callers must invoke getColourPalette
 * from composable code. Both palettes pass their arguments positionally in the same constructor
 * order, so a given slot plays the same role in each.
 */
package nz.norbenex.compose.theme.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.R
import nz.norbenex.compose.theme.*

/**
 * Provides colour palettes for the different colour schemes supported by tangram
 *
 */
@Instrumented
object TangramColours {

    // Selection is a plain two-way branch with no fallback: true yields the dark palette and false
    // the light one. For example, getColourPalette(true) builds the dark palette, whose first slot
    // is the resource colour from accentBridge.
    @Composable
    fun getColourPalette (darkTheme: Boolean): TangramColorPalette = if (darkTheme) {
        // Only this branch is evaluated, so the light palette is never constructed when the dark
        // one is requested.
        darkColorPalette
    } else {
        // Likewise the dark getter does not run here, so each call constructs exactly one palette.
        lightColorPalette
    }

    // Unlike the other entries, this colour is not a Kotlin constant; it is looked up from the
    // resources of the current composition's context on every access.
    private val accentBridge: Color
        // Each palette reads this getter twice, once for its first slot and once for a slot near
        // the end, so colorResource runs twice per palette build.
        @Composable get() = colorResource(R.color.tg_primary)

    // Arguments are passed in TangramColorPalette's constructor order.
    private val darkColorPalette: TangramColorPalette
        // The text shades here are silverfern10 at full opacity and at 0.87, 0.64 and 0.36 alpha,
        // mirroring the light palette's bluffoyster900 steps at the same alphas. The lone boolean
        // slot is true here and false in the light palette. The two ten-entry arrays keep the same
        // hue order as their light counterparts, from pohutukawa through glacier, and differ only
        // in shade numbers.
        @Composable get() = TangramColorPalette(
            accentBridge,
            hokeypokey500,
            silverfern10,
            silverfern10.copy(alpha = 0.87f),
            silverfern10.copy(alpha = 0.64f),
            silverfern10.copy(alpha = 0.36f),
            silverfern5,
            feijoa400,
            feijoa600,
            silverfern900,
            hokeypokey300,
            hokeypokey400,
            silverfern900,
            pohutukawa500,
            pohutukawa600,
            silverfern900,
            tasman600,
            Color.White,
            glacier300,
            glacier700,
            glacier500,
            glacier700,
            glacier200.copy(alpha = 0.25f),
            glacier200.copy(alpha = 0.15f),
            Color(0xEEFFEB33),
            hokeypokey300,
            hokeypokey400,
            hokeypokey900,
            tasman400,
            Color.White.copy(alpha = 0.09f),
            Color(0xFF3B3B3B),
            Color(0xFF121212),
            glacier900,
            bluffoyster700,
            Color(0x1FFFFFFF),
            Color.White.copy(alpha = 0.36f),
            glacier200.copy(alpha = 0.25f),
            Color.White,
            silverfern10,
            silverfern10,
            Color.White,
            Color.White.copy(alpha = 0.36f),
            Color.White.copy(alpha = 0.36f),
            tasman400,
            silverfern900,
            bluffoyster500,
            Color.White,
            feijoa400,
            Color.Black,
            silverfern700,
            waitomo700,
            arrayOf(
                pohutukawa5,
                jaffa10,
                hokeypokey10,
                kiwifruit10,
                feijoa10,
                waitomo10,
                paua10,
                tasman10,
                mordor10,
                glacier10
            ),
            arrayOf(
                pohutukawa200,
                jaffa200,
                hokeypokey400,
                kiwifruit500,
                feijoa300,
                waitomo300,
                paua400,
                tasman400,
                mordor200,
                glacier200
            ),
            Color(0xFF121212),
            pohutukawa400,
            true,
            Color.White.copy(alpha = 0.36f),
            Color.White.copy(alpha = 0.3f),
            Color(0xFF272727),
            Color.White.copy(alpha = 0.87f),
            blurple100,
            accentBridge,
            pohutukawa400,
            hokeypokey500,
            hokeypokey800
        )

    // Arguments are passed in TangramColorPalette's constructor order.
    private val lightColorPalette: TangramColorPalette
        // Every slot must stay aligned with the dark palette's slot for the same role. Adding or
        // reordering a TangramColorPalette parameter therefore means editing both argument lists
        // in step. Because nearly all parameters share the Color type, a misaligned list still
        // compiles and silently moves colours between roles.
        @Composable get() = TangramColorPalette(
            accentBridge,
            hokeypokey500,
            bluffoyster900,
            bluffoyster900.copy(alpha = 0.87f),
            bluffoyster900.copy(alpha = 0.64f),
            bluffoyster900.copy(alpha = 0.36f),
            bluffoyster500,
            feijoa600,
            feijoa800,
            feijoa20,
            hokeypokey500,
            hokeypokey600,
            hokeypokey20,
            pohutukawa700,
            pohutukawa800,
            pohutukawa20,
            tasman900,
            Color.White,
            tasman10,
            tasman50,
            bluffoyster50,
            bluffoyster10,
            bluffoyster30.copy(alpha = 0.25f),
            bluffoyster50.copy(alpha = 0.5f),
            Color(0xEEFFEB33),
            hokeypokey400,
            hokeypokey500,
            hokeypokey900,
            tasman600,
            bluffoyster10,
            bluffoyster10,
            Color.White,
            tasman20,
            bluffoyster10,
            bluffoyster20,
            bluffoyster30,
            bluffoyster20,
            bluffoyster600,
            silverfern10,
            silverfern10,
            bluffoyster600,
            bluffoyster900.copy(alpha = 0.36f),
            bluffoyster200,
            tasman700,
            Color.White,
            Color(0xEEE8E8E8),
            Color(0xFF757575),
            waitomo800,
            Color.White,
            bluffoyster30,
            waitomo900,
            arrayOf(
                pohutukawa20,
                jaffa30,
                hokeypokey30,
                kiwifruit30,
                feijoa30,
                waitomo30,
                paua30,
                tasman30,
                mordor30,
                glacier30
            ),
            arrayOf(
                pohutukawa400,
                jaffa400,
                hokeypokey600,
                kiwifruit700,
                feijoa500,
                waitomo500,
                paua600,
                tasman600,
                mordor400,
                glacier400
            ),
            silverfern5,
            pohutukawa600,
            false,
            bluffoyster900.copy(alpha = 0.36f),
            Color.Black.copy(alpha = 0.26f),
            Color.White,
            Color.Black,
            blurple400,
            accentBridge,
            pohutukawa600,
            hokeypokey900,
            hokeypokey900
        )
}
