/*
 * Holds a required main line of text and an optional secondary line.
 */
package nz.norbenex.compose.model

data class TGTitleSubText(
    val mainText: String,
    val subText: String? = null
)
