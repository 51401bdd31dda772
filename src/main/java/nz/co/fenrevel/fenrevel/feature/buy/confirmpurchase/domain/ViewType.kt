/*
 * Names the three kinds of confirm-purchase screen the mapper branches on.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

enum class ViewType {
    MAKE_OFFER_TYPE,
    PURCHASE,
    GIVE_AWAY
}
