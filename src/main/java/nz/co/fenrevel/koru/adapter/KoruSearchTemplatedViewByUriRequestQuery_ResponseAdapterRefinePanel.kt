package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.RefinePanel
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment
import nz.co.fenrevel.koru.fragment.`KoruSDUIAllComponentsFragmentImpl_ResponseAdapter$KoruSDUIAllComponentsFragment`

/**
 * Reads and writes one refine panel; component fields come from the shared fragment only for the
 * typenames listed below.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$RefinePanel` :
        Adapter<RefinePanel> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RefinePanel {
        var __typename: String? = null
        var koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The typename test below needs a value, so a missing __typename throws here instead of
        // skipping the fragment.
        check(__typename != null) {
            "__typename was not found"
        }
        // The fragment is only read when the typename is one of its possible types
        if (possibleTypes("InformationLinkComponent", "SellProcessStepComponent",
                "BasicMarketplaceSearchCardComponent",
                        "FeatureComboMarketplaceSearchCardComponent",
                        "FeaturedMarketplaceSearchCardComponent",
                        "SponsoredMarketplaceSearchCardComponent", "CategorySplatComponent",
                        "MultiSelectNavigationComponent", "SingleSelectNavigationComponent",
                        "TreeNavigationComponent", "DeliveryOptionsGroupComponent",
                        "ShippingOptionsInputComponent", "PaymentMethodSelectInputComponent",
                        "PackageSelectionComponent", "OldCategorySelectorComponent",
                        "MethodTaxonomySelectionComponent", "LocationInputComponent",
                        "ListingEndTimeSelectInputComponent", "CourierCalculatorInputsComponent",
                        "AdditionalInfoComponent", "AttributeMetadataDisplayComponent",
                        "KeywordComponent", "SectionGroupComponent", "TreeSelectInputComponent",
                        "TextInputComponent", "SingleSelectInputComponent",
                        "PhotoSelectInputComponent", "NumberInputComponent",
                        "MultiSelectInputComponent", "BooleanInputComponent",
                        "InformationBoxComponent", "FeeSummaryComponent", "TopUpBalanceComponent")
                .evaluate(customScalarAdapters.falseVariables,
                        __typename,customScalarAdapters.deferredFragmentIdentifiers,
                        null)) {
            // Rewinding lets the fragment adapter reread this object, including __typename, from
            // its first key.
            reader.rewind()

            koruSDUIAllComponentsFragment =
                    `KoruSDUIAllComponentsFragmentImpl_ResponseAdapter$KoruSDUIAllComponentsFragment`.fromJson(reader,
                            customScalarAdapters)
        }
        // koruSDUIAllComponentsFragment is null for typenames outside the list, leaving a panel
        // with only __typename.
        return RefinePanel(
            __typename = __typename,
            koruSDUIAllComponentsFragment = koruSDUIAllComponentsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefinePanel,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Skipping a null fragment writes just __typename, which reads back to the same null
        // fragment.
        value.koruSDUIAllComponentsFragment?.let { objectValue ->
            `KoruSDUIAllComponentsFragmentImpl_ResponseAdapter$KoruSDUIAllComponentsFragment`.toJson(writer,
                    customScalarAdapters, objectValue)
        }
    }
}
