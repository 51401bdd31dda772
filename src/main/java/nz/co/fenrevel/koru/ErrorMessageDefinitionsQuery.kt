/*
 * Defines a GraphQL query with no variables that fetches every error message definition: an id, a
 * description, a user message template and its key/value parameters. Apollo sends document() and
 * parses the "data" object with adapter() into Data, a list of ErrorMessageDefinition each holding
 * a list of Parameter. Since the query has no fields, equality depends only on its class.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.ErrorMessageDefinitionsQuery_ResponseAdapter
import nz.co.fenrevel.koru.selections.ErrorMessageDefinitionsQuerySelections

@Instrumented
public class ErrorMessageDefinitionsQuery() : Query<ErrorMessageDefinitionsQuery.Data> {
  public override fun id(): String = "5016c57d9689b0b0bf39c346af2892ea55f1b33593e44b4278daf36d895a298f"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "ErrorMessageDefinitions"

  /**
   * Writes nothing because the document declares no variables, so withDefaultValues has no effect
   * here.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = ErrorMessageDefinitionsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
  .selections(selections = ErrorMessageDefinitionsQuerySelections.__root)
  .build()

  /**
   * The class has no properties, so any two instances of exactly this class are equal. A subclass
   * instance is not equal, because the KClass values differ.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps hashCode consistent with equals: every equal instance returns the same
   * value.
   */
  override fun hashCode(): Int = this::class.hashCode()

  @Instrumented
  public data class Data(
    public val errorMessageDefinitions: List<ErrorMessageDefinition>,
  ) : Query.Data

  /**
   * Every property is non-nullable, including parameters, so a definition without parameters
   * arrives as an empty list rather than null.
   */
  @Instrumented
  public data class ErrorMessageDefinition(
    public val errorId: String,
    public val description: String,
    public val userMessageTemplate: String,
    public val parameters: List<Parameter>,
  )

  @Instrumented
  public data class Parameter(
    public val key: String,
    public val value: String,
  )

  @Instrumented
  public companion object {
    public val OPERATION_DOCUMENT: String
      get() = "query ErrorMessageDefinitions { errorMessageDefinitions { errorId description userMessageTemplate parameters { key value } } }"
  }
}
