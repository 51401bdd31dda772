/*
 * Holds the sticky bar's two calls to action, and the apply one may be absent.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply

internal data class PropertyStickyButtonsViewData(
    val enquireCta: Cta,
    val applyCta: Cta?,
)
