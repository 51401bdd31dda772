/*
 * Describes a polymorphic buyer protection selection. __typename is always requested, and each
 * CompiledFragment then adds its fields only when the response's __typename is in that fragment's
 * possibleTypes. The card field lists come from the sibling selection objects, which Kotlin
 * initialises when they are first accessed.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
public object BuyerProtectionDetailsFragmentSelections {
  /**
   * For example, __typename BuyerProtectionDetailsCardCovered matches both the Covered fragment
   * and the CardBase fragment, so their identical five fields merge into one set.
   * BuyerProtectionDetailsCompact matches only its own fragment, and any other typename yields
   * just __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyerProtectionDetailsCardCovered",
      possibleTypes = listOf("BuyerProtectionDetailsCardCovered")
    ).selections(BuyerProtectionDetailsCardCoveredFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyerProtectionDetailsCardNotCovered",
      possibleTypes = listOf("BuyerProtectionDetailsCardNotCovered")
    ).selections(BuyerProtectionDetailsCardNotCoveredFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyerProtectionDetailsCardAmICovered",
      possibleTypes = listOf("BuyerProtectionDetailsCardAmICovered")
    ).selections(BuyerProtectionDetailsCardAmICoveredFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyerProtectionDetailsCompact",
      possibleTypes = listOf("BuyerProtectionDetailsCompact")
    ).selections(BuyerProtectionDetailsCompactFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyerProtectionDetailsCardBase",
      possibleTypes = listOf(
        "BuyerProtectionDetailsCardAmICovered", "BuyerProtectionDetailsCardCovered",
            "BuyerProtectionDetailsCardNotCovered"
      )
    ).selections(BuyerProtectionDetailsCardBaseFragmentSelections.__root).build()
  )
}
