/*
 * Describes the response tree of the listingFlowDraftById query for the Apollo runtime, built
 * innermost first so that each list exists before the list that nests it. Data runs from __root
 * through the draft id and the templated view response. It ends at a view that is read only as a
 * MobileListingFlowTemplate, whose components take the shared SellProcessStepComponent fragment
 * fields.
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
import nz.co.fenrevel.koru.type.ListingFlowDraftResponse
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.TemplatedView
import nz.co.fenrevel.koru.type.TemplatedViewResponse
import nz.co.fenrevel.koru.type.UUID

@Instrumented
object KoruListingFlowDraftByIdQuerySelections {
  /**
   * __typename is selected alongside the fragment so the runtime can test it against
   * possibleTypes. A component of any other type gets only __typename.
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
   * components is [IUIComponent!]!: the list and every entry are non-null, so an empty list is
   * valid but a null list or a null entry is not.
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
   * templatedView is the one nullable link in this chain. When it is null, nothing below it is
   * present, though draftId and templatedViewResponse stay non-null.
   */
  private val __templatedViewResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "templatedView",
      type = TemplatedView.type
    ).selections(__templatedView).build()
  )

  private val __listingFlowDraftById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "draftId",
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "templatedViewResponse",
      type = TemplatedViewResponse.type.notNull()
    ).selections(__templatedViewResponse).build()
  )

  /**
   * Both arguments are variable references, so clientCapabilities and draftId are read from the
   * operation's variables rather than fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingFlowDraftById",
      type = ListingFlowDraftResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__listingFlowDraftById_clientCapabilities
      ).value(CompiledVariable("clientCapabilities")).build(),
      CompiledArgument.Builder(
        Query.__listingFlowDraftById_draftId
      ).value(CompiledVariable("draftId")).build()
    )).selections(__listingFlowDraftById).build()
  )
}
