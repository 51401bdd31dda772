/*
 * Describes a view destination: a required viewName and uri, an optional relativePath and a
 * required list of keyed parameters. Each parameter's value is a typed value that may carry a
 * boolean, a decimal, a string or an array. The array elements use the same three scalar fields
 * but have no array field of their own, so the selection goes only one level deep.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.KeyedTypedValue
import nz.co.fenrevel.koru.type.TypedValue
import nz.co.fenrevel.koru.type.URL

@Instrumented
object KoruSDUIFullTVAFragmentSelections {
  /**
   * Scalar fields of each array element. arrValue is not selected here, so an array nested inside
   * an array is not read.
   */
  private val __arrValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "boolValue",
        type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
        name = "numValue",
        type = Decimal.type
    ).build(),
    CompiledField.Builder(
        name = "strValue",
        type = GraphQLString.type
    ).build()
  )

  /**
   * A parameter's value. All four fields are nullable, and the selection itself does not require
   * that exactly one of them holds data.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "arrValue",
        type = TypedValue.type.notNull().list()
    ).selections(
      selections = __arrValue
    ).build(),
    CompiledField.Builder(
        name = "boolValue",
        type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
        name = "numValue",
        type = Decimal.type
    ).build(),
    CompiledField.Builder(
        name = "strValue",
        type = GraphQLString.type
    ).build()
  )

  /**
   * key is required, while value may be null as a whole.
   */
  private val __parameters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "key",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "value",
        type = TypedValue.type
    ).selections(
      selections = __value
    ).build()
  )

  /**
   * parameters is typed [KeyedTypedValue!]!, so neither the list nor any of its entries may be
   * null, although the list may be empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "viewName",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "uri",
        type = URL.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "parameters",
        type = KeyedTypedValue.type.notNull().list().notNull()
    ).selections(
      selections = __parameters
    ).build(),
    CompiledField.Builder(
        name = "relativePath",
        type = GraphQLString.type
    ).build()
  )
}
