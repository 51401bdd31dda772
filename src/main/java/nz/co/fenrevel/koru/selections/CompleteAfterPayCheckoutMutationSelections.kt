/*
 * Describes the response of completeAfterPayCheckout: one non-null root field that takes the input
 * variable and returns only whether the payment succeeded.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AfterPayCompletePaymentResponse
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.Mutation

@Instrumented
public object CompleteAfterPayCheckoutMutationSelections {
  /**
   * paymentSuccessful is the only field read, so nothing else about the payment reaches callers
   * through this mutation.
   */
  private val __completeAfterPayCheckout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentSuccessful",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __completeAfterPayCheckout must be initialised above this property, or it would be passed to
   * selections as null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "completeAfterPayCheckout",
      type = AfterPayCompletePaymentResponse.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__completeAfterPayCheckout_input
        ).value(CompiledVariable("input"))
        .build()
      ))
      .selections(__completeAfterPayCheckout)
      .build()
  )
}
