/*
 * A closed set of payment choices, so a `when` over it must handle every case.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PaymentOptions {
  data object Afterpay : PaymentOptions()

  data object BankTransfer : PaymentOptions()

  data object Cash : PaymentOptions()

  data object Ping : PaymentOptions()

  /**
   * Stands for any method not listed above, named by its label; two values are equal only when
   * their labels match.
   */
  data class Other(val label: String) : PaymentOptions()
}
