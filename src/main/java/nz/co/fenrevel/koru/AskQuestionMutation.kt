/*
 * Defines the AskQuestion GraphQL mutation for the Apollo client. The listingId and comment values
 * become the $listingId and $comment variables, which the query text places into an input object
 * as targetListingId and content. The generated variables adapter writes those variables, and the
 * response adapter reads the reply into Data.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.AskQuestionMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.AskQuestionMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.AskQuestionMutationSelections

@Instrumented
data class AskQuestionMutation(
  val listingId: String,
  val comment: String
) : Mutation<AskQuestionMutation.Data> {
  override fun id(): String = "516e6fd74ac6602b8f7c0d16f05dd120187c2d1fc2a723a500f8cfff5f819a80"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "AskQuestion"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The whole instance goes to the adapter, which reads listingId and comment from it, and
    // withDefaultValues is passed through unchanged.
    AskQuestionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AskQuestionMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data of the schema's Mutation type, which matches
   * the top-level data object of a GraphQL reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  ).selections(AskQuestionMutationSelections.__root).build()

  @Instrumented
  data class Data(
    val askQuestion: AskQuestion?
  ) : Mutation.Data

  @Instrumented
  data class AskQuestion(
    val id: String?,
    val __typename: String
  )

  @Instrumented
  companion object {
    /**
     * The escaped dollar signs keep $listingId and $comment as literal GraphQL variables instead
     * of Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AskQuestion(\$listingId: String!, \$comment: String!) { askQuestion(input: { targetListingId: \$listingId content: \$comment } ) { id __typename } }"
  }
}
