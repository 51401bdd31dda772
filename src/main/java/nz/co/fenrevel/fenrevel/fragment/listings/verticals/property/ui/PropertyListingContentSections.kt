/*
 * Names two content sections, agent and viewing, in a private enum.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

private enum class PropertyListingContentSections {
    AGENT_SECTION,
    VIEWING_SECTION
}
