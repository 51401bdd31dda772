/*
 * Defines one GraphQL query that sends a list of courier rate inputs and, for each input, gets
 * back a delivery option with an optional single-item part. To run it, Apollo calls
 * serializeVariables to write courierRates and sends document(), id() and name() as the request.
 * It then parses the JSON under "data" with adapter() into the nested Data,
 * DeliveryOptionsForCourierRate, DeliveryOptionInput, SingleItem and Cost classes. rootField()
 * describes the same shape for code that walks the response field by field. The query keeps no
 * state besides its one constructor value, and as a data class it equals any other instance with
 * an equal courierRates list.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.DeliveryOptionsForCourierRatesQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.DeliveryOptionsForCourierRatesQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.DeliveryOptionsForCourierRatesQuerySelections
import nz.co.fenrevel.koru.type.CourierRateInput

@Instrumented
public data class DeliveryOptionsForCourierRatesQuery(
  public val courierRates: List<CourierRateInput>,
) : Query<DeliveryOptionsForCourierRatesQuery.Data> {
  /**
   * Returned unchanged on every call, so equal query instances always report the same identifier.
   */
  public override fun id(): String = "63a302b48d588354a8f07261b0687abbc7a2e86566491b695e7d50c152f80be1"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "DeliveryOptionsForCourierRates"

  /**
   * Passes this instance to the variables adapter so it can read courierRates. The Kotlin list and
   * its elements are non-nullable, matching the [CourierRateInput!]! declaration in
   * OPERATION_DOCUMENT.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = DeliveryOptionsForCourierRatesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * obj() wraps the Data adapter so it reads the "data" JSON object into a Data instance.
   */
  public override fun adapter(): Adapter<Data> = DeliveryOptionsForCourierRatesQuery_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" and typed as the schema's Query root, and its children come from the
   * selections object. They must describe the same fields as OPERATION_DOCUMENT or field-by-field
   * readers will disagree with the parsed classes.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
  .selections(selections = DeliveryOptionsForCourierRatesQuerySelections.__root)
  .build()

  @Instrumented
  public data class Data(
    public val deliveryOptionsForCourierRates: List<DeliveryOptionsForCourierRate>,
  ) : Query.Data

  @Instrumented
  public data class DeliveryOptionsForCourierRate(
    public val deliveryOptionInput: DeliveryOptionInput,
  )

  @Instrumented
  public data class DeliveryOptionInput(
    public val singleItem: SingleItem?,
  )

  /**
   * carrierName and restrictions may be null while cost and validForLocationNodeIds may not, so
   * callers only null-check the first two.
   */
  @Instrumented
  public data class SingleItem(
    public val carrierName: String?,
    public val restrictions: List<String>?,
    public val cost: Cost,
    public val validForLocationNodeIds: List<String>,
  )

  @Instrumented
  public data class Cost(
    public val amount: Double,
  )

  @Instrumented
  public companion object {
    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template. The nesting deliveryOptionInput, singleItem and cost mirrors the data
     * classes above.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query DeliveryOptionsForCourierRates(${'$'}courierRates: [CourierRateInput!]!) { deliveryOptionsForCourierRates(courierRates: ${'$'}courierRates) { deliveryOptionInput { singleItem { carrierName restrictions cost { amount } validForLocationNodeIds } } } }"
  }
}
