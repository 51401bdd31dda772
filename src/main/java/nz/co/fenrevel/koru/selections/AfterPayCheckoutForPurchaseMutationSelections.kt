/*
 * Describes the Apollo selection set for the afterPayCheckoutForPurchase mutation. It passes one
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

public object AfterPayCheckoutForPurchaseMutationSelections {
  private val __afterPayCheckoutForPurchase: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "redirectCheckoutUrl",
          type = URL.type
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "afterPayCheckoutForPurchase",
          type = AfterPayCheckoutDetails.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__afterPayCheckoutForPurchase_input).value(CompiledVariable("input")).build()
      ))
      .selections(__afterPayCheckoutForPurchase)
      .build()
  )
}
