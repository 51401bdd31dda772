/*
 * Declares the shared metadata selection: two flags, with isAllowed required and isValid nullable,
 * plus errorMessages, whose four string fields come from the private __errorMessages list.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ErrorMessageModel
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
public object CommonMetadataSelections {
  /**
   * Initialised before __root because Kotlin runs object property initialisers in source order and
   * __root reads this list; every field here is non-null.
   */
  private val __errorMessages: List<CompiledSelection> = listOf(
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
    ).build()
  )

  /**
   * errorMessages is typed notNull().list(), so the list itself may be null but no element in it
   * may be. For example, null or [] is accepted, while [null] violates the type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAllowed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "errorMessages",
      type =
          ErrorMessageModel.type.notNull().list()
    ).selections(__errorMessages).build()
  )
}
