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
 * Reads and writes one refine panel. The component fragment is present only for the listed
 * typenames.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_RefinePanel :
    Adapter<KoruSearchTemplatedViewRequestQuery.RefinePanel>
    {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.RefinePanel {
        var __typename: String? = null
        // Only __typename is picked out here. Other keys end the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws here, before any rewind.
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
            // Rewind so the fragment adapter reads the whole panel from its start.
            reader.rewind()
            koruSDUIAllComponentsFragment =
                KoruSDUIAllComponentsFragmentImpl_ResponseAdapter_KoruSDUIAllComponentsFragment.fromJson(
                    reader, customScalarAdapters)
        }
        // Unlisted typenames give a panel that holds only its typename.
        return KoruSearchTemplatedViewRequestQuery.RefinePanel(__typename_, koruSDUIAllComponentsFragment)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.RefinePanel,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // With no fragment, only __typename is written.
        if (value.koruSDUIAllComponentsFragment != null) {
            KoruSDUIAllComponentsFragmentImpl_ResponseAdapter_KoruSDUIAllComponentsFragment.toJson(writer,
                customScalarAdapters,
                value.koruSDUIAllComponentsFragment)
        }
    }
}
