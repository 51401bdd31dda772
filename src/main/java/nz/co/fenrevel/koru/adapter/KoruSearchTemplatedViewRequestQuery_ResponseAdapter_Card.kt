package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragmentImpl_ResponseAdapter_KoruSDUIAllComponentsFragment

/**
 * Reads and writes one Card. The KoruSDUIAllComponentsFragment part is present only when the
 * typename is one of the listed component types.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Card :
    Adapter<KoruSearchTemplatedViewRequestQuery.Card> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.Card {
        var __typename: String? = null
        // Only __typename is picked out here. Any other key ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the rewinding adapters, a missing __typename fails here with an
        // IllegalStateException, before any fragment read.
        val __typename_ = checkNotNull(__typename) { "__typename was not found" }
        var koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment? = null
        // The fragment is only read when the typename is one of its possible types
        if (possibleTypes("InformationLinkComponent",
                    "SellProcessStepComponent",
                    "BasicMarketplaceSearchCardComponent",
                    "FeatureComboMarketplaceSearchCardComponent",
                    "FeaturedMarketplaceSearchCardComponent",
                    "SponsoredMarketplaceSearchCardComponent",
                    "CategorySplatComponent",
                    "MultiSelectNavigationComponent",
                    "SingleSelectNavigationComponent",
                    "TreeNavigationComponent",
                    "DeliveryOptionsGroupComponent",
                    "ShippingOptionsInputComponent",
                    "PaymentMethodSelectInputComponent",
                    "PackageSelectionComponent",
                    "OldCategorySelectorComponent",
                    "MethodTaxonomySelectionComponent",
                    "LocationInputComponent",
                    "ListingEndTimeSelectInputComponent",
                    "CourierCalculatorInputsComponent",
                    "AdditionalInfoComponent",
                    "AttributeMetadataDisplayComponent",
                    "KeywordComponent",
                    "SectionGroupComponent",
                    "TreeSelectInputComponent",
                    "TextInputComponent",
                    "SingleSelectInputComponent",
                    "PhotoSelectInputComponent",
                    "NumberInputComponent",
                    "MultiSelectInputComponent",
                    "BooleanInputComponent",
                    "InformationBoxComponent",
                    "FeeSummaryComponent",
                    "TopUpBalanceComponent").evaluate(
                customScalarAdapters.falseVariables, __typename_,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewind so the fragment adapter sees the whole object from its start.
            reader.rewind()
            koruSDUIAllComponentsFragment =
                KoruSDUIAllComponentsFragmentImpl_ResponseAdapter_KoruSDUIAllComponentsFragment.fromJson(
                    reader, customScalarAdapters)
        }
        // For a typename outside the list, the card keeps only its typename and a null fragment.
        return KoruSearchTemplatedViewRequestQuery.Card(__typename_, koruSDUIAllComponentsFragment)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.Card,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment writes only __typename, so a card round-trips to the same shape it was
        // read from.
        if (value.koruSDUIAllComponentsFragment != null) {
            KoruSDUIAllComponentsFragmentImpl_ResponseAdapter_KoruSDUIAllComponentsFragment.toJson(writer,
                customScalarAdapters,
                value.koruSDUIAllComponentsFragment)
        }
    }
}
