/*
 * Re-exports the palette shades as lower-case top-level Color values, grouped by hue family with
 * one val per shade. Each val is a plain alias assigned once from the capitalised shade of the
 * same name, so editing a shade there changes it here too, and removing one there stops this file
 * from compiling. Only the listed shades get a lower-case name; the steps a family skips have
 * none.
 */
package nz.norbenex.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The colour tokens by the lower-case names that the palettes and views use; each is the shade of
 * the same name in Colors.kt.
 */
val barbie200: Color = Barbie200
val barbie400: Color = Barbie400
val barbie600: Color = Barbie600
val barbie800: Color = Barbie800

/**
 * Nine pohutukawa tokens, from 5 to 800, with no 10, 30 or 100.
 */
val pohutukawa5: Color = Pohutukawa5
val pohutukawa20: Color = Pohutukawa20
val pohutukawa200: Color = Pohutukawa200
val pohutukawa300: Color = Pohutukawa300
val pohutukawa400: Color = Pohutukawa400
val pohutukawa500: Color = Pohutukawa500
val pohutukawa600: Color = Pohutukawa600
val pohutukawa700: Color = Pohutukawa700
val pohutukawa800: Color = Pohutukawa800

val jaffa10: Color = Jaffa10
val jaffa20: Color = Jaffa20
val jaffa30: Color = Jaffa30
val jaffa200: Color = Jaffa200
val jaffa400: Color = Jaffa400
val jaffa500: Color = Jaffa500
val jaffa800: Color = Jaffa800

/**
 * Nine hokeypokey tokens, from 10 to 900, with no 100 or 200.
 */
val hokeypokey10: Color = Hokeypokey10
val hokeypokey20: Color = Hokeypokey20
val hokeypokey30: Color = Hokeypokey30
val hokeypokey300: Color = Hokeypokey300
val hokeypokey400: Color = Hokeypokey400
val hokeypokey500: Color = Hokeypokey500
val hokeypokey600: Color = Hokeypokey600
val hokeypokey800: Color = Hokeypokey800
val hokeypokey900: Color = Hokeypokey900

/**
 * Four kiwifruit tokens, with nothing between 30 and 500.
 */
val kiwifruit10: Color = Kiwifruit10
val kiwifruit30: Color = Kiwifruit30
val kiwifruit500: Color = Kiwifruit500
val kiwifruit700: Color = Kiwifruit700

/**
 * Nine feijoa tokens, from 10 to 800, with no 100 or 200.
 */
val feijoa10: Color = Feijoa10
val feijoa20: Color = Feijoa20
val feijoa30: Color = Feijoa30
val feijoa300: Color = Feijoa300
val feijoa400: Color = Feijoa400
val feijoa500: Color = Feijoa500
val feijoa600: Color = Feijoa600
val feijoa700: Color = Feijoa700
val feijoa800: Color = Feijoa800

val waitomo10: Color = Waitomo10
val waitomo30: Color = Waitomo30
val waitomo300: Color = Waitomo300
val waitomo400: Color = Waitomo400
val waitomo500: Color = Waitomo500
val waitomo600: Color = Waitomo600
val waitomo700: Color = Waitomo700
val waitomo800: Color = Waitomo800
val waitomo900: Color = Waitomo900

val paua10: Color = Paua10
val paua30: Color = Paua30
val paua400: Color = Paua400
val paua600: Color = Paua600

/**
 * Eleven tasman tokens; like bluffoyster, it includes 5, 10, 20, 30 and 50.
 */
val tasman5: Color = Tasman5
val tasman10: Color = Tasman10
val tasman20: Color = Tasman20
val tasman30: Color = Tasman30
val tasman50: Color = Tasman50
val tasman400: Color = Tasman400
val tasman500: Color = Tasman500
val tasman600: Color = Tasman600
val tasman700: Color = Tasman700
val tasman800: Color = Tasman800
val tasman900: Color = Tasman900

/**
 * A family with a single token: tiptop5 is the only tiptop shade given a lower-case name.
 */
val tiptop5: Color = Tiptop5

val hebe200: Color = Hebe200
val hebe500: Color = Hebe500

val mordor10: Color = Mordor10
val mordor30: Color = Mordor30
val mordor200: Color = Mordor200
val mordor400: Color = Mordor400

/**
 * Thirteen bluffoyster tokens, the largest group here, covering 5 to 900 except 400.
 */
val bluffoyster5: Color = Bluffoyster5
val bluffoyster10: Color = Bluffoyster10
val bluffoyster20: Color = Bluffoyster20
val bluffoyster30: Color = Bluffoyster30
val bluffoyster50: Color = Bluffoyster50
val bluffoyster100: Color = Bluffoyster100
val bluffoyster200: Color = Bluffoyster200
val bluffoyster300: Color = Bluffoyster300
val bluffoyster500: Color = Bluffoyster500
val bluffoyster600: Color = Bluffoyster600
val bluffoyster700: Color = Bluffoyster700
val bluffoyster800: Color = Bluffoyster800
val bluffoyster900: Color = Bluffoyster900

val silverfern5: Color = Silverfern5
val silverfern10: Color = Silverfern10
val silverfern20: Color = Silverfern20
val silverfern30: Color = Silverfern30
val silverfern100: Color = Silverfern100
val silverfern300: Color = Silverfern300
val silverfern500: Color = Silverfern500
val silverfern600: Color = Silverfern600
val silverfern700: Color = Silverfern700
val silverfern800: Color = Silverfern800
val silverfern900: Color = Silverfern900
/**
 * silverfern1000 is the only token with a four-digit suffix.
 */
val silverfern1000: Color = Silverfern1000

/**
 * Eight glacier tokens, with no 20, 100, 600 or 800.
 */
val glacier10: Color = Glacier10
val glacier30: Color = Glacier30
val glacier200: Color = Glacier200
val glacier300: Color = Glacier300
val glacier400: Color = Glacier400
val glacier500: Color = Glacier500
val glacier700: Color = Glacier700
val glacier900: Color = Glacier900

/**
 * Only four blurple tokens have aliases: 20, 100, 400 and 600.
 */
val blurple20: Color = Blurple20
val blurple100: Color = Blurple100
val blurple400: Color = Blurple400
val blurple600: Color = Blurple600
