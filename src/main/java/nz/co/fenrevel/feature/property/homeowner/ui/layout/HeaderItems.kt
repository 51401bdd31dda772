package nz.co.fenrevel.feature.property.homeowner.ui.layout

/**
 * The rows above the homeowner page's tab content, in their order: the photos (or the map), the
 * title and the tabs.
 */
enum class HeaderItems {
    Photo,
    Title,
    Tabs,
}
