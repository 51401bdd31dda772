/*
 * Holds one labelled price line, optionally with an icon, explanation and subtitle.
 */
package nz.co.fenrevel.feature.koru.purchase.model

data class PriceComponent(
    val label: String,
    val value: String,
    val icon: Icon? = null,
    val learnMoreComponent: LearnMoreComponent? = null,
    val subtitle: Subtitle? = null
)
