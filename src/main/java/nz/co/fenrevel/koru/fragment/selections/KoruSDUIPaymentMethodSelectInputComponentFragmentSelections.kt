/*
 * Describes, as Apollo compiled selections, the fields requested for a payment-method select input
 * component: its id, flags, label texts, a state object, sections of payment options and an
 * optional information box. The private lists are built first and nested into `__root` through
 * `selections`, so the tree mirrors the query: root → paymentOptionSections → options →
 * detailsComponent or learnMoreLink. Polymorphic children pair a `__typename` field with a
 * fragment that reuses another selections object's `__root`. That fragment's fields apply only
 * when the object's type name is in `possibleTypes`.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ErrorMessageModel
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InformationBoxComponent
import nz.co.fenrevel.koru.type.InformationLinkComponent
import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent
import nz.co.fenrevel.koru.type.PaymentMethodOptionInformation
import nz.co.fenrevel.koru.type.PaymentMethodOptionSection
import nz.co.fenrevel.koru.type.StringArrayComponentState
import nz.co.fenrevel.koru.type.TextInputComponent
import nz.co.fenrevel.koru.type.URL

@Instrumented
public object KoruSDUIPaymentMethodSelectInputComponentFragmentSelections {
  /**
   * Each error object asks for `__typename` so the fragment below can be matched. The fields from
   * KoruSDUIErrorFragmentSelections apply only when that name is ErrorMessageModel.
   */
  private val errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorMessageModel",
      possibleTypes = listOf(
        "ErrorMessageModel"
      )
    ).selections(
      selections = KoruSDUIErrorFragmentSelections.__root
    ).build()
  )

  /**
   * `notNull().list()` makes arrValue and errors nullable lists whose entries are never null. For
   * example, arrValue may be absent, but a present list such as two strings holds no null entry.
   * isValid has no notNull, so it may be null, while serverChangedState must be present.
   */
  private val state: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "serverChangedState",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "arrValue",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = ErrorMessageModel.type.notNull().list()
    ).selections(
      selections = errors
    ).build(),
    CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Same content as learnMoreLink below, but kept as its own list, so editing one leaves the other
   * unchanged.
   */
  private val blurbLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InformationLinkComponent",
      possibleTypes = listOf(
        "InformationLinkComponent"
      )
    ).selections(
      selections = KoruSDUIInformationLinkComponentFragmentSelections.__root
    ).build()
  )

  /**
   * Text-input fields apply only when the object's type name is TextInputComponent. The field that
   * holds this list is nullable in options.
   */
  private val detailsComponent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TextInputComponent",
      possibleTypes = listOf(
        "TextInputComponent"
      )
    ).selections(
      selections = KoruSDUITextInputComponentFragmentSelections.__root
    ).build()
  )

  private val learnMoreLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InformationLinkComponent",
      possibleTypes = listOf(
        "InformationLinkComponent"
      )
    ).selections(
      selections = KoruSDUIInformationLinkComponentFragmentSelections.__root
    ).build()
  )

  /**
   * Fields for one payment option. id, name and isEnabled are required. detailsComponent,
   * learnMoreLink and logoUrl carry no notNull and may be null. claims is a nullable list of
   * non-null strings.
   */
  private val options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "claims",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "detailsComponent",
      type = TextInputComponent.type
    ).selections(
      selections = detailsComponent
    ).build(),
    CompiledField.Builder(
      name = "learnMoreLink",
      type = InformationLinkComponent.type
    ).selections(
      selections = learnMoreLink
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = URL.type
    ).build(),
    CompiledField.Builder(
      name = "isEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * options is typed `notNull().list().notNull()`: the list and every entry are required, so a
   * section may hold an empty list of options but never null. header, blurb and blurbLink may each
   * be null.
   */
  private val paymentOptionSections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "blurb",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "blurbLink",
      type = InformationLinkComponent.type
    ).selections(
      selections = blurbLink
    ).build(),
    CompiledField.Builder(
      name = "options",
      type = PaymentMethodOptionInformation.type.notNull().list().notNull()
    ).selections(
      selections = options
    ).build()
  )

  private val informationBoxComponent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InformationBoxComponent",
      possibleTypes = listOf(
        "InformationBoxComponent"
      )
    ).selections(
      selections = KoruSDUIInfoBoxComponentFragmentSelections.__root
    ).build()
  )

  /**
   * Declared after the private lists it nests, because an object's properties initialize in
   * declaration order. multiDisplayComponent is built without sub-selections, so it is read as a
   * single value rather than an object with fields. paymentOptionSections, like options, is a
   * required list of required entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = StringArrayComponentState.type.notNull()
    ).selections(
      selections = state
    ).build(),
    CompiledField.Builder(
      name = "awaitStateChange",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "placeholder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "iconType",
      type = IconType.type
    ).build(),
    CompiledField.Builder(
      name = "multiDisplayComponent",
      type = MultiSelectDisplayComponent.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentOptionSections",
      type = PaymentMethodOptionSection.type.notNull().list().notNull()
    ).selections(
      selections = paymentOptionSections
    ).build(),
    CompiledField.Builder(
      name = "informationBoxComponent",
      type = InformationBoxComponent.type
    ).selections(
      selections = informationBoxComponent
    ).build()
  )
}
