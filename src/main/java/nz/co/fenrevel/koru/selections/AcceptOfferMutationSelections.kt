/*
 * Describes the Apollo selection set for the acceptOffer mutation. It passes the offerUrn variable
 * as the offer URN argument and reads back only the non-null success flag of the non-null result.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import nz.co.fenrevel.koru.type.GenericOutput
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.Mutation

public object AcceptOfferMutationSelections {
  private val __acceptOffer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "acceptOffer",
          type = GenericOutput.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__acceptOffer_offerURN).value(CompiledVariable("offerUrn")).build()
      ))
      .selections(__acceptOffer)
      .build()
  )
}
