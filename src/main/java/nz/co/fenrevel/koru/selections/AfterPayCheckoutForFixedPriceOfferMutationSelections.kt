/*
 * Describes the Apollo selection set for the afterPayCheckoutForFixedPriceOffer mutation. It
 * passes one input variable whole and reads only the redirect checkout URL from the non-null
 * checkout details.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import nz.co.fenrevel.koru.type.AfterPayCheckoutDetails
import nz.co.fenrevel.koru.type.Mutation
import nz.co.fenrevel.koru.type.URL

public object AfterPayCheckoutForFixedPriceOfferMutationSelections {
  private val __afterPayCheckoutForFixedPriceOffer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "redirectCheckoutUrl",
          type = URL.type
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "afterPayCheckoutForFixedPriceOffer",
          type = AfterPayCheckoutDetails.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__afterPayCheckoutForFixedPriceOffer_input).value(CompiledVariable("input")).build()
      ))
      .selections(__afterPayCheckoutForFixedPriceOffer)
      .build()
  )
}
