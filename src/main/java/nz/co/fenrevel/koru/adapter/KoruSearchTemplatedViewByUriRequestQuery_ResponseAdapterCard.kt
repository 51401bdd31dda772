package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.Card
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment
import nz.co.fenrevel.koru.fragment.`KoruSDUIAllComponentsFragmentImpl_ResponseAdapter$KoruSDUIAllComponentsFragment`

/**
 * Reads and writes one search result card; its component fields come from a shared fragment that
 * applies only to certain typenames.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Card` : Adapter<Card> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card {
        var __typename: String? = null
        var koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The typename must be known before the possibleTypes test below, so a missing one fails
        // here with an IllegalStateException.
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
            // The first pass stopped after __typename; rewinding lets the fragment adapter read
            // every field of the same object from its start.
            reader.rewind()

            koruSDUIAllComponentsFragment =
                    `KoruSDUIAllComponentsFragmentImpl_ResponseAdapter$KoruSDUIAllComponentsFragment`.fromJson(reader,
                            customScalarAdapters)
        }
        // koruSDUIAllComponentsFragment stays null when the card's typename is not in the list
        // above, so callers must handle a card without component data.
        return Card(
            __typename = __typename,
            koruSDUIAllComponentsFragment = koruSDUIAllComponentsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Card,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Nothing beyond __typename is written when the fragment is null, mirroring how fromJson
        // left it unset.
        value.koruSDUIAllComponentsFragment?.let { objectValue ->
            `KoruSDUIAllComponentsFragmentImpl_ResponseAdapter$KoruSDUIAllComponentsFragment`.toJson(writer,
                    customScalarAdapters, objectValue)
        }
    }
}
