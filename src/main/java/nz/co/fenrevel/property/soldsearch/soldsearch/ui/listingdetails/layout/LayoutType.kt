package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

/**
 * Which sold listing layout applies: Tablet is the wide two-pane case, TabletPortrait a tall tablet
 * that keeps the single column with wider padding, and Default covers everything else.
 */
enum class LayoutType {
    Default,
    TabletPortrait,
    Tablet,
}
