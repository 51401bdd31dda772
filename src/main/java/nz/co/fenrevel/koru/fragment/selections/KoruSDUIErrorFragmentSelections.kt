/*
 * Declares the fields read for an error message: identifying and text fields plus a list of
 * key-value parameters. It uses no fragments, and the boolean input component's state errors read
 * their items through this root list.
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
public object KoruSDUIErrorFragmentSelections {
  /**
   * Each parameter pair has a non-null string key and a non-null string value.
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
   * Every field is non-null, including messageParameters, which is a non-null list of non-null
   * pairs. An error with no parameters must therefore arrive with an empty list rather than null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "field",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userMessage",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userMessageTemplate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "messageParameters",
      type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
    ).selections(
      selections = __messageParameters
    ).build()
  )
}
