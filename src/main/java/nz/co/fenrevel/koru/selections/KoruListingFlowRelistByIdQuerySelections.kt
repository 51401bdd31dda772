/*
 * Describes the response tree of the listingFlowRelistById query for the Apollo runtime. Its
 * nesting matches the draft-by-id selections in this package: a non-null templated view response
 * holding an optional view, read only as a MobileListingFlowTemplate, whose components use the
 * shared SellProcessStepComponent fragment. It differs at the top, returning a
 * ListingFlowEditResponse identified by a String listingId.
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
import nz.co.fenrevel.koru.type.ListingFlowEditResponse
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.TemplatedView
import nz.co.fenrevel.koru.type.TemplatedViewResponse

@Instrumented
object KoruListingFlowRelistByIdQuerySelections {
  /**
   * A component whose __typename is SellProcessStepComponent gets every field from
   * KoruSDUISellProcessStepComponentSelections.__root. Any other component carries only
   * __typename.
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

  /**
   * viewName, templateName and isValid are all non-null. components may be an empty list, but
   * neither the list nor any entry may be null.
   */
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

  /**
   * The nullable templatedView sits under a non-null response, so an absent view still leaves
   * listingId and templatedViewResponse present.
   */
  private val __templatedViewResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "templatedView",
      type = TemplatedView.type
    ).selections(__templatedView).build()
  )

  /**
   * listingId is a non-null String here, where the draft selections use a UUID draftId.
   */
  private val __listingFlowRelistById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "templatedViewResponse",
      type = TemplatedViewResponse.type.notNull()
    ).selections(__templatedViewResponse).build()
  )

  /**
   * Two arguments, each bound by name to an operation variable: input and listing, both resolved
   * when the operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingFlowRelistById",
      type = ListingFlowEditResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__listingFlowRelistById_input
      ).value(CompiledVariable("input")).build(),
      CompiledArgument.Builder(
        Query.__listingFlowRelistById_listing
      ).value(CompiledVariable("listing")).build()
    )).selections(__listingFlowRelistById).build()
  )
}
