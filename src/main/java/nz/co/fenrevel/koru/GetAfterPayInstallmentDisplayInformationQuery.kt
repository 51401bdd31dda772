/*
 * Describes one GraphQL query that sends a decimal amount and gets back the AfterPay installment
 * display data for it, read through the AfterPayDisplayInformation fragment. The query object
 * carries only the amount. It hands variable writing to the variables adapter and response reading
 * to the response adapter, and exposes the operation text, name and fixed id. Data wraps one
 * AfterPayInstallmentDisplayInformation, which pairs the response's __typename with the fragment's
 * fields.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.adapter.GetAfterPayInstallmentDisplayInformationQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.GetAfterPayInstallmentDisplayInformationQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation
import nz.co.fenrevel.koru.selections.GetAfterPayInstallmentDisplayInformationQuerySelections

/**
 * Information for display of AfterPay installments
 */
@Instrumented
class GetAfterPayInstallmentDisplayInformationQuery(
  val amount: Double,
) : Query<GetAfterPayInstallmentDisplayInformationQuery.Data> {
  /**
   * Information for display of AfterPay installments
   */
  @Instrumented
  class AfterPayInstallmentDisplayInformation(
    val __typename: String,
    val afterPayDisplayInformation: AfterPayDisplayInformation,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is AfterPayInstallmentDisplayInformation) return false
      if (__typename != other.__typename) return false
      if (afterPayDisplayInformation != other.afterPayDisplayInformation) return false

      return true
    }

    override fun hashCode(): Int {
      // Folds the fields in the same order equals compares them: it starts from the __typename
      // hash, then multiplies by 31 and adds the fragment's hash, so equal objects always hash
      // equally.
      var __result = __typename.hashCode()
      __result = 31 * __result + afterPayDisplayInformation.hashCode()
      return __result
    }

    override fun toString(): String =
      "AfterPayInstallmentDisplayInformation(__typename=$__typename, afterPayDisplayInformation=$afterPayDisplayInformation)"
  }

  /**
   * The query type.
   */
  @Instrumented
  class Data(
    val afterPayInstallmentDisplayInformation: AfterPayInstallmentDisplayInformation,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false
      if (afterPayInstallmentDisplayInformation != other.afterPayInstallmentDisplayInformation) return false

      return true
    }

    override fun hashCode(): Int = afterPayInstallmentDisplayInformation.hashCode()

    override fun toString(): String = "Data(afterPayInstallmentDisplayInformation=$afterPayInstallmentDisplayInformation)"
  }

  /**
   * A fixed string that is the same for every instance whatever its amount; only the amount field
   * varies between queries.
   */
  override fun id(): String = "3c7c50a6ade00d5efe79e4909d1872c47f4f9491e59b986cd155e495590af3bd"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetAfterPayInstallmentDisplayInformation"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The amount is written by the variables adapter as the $amount variable, which the document
    // declares as a non-null Decimal.
    GetAfterPayInstallmentDisplayInformationQuery_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetAfterPayInstallmentDisplayInformationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
  .selections(GetAfterPayInstallmentDisplayInformationQuerySelections.__root)
  .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is GetAfterPayInstallmentDisplayInformationQuery) return false
    // compareTo rather than == keeps equality in line with amount.hashCode(). Two NaN amounts
    // count as equal, while 0.0 and -0.0 differ, and hashing treats each case the same way.
    if (amount.compareTo(other.amount) != 0) return false

    return true
  }

  override fun hashCode(): Int = amount.hashCode()

  override fun toString(): String =
    "GetAfterPayInstallmentDisplayInformationQuery(amount=$amount)"

  companion object {
    /**
     * Computed on every read from a literal. ${'$'} places a plain dollar sign, so $amount stays
     * in the text as a GraphQL variable reference rather than being taken as Kotlin string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String

    get() = "query GetAfterPayInstallmentDisplayInformation(${'$'}amount: Decimal!) { afterPayInstallmentDisplayInformation(inputAmount: ${'$'}amount) { __typename ...AfterPayDisplayInformation } }  fragment AfterPayDisplayInformation on AfterPayDisplayInformation { installmentAmount { amount } numberOfInstallments { text value } helpLinkInformation { displayLink displayText } }"
  }
}
