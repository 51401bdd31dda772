/*
 * Compiled selection set for the fragment: a non-null string id and a non-null Decimal
 * amountToTopUp. The fields follow the same order the response adapter reads.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLString

public object KoruSDUITopUpBalanceComponentFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
      name = "amountToTopUp",
      type = Decimal.type.notNull()
  ).build())
}
