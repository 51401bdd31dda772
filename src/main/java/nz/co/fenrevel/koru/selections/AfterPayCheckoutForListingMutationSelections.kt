/*
 * Describes the Apollo selection set for the afterPayCheckoutForListing mutation. It passes one
 * input variable whole and reads only the nullable redirect checkout URL from the non-null
 * details.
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

public object AfterPayCheckoutForListingMutationSelections {
  private val __afterPayCheckoutForListing: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "redirectCheckoutUrl",
          type = URL.type
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "afterPayCheckoutForListing",
          type = AfterPayCheckoutDetails.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__afterPayCheckoutForListing_input).value(CompiledVariable("input")).build()
      ))
      .selections(__afterPayCheckoutForListing)
      .build()
  )
}
