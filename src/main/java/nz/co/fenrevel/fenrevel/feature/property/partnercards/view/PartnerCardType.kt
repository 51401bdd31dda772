/*
 * Enumerates the kinds of partner card a PartnerCardUIData can be tagged with.
 */
package nz.co.fenrevel.fenrevel.feature.property.partnercards.view

enum class PartnerCardType {
    PARTNER_CARD,
    SPONSOR,
    APPRAISAL
}
