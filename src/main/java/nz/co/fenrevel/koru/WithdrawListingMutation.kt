/*
 * Sends one GraphQL mutation that withdraws the listing whose id is given and reads back a success
 * flag. The caller passes only the bare id; the document wraps it as listingId inside an inline
 * input object. From there the flow matches the other operations: the variables adapter writes id,
 * the response adapter builds Data, and rootField() describes the selection under the Mutation
 * type.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.WithdrawListingMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.WithdrawListingMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.WithdrawListingMutationSelections

@Instrumented
public data class WithdrawListingMutation(
  public val id: String,
) : Mutation<WithdrawListingMutation.Data> {
  /**
   * This method is the operation identifier and is separate from the id property, which holds the
   * listing id sent as a variable.
   */
  public override fun id(): String = "c4198899b3b3d8b338140f220578b6d8840ad5c13e47254b2cde00573210041c"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "WithdrawListing"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = WithdrawListingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public override fun adapter(): Adapter<Data> = WithdrawListingMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  )
  .selections(selections = WithdrawListingMutationSelections.__root)
  .build()

  /**
   * withdrawListing is nullable, so when the server returns null for it there is no success value,
   * and callers must check for null before reading success.
   */
  @Instrumented
  public data class Data(
    public val withdrawListing: WithdrawListing?,
  ) : Mutation.Data

  @Instrumented
  public data class WithdrawListing(
    public val success: Boolean,
  )

  @Instrumented
  public companion object {
    /**
     * The $id variable fills listingId inside the input object, so the server never sees a
     * top-level listingId argument.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation WithdrawListing(${'$'}id: String!) { withdrawListing(input: { listingId: ${'$'}id }) { success } }"
  }
}
