/*
 * Holds service-fee explanation text, an optional link and its rate table.
 */
package nz.co.fenrevel.feature.koru.purchase.model

data class LearnMoreComponent(
    val body: String?,
    val dismissLabel: String?,
    val learnMoreLink: String?,
    val rates: Rates?,
    val title: String?
)
