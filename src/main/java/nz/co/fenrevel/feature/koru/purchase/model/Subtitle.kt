/*
 * Pairs subtitle text with an optional learn-more icon and component.
 */
package nz.co.fenrevel.feature.koru.purchase.model

data class Subtitle(
    val text: String,
    val learnMoreIcon: Icon?,
    val learnMoreComponent: LearnMoreComponent?
)
