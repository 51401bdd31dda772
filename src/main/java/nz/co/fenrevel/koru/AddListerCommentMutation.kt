/*
 * Defines the AddListerComment GraphQL mutation, which posts a comment against a listing. The
 * constructor holds listingId and comment, the variables adapter writes them out, and the response
 * adapter builds Data from the reply. The reply may be null, and it carries only the new comment's
 * id and type name.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.AddListerCommentMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.AddListerCommentMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.AddListerCommentMutationSelections

@Instrumented
data class AddListerCommentMutation(
  val listingId: String,
  val comment: String
) : Mutation<AddListerCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The adapter reads listingId and comment from this instance to fill the two declared
    // variables.
    AddListerCommentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AddListerCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = nz.co.fenrevel.koru.type.Mutation.type)
          .selections(AddListerCommentMutationSelections.__root)
          .build()

  /**
   * id is nullable, so a returned comment object may lack an id, while __typename is always
   * non-null.
   */
  @Instrumented
  data class AddListerComment(
    val id: String?,
    val __typename: String
  )

  /**
   * addListerComment is nullable, so callers must handle a Data whose payload is absent.
   */
  @Instrumented
  data class Data(
    val addListerComment: AddListerComment?
  ) : Mutation.Data

  @Instrumented
  companion object {
    const val OPERATION_ID: String =
        "62f32a05ebe3c58f0fcc392425b60c628315973109d65c64358c8c587761ef95"

    val OPERATION_DOCUMENT: String
      get() = "mutation AddListerComment(\$listingId: String!, \$comment: String!) { addListerComment(input: { targetListingId: \$listingId content: \$comment } ) { id __typename } }"

    const val OPERATION_NAME: String = "AddListerComment"
  }
}
