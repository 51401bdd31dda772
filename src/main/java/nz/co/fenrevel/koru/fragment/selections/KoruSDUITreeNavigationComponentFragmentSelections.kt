/*
 * Builds the Apollo compiled selection tree for a tree navigation component: its own fields, an
 * optional returnTo target and a required list of options, each option carrying its own
 * destination. Both targets are read through the shared full TVA fragment. Child lists are
 * declared above the lists that read them, since object initialisers run in order.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.TVA
import nz.co.fenrevel.koru.type.TreeNavigationOption

@Instrumented
object KoruSDUITreeNavigationComponentFragmentSelections {
  /**
   * Selects __typename first, so the TVA fragment fields apply only when the target's typename is
   * TVA; __destination holds an identical list, and the two must be edited together to stay alike.
   */
  private val __returnTo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "TVA",
      possibleTypes = listOf("TVA")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUIFullTVAFragmentSelections.__root
    ).build()
  )

  private val __destination: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "TVA",
      possibleTypes = listOf("TVA")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUIFullTVAFragmentSelections.__root
    ).build()
  )

  /**
   * count uses the schema's own Long scalar, written fully qualified so it does not resolve to
   * kotlin.Long; destination is required for every option.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isSelected", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("expandable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("count", nz.co.fenrevel.koru.type.Long.type.notNull()).build(),
    CompiledField.Builder("destination", TVA.type.notNull())
      .selections(__destination)
      .build()
  )

  /**
   * returnTo may be null, but options is a non-null list of non-null items, so an empty list is
   * the only way to have no options.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("returnTo", TVA.type)
      .selections(__returnTo)
      .build(),
    CompiledField.Builder("options", TreeNavigationOption.type.notNull().list().notNull())
      .selections(__options)
      .build()
  )
}
