/*
 * Selects the fields of an error object: errorId, field, message, userMessage and
 * userMessageTemplate, all non-null strings. It also selects a non-null list of key-value message
 * parameters, whose fields come from the nested __messageParameters selection.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndString

@Instrumented
object ErrorSelections {
  /**
   * Declared above __root because object properties initialize in declaration order and __root
   * takes this list while it is being built. Both key and value are non-null strings.
   */
  private val __messageParameters: List<CompiledSelection> = listOf(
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
   * messageParameters is a non-null list of non-null pairs, so an error with no parameters carries
   * an empty list rather than null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "errorId", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "field", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "message", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "messageParameters", 
          type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
      ).selections(
          selections = __messageParameters
      ).build(), 
      CompiledField.Builder(
          name = "userMessage", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "userMessageTemplate", 
          type = GraphQLString.type.notNull()
      ).build()
  )
}
