/*
 * Variants of the dealer action button, passed to each DealerFabActionListener callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

enum class DealerFab {
    NONE,
    CTA,
    LEGACY,
}
