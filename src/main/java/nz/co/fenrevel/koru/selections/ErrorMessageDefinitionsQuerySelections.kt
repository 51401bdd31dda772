/*
 * Describes the selection tree for the errorMessageDefinitions query. It takes no arguments and
 * returns a required list of required error definitions. Each definition brings its errorId,
 * description, userMessageTemplate and a list of key/value parameters, and none of these fields
 * may be null.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ErrorDefinitionModel
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndString

@Instrumented
object ErrorMessageDefinitionsQuerySelections {
  private val __parameters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * parameters must be present but may be empty; its key and value fields come from __parameters
   * above.
   */
  private val __errorMessageDefinitions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userMessageTemplate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parameters",
      type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
    ).selections(__parameters).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorMessageDefinitions",
      type = ErrorDefinitionModel.type.notNull().list().notNull()
    ).selections(__errorMessageDefinitions).build()
  )
}
