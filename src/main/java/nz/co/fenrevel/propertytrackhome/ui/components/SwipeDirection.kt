package nz.co.fenrevel.propertytrackhome.ui.components

/**
 * The way a [SwipeableItemWithActions] row slides open: [RightToLeft] shows its actions at the
 * end, [LeftToRight] at the start.
 */
enum class SwipeDirection {
    LeftToRight,
    RightToLeft,
}
