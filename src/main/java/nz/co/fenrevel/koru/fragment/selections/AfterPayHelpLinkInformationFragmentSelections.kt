/*
 * Describes the help-link fragment as a flat list of two required string fields, display text then
 * link.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
public object AfterPayHelpLinkInformationFragmentSelections {
  /**
   * No field has child selections, so this list is the whole tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayText", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "displayLink", 
      type = GraphQLString.type.notNull()
    ).build()
  )
}
