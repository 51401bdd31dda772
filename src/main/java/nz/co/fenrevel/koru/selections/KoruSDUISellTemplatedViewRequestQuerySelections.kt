/*
 * Describes the response shape of the templatedViewByParameters query, which takes the operation
 * variable input and returns a non-null response holding an optional templatedView. The selection
 * tree below that view narrows it to MobileListingFlowTemplate and its components to
 * SellProcessStepComponent through that component fragment. Each private list sits above the list
 * that embeds it, since object properties initialise in order.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.KoruSDUISellProcessStepComponentSelections
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IUIComponent
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.TemplatedView
import nz.co.fenrevel.koru.type.TemplatedViewResponse

@Instrumented
public object KoruSDUISellTemplatedViewRequestQuerySelections {
  /**
   * Elements whose __typename is not SellProcessStepComponent keep only __typename, because the
   * fragment's selections apply just to that type.
   */
  private val __components: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SellProcessStepComponent",
      possibleTypes = listOf("SellProcessStepComponent")
    ).selections(KoruSDUISellProcessStepComponentSelections.__root).build()
  )

  private val __onMobileListingFlowTemplate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "templateName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "components",
      type = IUIComponent.type.notNull().list().notNull()
    ).selections(__components).build()
  )

  /**
   * __typename decides whether the view is a MobileListingFlowTemplate; for any other type, only
   * __typename is read.
   */
  private val __templatedView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileListingFlowTemplate",
      possibleTypes = listOf("MobileListingFlowTemplate")
    ).selections(__onMobileListingFlowTemplate).build()
  )

  private val __templatedViewByParameters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "templatedView",
      type = TemplatedView.type
    ).selections(__templatedView).build()
  )

  /**
   * The response object itself is non-null, yet the templatedView under it may be null, so an
   * absent view shows up one level below the root.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "templatedViewByParameters",
      type = TemplatedViewResponse.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Query.__templatedViewByParameters_input).value(CompiledVariable("input")).build()
      )
    ).selections(__templatedViewByParameters).build()
  )
}
