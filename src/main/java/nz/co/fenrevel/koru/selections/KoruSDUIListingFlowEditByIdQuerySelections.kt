/*
 * Describes the response shape of the listingFlowEditById query, which takes the operation
 * variables input and listing and reads back a listing id plus a templated view response.
 * Selections nest from __root downward: the optional templatedView is narrowed to
 * MobileListingFlowTemplate, whose components are narrowed in turn to SellProcessStepComponent and
 * read through that fragment. Each private list sits above the list that embeds it, since object
 * properties initialise in order and a forward reference would be read while still unset.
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
public object KoruSDUIListingFlowEditByIdQuerySelections {
  /**
   * Each component carries __typename so it can be matched against the fragment; elements of any
   * other concrete type get only __typename.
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
   * Read only when the view's type is MobileListingFlowTemplate; components is typed
   * [IUIComponent!]!, so neither the list nor its elements may be null, though the list may be
   * empty.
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
   * templatedView is nullable, unlike the response that holds it, so a response without a view
   * yields null at this level rather than an error.
   */
  private val __templatedViewResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "templatedView",
      type = TemplatedView.type
    ).selections(__templatedView).build()
  )

  private val __listingFlowEditById: List<CompiledSelection> = listOf(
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
   * Both arguments are bound to operation variables by name rather than to literal values, so the
   * names input and listing must match the variables the operation declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingFlowEditById",
      type = ListingFlowEditResponse.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Query.__listingFlowEditById_input).value(CompiledVariable("input")).build(),
        CompiledArgument.Builder(Query.__listingFlowEditById_listing).value(CompiledVariable("listing")).build()
      )
    ).selections(__listingFlowEditById).build()
  )
}
