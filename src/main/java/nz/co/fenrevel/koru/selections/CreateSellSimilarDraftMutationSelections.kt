/*
 * Describes the response of createSellSimilarDraft, which takes a source listing id and returns a
 * TVA under responseAddress. The fields of the TVA come from the shared
 * KoruSDUIFullTVAFragmentSelections.__root, so any change to that fragment's selections also
 * changes what this mutation reads.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.KoruSDUIFullTVAFragmentSelections
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Mutation
import nz.co.fenrevel.koru.type.TVA
import nz.co.fenrevel.koru.type.TemplatedViewResponse

@Instrumented
public object CreateSellSimilarDraftMutationSelections {
  /**
   * __typename sits next to a fragment whose type condition and only possible type are both TVA,
   * so the fragment's fields apply when the returned typename is TVA.
   */
  private val __responseAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TVA",
      possibleTypes = listOf("TVA")
    )
      .selections(KoruSDUIFullTVAFragmentSelections.__root)
      .build()
  )

  /**
   * responseAddress is non-null, so every result holds a TVA object.
   */
  private val __createSellSimilarDraft: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "responseAddress",
      type = TVA.type.notNull()
    )
      .selections(__responseAddress)
      .build()
  )

  /**
   * sourceListingId is bound to the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createSellSimilarDraft",
      type = TemplatedViewResponse.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__createSellSimilarDraft_sourceListingId
        ).value(CompiledVariable("sourceListingId"))
        .build()
      ))
      .selections(__createSellSimilarDraft)
      .build()
  )
}
