/*
 * Defines the app's colour palette as top-level Compose Color constants, each built from a 32-bit
 * ARGB hex literal with a fully opaque alpha byte. Most families are a single hue graded by a
 * numeric suffix, with small numbers near white and large numbers darker, so callers pick a shade
 * by step rather than by hex value. Shades marked private are visible only inside this file. A few
 * named mode colours at the end stand apart from the graded families.
 */
package nz.norbenex.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Every literal here exceeds Int range, so Kotlin types it as Long and the Color(Long) overload
 * reads it as 0xAARRGGBB; for this shade that is alpha FF (opaque), red F2, green AF, blue DC. A
 * leading byte other than FF would make the colour translucent.
 */
val Barbie100: Color = Color(0xFFF2AFDC)
val Barbie200: Color = Color(0xFFF44FAA)
val Barbie400: Color = Color(0xFFFD0884)
val Barbie600: Color = Color(0xFFDE0270)
val Barbie800: Color = Color(0xFFBE0054)

/**
 * The 5 to 50 steps of each family are pale tints close to white; here 5 is FFF8F8 and 10 is
 * FFF1F2, each losing a little green and blue while red stays at FF.
 */
val Pohutukawa5: Color = Color(0xFFFFF8F8)
val Pohutukawa10: Color = Color(0xFFFFF1F2)

val Pohutukawa20: Color = Color(0xFFFFE7E7)
/**
 * A private top-level val is file-private in Kotlin, so theme code in other files cannot reference
 * this shade until the modifier is removed; the public and private shades of one family are
 * otherwise built the same way.
 */
private val Pohutukawa30: Color = Color(0xFFFFD5D5)
private val Pohutukawa50: Color = Color(0xFFFFBCBD)

/**
 * From 100 onward the family moves into saturated reds. Each step lowers the green and blue
 * channels further, ending at 9F2023 for the private 900 step.
 */
val Pohutukawa100: Color = Color(0xFFFA999B)
val Pohutukawa200: Color = Color(0xFFF57F7E)
val Pohutukawa300: Color = Color(0xFFEF6D6B)
val Pohutukawa400: Color = Color(0xFFE95958)
val Pohutukawa500: Color = Color(0xFFE34647)
val Pohutukawa600: Color = Color(0xFFD93A3F)
val Pohutukawa700: Color = Color(0xFFC82630)
val Pohutukawa800: Color = Color(0xFFB21C2A)
private val Pohutukawa900: Color = Color(0xFF9F2023)

/**
 * The lightest and several mid steps of this family are private, so outside code can reach only
 * the public steps such as 10 through 30, 200 through 500, 700 and 800.
 */
private val Jaffa5: Color = Color(0xFFFFF8F5)
val Jaffa10: Color = Color(0xFFFFF2ED)
val Jaffa20: Color = Color(0xFFFFE9E1)
val Jaffa30: Color = Color(0xFFFFD9CA)
private val Jaffa50: Color = Color(0xFFFFC6B0)

private val Jaffa100: Color = Color(0xFFFFAF8F)
val Jaffa200: Color = Color(0xFFFF976E)
val Jaffa300: Color = Color(0xFFFF8455)
val Jaffa400: Color = Color(0xFFFC723E)
val Jaffa500: Color = Color(0xFFF3632D)
private val Jaffa600: Color = Color(0xFFE95219)
val Jaffa700: Color = Color(0xFFD54209)
val Jaffa800: Color = Color(0xFFC23802)
private val Jaffa900: Color = Color(0xFFA72F00)

/**
 * This family runs to a 1000 step (803000), one stop darker than 900. Only Silverfern also has a
 * 1000 step.
 */
val Hokeypokey5: Color = Color(0xFFFFFCF0)
val Hokeypokey10: Color = Color(0xFFFFFAE5)
val Hokeypokey20: Color = Color(0xFFFFF4D1)
val Hokeypokey30: Color = Color(0xFFFFE8AC)
private val Hokeypokey50: Color = Color(0xFFFFE18D)

private val Hokeypokey100: Color = Color(0xFFFFD972)
val Hokeypokey200: Color = Color(0xFFFFD35F)
val Hokeypokey300: Color = Color(0xFFFFCB4F)
val Hokeypokey400: Color = Color(0xFFFFC041)
val Hokeypokey500: Color = Color(0xFFF9AF2C)
val Hokeypokey600: Color = Color(0xFFEB9600)
val Hokeypokey700: Color = Color(0xFFD57800)
val Hokeypokey800: Color = Color(0xFFB45600)
val Hokeypokey900: Color = Color(0xFF943900)
private val Hokeypokey1000: Color = Color(0xFF803000)

/**
 * Only the 10, 30, 500 and 700 steps are public; every other Kiwifruit shade is file-private.
 */
private val Kiwifruit5: Color = Color(0xFFFDFFF1)

val Kiwifruit10: Color = Color(0xFFFAFEE0)
private val Kiwifruit20: Color = Color(0xFFF3F9D4)
val Kiwifruit30: Color = Color(0xFFEAF2BB)
private val Kiwifruit50: Color = Color(0xFFDFE8A4)

private val Kiwifruit100: Color = Color(0xFFD4DF87)
private val Kiwifruit200: Color = Color(0xFFCCDA70)
private val Kiwifruit300: Color = Color(0xFFC1D155)
private val Kiwifruit400: Color = Color(0xFFB8CB3D)
val Kiwifruit500: Color = Color(0xFFACC313)
private val Kiwifruit600: Color = Color(0xFF9AB91A)
val Kiwifruit700: Color = Color(0xFF88AA28)
private val Kiwifruit800: Color = Color(0xFF719C2F)
private val Kiwifruit900: Color = Color(0xFF659130)

val Feijoa5: Color = Color(0xFFF3FFF6)

val Feijoa10: Color = Color(0xFFECFDF2)

val Feijoa20: Color = Color(0xFFE1FBEA)
val Feijoa30: Color = Color(0xFFC6F3D5)
private val Feijoa50: Color = Color(0xFFA8EABE)

val Feijoa100: Color = Color(0xFF87DFA5)
private val Feijoa200: Color = Color(0xFF6FD591)
val Feijoa300: Color = Color(0xFF57C57B)
val Feijoa400: Color = Color(0xFF3CB766)
val Feijoa500: Color = Color(0xFF29A754)
val Feijoa600: Color = Color(0xFF229B4B)
val Feijoa700: Color = Color(0xFF1B8940)
val Feijoa800: Color = Color(0xFF137B37)
private val Feijoa900: Color = Color(0xFF0F6D2F)

/**
 * The 500 to 900 steps carry a zero red channel, for example 00BC82 at 500, so they read as pure
 * green-cyan rather than a muted green.
 */
private val Waitomo5: Color = Color(0xFFF1FFF7)

val Waitomo10: Color = Color(0xFFE8FEF2)
private val Waitomo20: Color = Color(0xFFD9FAE8)
val Waitomo30: Color = Color(0xFFC4F6DE)
private val Waitomo50: Color = Color(0xFFA8EED1)

private val Waitomo100: Color = Color(0xFF85E3BC)
private val Waitomo200: Color = Color(0xFF67D9AA)
val Waitomo300: Color = Color(0xFF4ECF9A)
val Waitomo400: Color = Color(0xFF34C58D)
val Waitomo500: Color = Color(0xFF00BC82)
val Waitomo600: Color = Color(0xFF00AA76)
val Waitomo700: Color = Color(0xFF00986A)
val Waitomo800: Color = Color(0xFF00825A)
val Waitomo900: Color = Color(0xFF00714B)

private val Paua5: Color = Color(0xFFF2FDFF)

val Paua10: Color = Color(0xFFE7FDFF)

private val Paua20: Color = Color(0xFFD8FAFD)
val Paua30: Color = Color(0xFFC6F1F5)
private val Paua50: Color = Color(0xFFB2E8EF)

private val Paua100: Color = Color(0xFF94DFE8)
val Paua200: Color = Color(0xFF77D6E1)
private val Paua300: Color = Color(0xFF52CCDB)
val Paua400: Color = Color(0xFF24C0D3)
private val Paua500: Color = Color(0xFF00B3C8)
val Paua600: Color = Color(0xFF02A5BC)
private val Paua700: Color = Color(0xFF0096AE)
private val Paua800: Color = Color(0xFF00869F)
private val Paua900: Color = Color(0xFF007893)

/**
 * Apart from the private 100 to 300 steps, every Tasman shade is public, including the 50 step.
 */
val Tasman5: Color = Color(0xFFF3FAFF)

val Tasman10: Color = Color(0xFFE1F3FF)

val Tasman20: Color = Color(0xFFCBEAFF)
val Tasman30: Color = Color(0xFFAEDEFF)
val Tasman50: Color = Color(0xFF8DCEFC)

private val Tasman100: Color = Color(0xFF6BBCF4)
private val Tasman200: Color = Color(0xFF52B0F0)
private val Tasman300: Color = Color(0xFF3DA5EB)
val Tasman400: Color = Color(0xFF279BE9)
val Tasman500: Color = Color(0xFF148FE2)
val Tasman600: Color = Color(0xFF007ACD)
val Tasman700: Color = Color(0xFF006EBD)
val Tasman800: Color = Color(0xFF0061AF)
val Tasman900: Color = Color(0xFF00569E)

/**
 * Only the 5 step of Tiptop is public; the rest of the family is file-private.
 */
val Tiptop5: Color = Color(0xFFF7FAFF)

private val Tiptop10: Color = Color(0xFFF0F6FF)

private val Tiptop20: Color = Color(0xFFE3ECFF)
private val Tiptop30: Color = Color(0xFFD0DFFF)
private val Tiptop50: Color = Color(0xFFBDD3FF)

private val Tiptop100: Color = Color(0xFFA1C0FE)
private val Tiptop200: Color = Color(0xFF84ACFA)
private val Tiptop300: Color = Color(0xFF659AF0)
private val Tiptop400: Color = Color(0xFF4D80E5)
private val Tiptop500: Color = Color(0xFF3B71DC)
private val Tiptop600: Color = Color(0xFF2F62C9)
private val Tiptop700: Color = Color(0xFF2656B7)
private val Tiptop800: Color = Color(0xFF1D479B)
private val Tiptop900: Color = Color(0xFF183C84)

/**
 * Only the 200 and 500 steps of Hebe are public.
 */
private val Hebe5: Color = Color(0xFFFCF7FF)
private val Hebe10: Color = Color(0xFFFCEFFF)
private val Hebe20: Color = Color(0xFFF2DDF8)
private val Hebe30: Color = Color(0xFFE5C6EB)
private val Hebe50: Color = Color(0xFFD1A9DA)

private val Hebe100: Color = Color(0xFFBC8CC5)
val Hebe200: Color = Color(0xFFAC78B8)
private val Hebe300: Color = Color(0xFF9660A0)
private val Hebe400: Color = Color(0xFF874F92)
val Hebe500: Color = Color(0xFF7B4288)
private val Hebe600: Color = Color(0xFF683473)
private val Hebe700: Color = Color(0xFF5C2B66)
private val Hebe800: Color = Color(0xFF50215A)
private val Hebe900: Color = Color(0xFF451B4F)

/**
 * Every Pinot shade is private, so none can be referenced from outside this file.
 */
private val Pinot5: Color = Color(0xFFFFF5FE)
private val Pinot10: Color = Color(0xFFFFEDFC)
private val Pinot20: Color = Color(0xFFF9E0F7)
private val Pinot30: Color = Color(0xFFEDC1E5)
private val Pinot50: Color = Color(0xFFDC9ECE)

private val Pinot100: Color = Color(0xFFCB82BB)
private val Pinot200: Color = Color(0xFFB468A0)
private val Pinot300: Color = Color(0xFFA35489)
private val Pinot400: Color = Color(0xFF944275)
private val Pinot500: Color = Color(0xFF8A3467)
private val Pinot600: Color = Color(0xFF812B5F)
private val Pinot700: Color = Color(0xFF722152)
private val Pinot800: Color = Color(0xFF661647)
private val Pinot900: Color = Color(0xFF5A143F)

/**
 * Mordor shades keep red slightly above green and blue, for example 6F5253 at 400, giving a warm
 * brownish grey. Only 10, 30, 200 and 400 are public.
 */
private val Mordor5: Color = Color(0xFFFEFAFB)

val Mordor10: Color = Color(0xFFFBF5F6)

private val Mordor20: Color = Color(0xFFF0E8E8)
val Mordor30: Color = Color(0xFFDFD3D4)
private val Mordor50: Color = Color(0xFFC9B9B9)

private val Mordor100: Color = Color(0xFFAD9696)
val Mordor200: Color = Color(0xFF94797A)
private val Mordor300: Color = Color(0xFF806263)
val Mordor400: Color = Color(0xFF6F5253)
private val Mordor500: Color = Color(0xFF5D4244)
private val Mordor600: Color = Color(0xFF4D3739)
private val Mordor700: Color = Color(0xFF422E2F)
private val Mordor800: Color = Color(0xFF352524)
private val Mordor900: Color = Color(0xFF291E1E)

/**
 * Each channel falls slightly from red to blue, for example 65605D at 500, so these greys lean
 * warm. Every step in this family is public.
 */
val Bluffoyster5: Color = Color(0xFFFAF9F8)

val Bluffoyster10: Color = Color(0xFFF6F5F4)

val Bluffoyster20: Color = Color(0xFFE8E6E3)
val Bluffoyster30: Color = Color(0xFFD7D5D2)
val Bluffoyster50: Color = Color(0xFFC4C0BC)

val Bluffoyster100: Color = Color(0xFFAEA9A5)
val Bluffoyster200: Color = Color(0xFF9B9591)
val Bluffoyster300: Color = Color(0xFF85807C)
val Bluffoyster400: Color = Color(0xFF76716D)
val Bluffoyster500: Color = Color(0xFF65605D)
val Bluffoyster600: Color = Color(0xFF5A5653)
val Bluffoyster700: Color = Color(0xFF44413D)
val Bluffoyster800: Color = Color(0xFF393531)
val Bluffoyster900: Color = Color(0xFF2F2C28)

/**
 * Red, green and blue are equal at every step, so these are neutral greys. The 500 to 1000 steps
 * fall by exactly 0x11 per channel: 666666, 555555 and so on down to 111111.
 */
val Silverfern5: Color = Color(0xFFFBFBFB)

val Silverfern10: Color = Color(0xFFF7F7F7)

val Silverfern20: Color = Color(0xFFE9E9E9)
val Silverfern30: Color = Color(0xFFDADADA)
val Silverfern50: Color = Color(0xFFC9C9C9)

val Silverfern100: Color = Color(0xFFB9B9B9)
private val Silverfern200: Color = Color(0xFFA1A1A1)
val Silverfern300: Color = Color(0xFF888888)
private val Silverfern400: Color = Color(0xFF777777)
val Silverfern500: Color = Color(0xFF666666)
val Silverfern600: Color = Color(0xFF555555)
val Silverfern700: Color = Color(0xFF444444)
val Silverfern800: Color = Color(0xFF333333)
val Silverfern900: Color = Color(0xFF222222)
val Silverfern1000: Color = Color(0xFF111111)

/**
 * Blue is the highest channel at each step, for example 5F6F88 at 500, so these greys lean cool.
 */
private val Glacier5: Color = Color(0xFFFAFBFE)

val Glacier10: Color = Color(0xFFF4F6FC)
private val Glacier20: Color = Color(0xFFE6E9EF)
val Glacier30: Color = Color(0xFFD3D8E2)
private val Glacier50: Color = Color(0xFFBBC4D5)

private val Glacier100: Color = Color(0xFFA4B1C5)
val Glacier200: Color = Color(0xFF8E9EB6)
val Glacier300: Color = Color(0xFF7B8CA6)
val Glacier400: Color = Color(0xFF6D7E98)
val Glacier500: Color = Color(0xFF5F6F88)
private val Glacier600: Color = Color(0xFF546279)
val Glacier700: Color = Color(0xFF48546A)
private val Glacier800: Color = Color(0xFF3E465C)
val Glacier900: Color = Color(0xFF323A4D)

/**
 * Blurple uses sparse steps (10, 20, 100, 400, 600, 800) rather than the full scale. The 800 value
 * 1B20AA has higher red and green than 600 at 0916A6, so darkness does not rise with the suffix
 * here.
 */
val Blurple10: Color = Color(0xFFE7E8FB)
val Blurple20: Color = Color(0xFFD1D4F4)
val Blurple100: Color = Color(0xFFA3A9E9)

val Blurple400: Color = Color(0xFF4854D3)

val Blurple600: Color = Color(0xFF0916A6)
val Blurple800: Color = Color(0xFF1B20AA)

/**
 * The surface grey 151515 lies between Silverfern1000 (111111) and Silverfern900 (222222) but
 * matches neither.
 */
val DarkModeSurface: Color = Color(0xFF151515)

/**
 * Each channel here is 0x1D, 8 higher than the 0x15 of DarkModeSurface, so content drawn in this
 * colour sits slightly lighter than that surface.
 */
val DarkModePrimarySecondaryContentGroup: Color = Color(0xFF1D1D1D)
/**
 * F4F2EF is an off-white with red above green above blue, close to but not equal to Bluffoyster10
 * (F6F5F4).
 */
val LightModeSecondaryContentGroup: Color = Color(0xFFF4F2EF)
