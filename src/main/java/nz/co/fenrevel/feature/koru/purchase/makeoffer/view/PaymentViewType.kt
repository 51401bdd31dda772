/*
 * Three payment kinds that PaymentViewData can carry as its type.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.view

enum class PaymentViewType {
    PING, AFTER_PAY, OTHER
}
