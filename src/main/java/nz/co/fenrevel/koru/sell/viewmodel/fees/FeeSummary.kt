/*
 * Bundles a total price, nullable line items and a member credit balance.
 */
package nz.co.fenrevel.koru.sell.viewmodel.fees

data class FeeSummary(val totalPrice: TotalPrice,
                      val lineItems: List<LineItem>? = emptyList(),
                      val memberCreditBalance: Double = 0.0)
