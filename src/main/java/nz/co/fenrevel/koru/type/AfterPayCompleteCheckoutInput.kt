/*
 * Input data class with two required, non-null strings: a checkout id and an order token.
 */
package nz.co.fenrevel.koru.type

data class AfterPayCompleteCheckoutInput(
  val checkoutId: String,
  val orderToken: String,
)
