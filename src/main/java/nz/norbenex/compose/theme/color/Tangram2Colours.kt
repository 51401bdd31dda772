/*
 * Supplies the app's light and dark Compose colour palettes. getColourPalette picks one by its
 * darkTheme flag. Each palette is rebuilt by a composable getter every time it is read, so it can
 * only be read during composition. Both palettes take their primary colour from one colour
 * resource through accentBridge. Every other slot is filled with named theme colours,
 * alpha-adjusted copies or literal ARGB values.
 */
package nz.norbenex.compose.theme.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.R
import nz.norbenex.compose.theme.*

@Instrumented
object Tangram2Colours {
    
    // Returns a new TangramColorPalette on each call because both palette properties are computed
    // getters. Nothing is cached in this object.
    @Composable
    fun getColourPalette(darkTheme: Boolean) =
        if (darkTheme) darkColorPalette else lightColorPalette
    
    // colorResource reads the current Android resources, which is why this getter must be
    // composable. The colour follows whichever resource qualifiers the current configuration
    // selects, and both palettes use it as primary.
    @get:Composable
    private val accentBridge: Color
        get() = colorResource(id = R.color.tg_primary)
    // The first ten arguments are named and stand in their declared positions, which Kotlin
    // requires for the positional arguments after them. Adding, removing or reordering a
    // TangramColorPalette parameter therefore shifts every later colour into the wrong slot. The
    // text colours are one base colour at alpha .87, .64 and .36 for secondary through quaternary.
    // The two arrays each hold ten colours in the same hue order, pohutukawa through glacier.
    @get:Composable
    private val lightColorPalette get() = TangramColorPalette(
        primary = accentBridge,
        primaryVariant = hokeypokey500,
    
        text = bluffoyster900,
        textSecondary = bluffoyster900.copy(alpha = .87f),
        textTertiary = bluffoyster900.copy(alpha = .64f),
        textQuaternary = bluffoyster900.copy(alpha = .36f),
    
        iconsPrimary = bluffoyster500,
        iconsSecondary = feijoa600,
        iconsTertiary = feijoa800,
        iconsMuted = feijoa20,

        // the remaining parameters are passed in declaration order
        hokeypokey500,
        hokeypokey600,
        hokeypokey20,
        pohutukawa700,
        pohutukawa800,
        pohutukawa20,
        bluffoyster600,
        Color.White,
        bluffoyster300,
        bluffoyster20,
        bluffoyster300,
        bluffoyster10,
        Color.Transparent,
        bluffoyster900,
        Color(0xEEFFEB33),
        blurple400,
        blurple600,
        blurple400,
        bluffoyster800,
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
            glacier30,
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
            glacier400,
        ),
        glacier10,
        pohutukawa600,
        false,
        bluffoyster900.copy(alpha = .36f),
        Color.Black.copy(alpha=.26f),
        Color.White,
        Color.Black,
        blurple400,
        Color.Black,
        pohutukawa600,
        hokeypokey900,
        hokeypokey900
    )
    
    // Matches the light palette argument for argument, so each position here must fill the same
    // slot as the light palette does. Text uses silverfern10 with the same alpha steps. The
    // boolean slot gets true where the light palette passes false. The arrays keep the same
    // ten-hue order but use different shade steps, for example pohutukawa5 and pohutukawa200 in
    // place of pohutukawa20 and pohutukawa400.
    @get:Composable
    private val darkColorPalette get() = TangramColorPalette(
        primary = accentBridge,
        primaryVariant = hokeypokey500,
        
        text = silverfern10,
        textSecondary = silverfern10.copy(alpha = .87f),
        textTertiary = silverfern10.copy(alpha = .64f),
        textQuaternary = silverfern10.copy(alpha = .36f),
        
        iconsPrimary = silverfern5,
        iconsSecondary = feijoa400,
        iconsTertiary = feijoa600,
        iconsMuted = silverfern900,

        // the remaining parameters are passed in declaration order
        hokeypokey300,
        hokeypokey400,
        silverfern900,
        pohutukawa500,
        pohutukawa600,
        silverfern900,
        Color.White.copy(alpha = .87f),
        bluffoyster900,
        bluffoyster500,
        bluffoyster100,
        bluffoyster500,
        bluffoyster100,
        Color.Transparent,
        bluffoyster10,
        Color(0xEEFFEB33),
        blurple600,
        blurple600,
        blurple600,
        bluffoyster10,
        Color.White.copy(0.09f),
        Color(0xFF3B3B3B),
        Color(0xFF121212),
        glacier900,
        bluffoyster700,
        Color(536870911),
        Color.White.copy(0.36f),
        glacier200.copy(alpha = .25f),
        Color.White,
        silverfern10,
        silverfern10,
        Color.White,
        Color.White.copy(0.36f),
        Color.White.copy(0.36f),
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
            glacier10,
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
            glacier200,
        ),
        Color(0xFF151515),
        pohutukawa400,
        true,
        Color.White.copy(0.36f),
        Color.White.copy(0.3f),
        Color(0xFF272727),
        Color.White.copy(0.87f),
        blurple100,
        Color.White.copy(0.87f),
        pohutukawa400,
        hokeypokey500,
        hokeypokey800
    )
}
