/*
 * Carries an optional title and an optional details text for a details section.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data

data class DetailsSectionUiData(
    val title: String?,
    val details: String?
)
