package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Describes a component containing AfterPay display information
 */
@Instrumented
data class AfterPayDisplayInformation(
  val installmentAmount: InstallmentAmount,
  val numberOfInstallments: NumberOfInstallments,
  val helpLinkInformation: HelpLinkInformation
) : Fragment.Data {
  /**
   * The amount for an installment payment for AfterPay
   */
  @Instrumented
  data class InstallmentAmount(
    val amount: Double
  )

  /**
   * Describes the number of installments involved in the AfterPay plan
   */
  @Instrumented
  data class NumberOfInstallments(
    val text: String,
    val `value`: Int
  )

  /**
   * Describes the AfterPay link and corresponding text
   */
  @Instrumented
  data class HelpLinkInformation(
    val displayLink: String,
    val displayText: String
  )
}
