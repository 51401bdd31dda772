/*
 * Converts one server-driven UI component object between JSON and the
 * KoruSDUIAllComponentsFragment model, which holds the object's __typename plus one nested
 * fragment per component type. Reading pulls __typename first. Then, for each candidate type, it
 * tests the name, rewinds the reader and lets that fragment's own response adapter parse the whole
 * object again, so the same JSON fields can feed more than one model. The attribute fragment is
 * parsed for every object, whatever its type. Writing runs the other way: it emits __typename,
 * then each non-null nested fragment's adapter writes its fields into the same open JSON object,
 * in the same order used for reading.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

/**
 * Holds no mutable state (the only field is a fixed name list), so its single nested adapter
 * instance can serve any number of calls.
 */
object KoruSDUIAllComponentsFragmentImpl_ResponseAdapter {
  @Instrumented
  object KoruSDUIAllComponentsFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment> {
    /**
     * Only __typename is read directly, and selectName maps it to index 0; every other field is
     * left to the nested fragment adapters, which reread the object after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The reader must support rewind(), because this method returns to the start of the current
     * object before every nested parse. The order is fixed: read __typename once, test it against
     * each candidate type name, then hand the whole object to each matching adapter plus the
     * attribute adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment {
      // Each nested fragment starts null and stays null unless its type test below passes. The
      // attribute fragment is the exception and is always assigned before the return.
      var __typename: String? = null
      var koruSDUIOldCategorySelectorComponentFragment: KoruSDUIOldCategorySelectorComponentFragment? = null
      var koruSDUIPhotoSelectInputComponentFragment: KoruSDUIPhotoSelectInputComponentFragment? = null
      var koruSDUIMethodTaxonomySelectionComponentFragment: KoruSDUIMethodTaxonomySelectionComponentFragment? = null
      var koruSDUIPaymentMethodSelectInputComponentFragment: KoruSDUIPaymentMethodSelectInputComponentFragment? = null
      var koruSDUIListingEndTimeSelectInputComponentFragment: KoruSDUIListingEndTimeSelectInputComponentFragment? = null
      var koruSDUIPackageSelectionComponentFragment: KoruSDUIPackageSelectionComponentFragment? = null
      var koruSDUIFeeSummaryComponentFragment: KoruSDUIFeeSummaryComponentFragment? = null
      var koruSDUISingleSelectNavigationComponentFragment: KoruSDUISingleSelectNavigationComponentFragment? = null
      var koruSDUIMultiSelectNavigationComponentFragment: KoruSDUIMultiSelectNavigationComponentFragment? = null
      var koruSDUITreeNavigationComponentFragment: KoruSDUITreeNavigationComponentFragment? = null
      var koruSDUIAttributeComponentsFragment: KoruSDUIAttributeComponentsFragment? = null
      var koruSDUIBasicMarketplaceSearchCardFragment: KoruSDUIBasicMarketplaceSearchCardFragment? =
          null
      var koruSDUIFeaturedMarketplaceSearchCardFragment:
          KoruSDUIFeaturedMarketplaceSearchCardFragment? = null
      var koruSDUIFeatureComboMarketplaceSearchCardFragment:
          KoruSDUIFeatureComboMarketplaceSearchCardFragment? = null
      var koruSDUIInfoBoxComponentFragment: KoruSDUIInfoBoxComponentFragment? = null

      // Stops at the first name that is not __typename, or at the end of the object, without
      // skipping that value. So __typename is found only when it comes before other fields.
      // Nothing is lost for the nested adapters, because each of them starts from a rewind to the
      // object's beginning.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter yields a non-null String. The local is nullable only so that the check
          // below can tell a present field from an absent one.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails fast when __typename was absent or came after another field, since every type test
      // and the returned model depend on it. Past this check the compiler treats __typename as a
      // non-null String.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each possibleTypes call here lists exactly one name, so the test holds only when
      // __typename equals that name exactly. The false variables and deferred fragment identifiers
      // are taken from customScalarAdapters and passed through unchanged to every test.
      var condition_OldCategorySelectorComponent =
          possibleTypes("OldCategorySelectorComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_OldCategorySelectorComponent) {
        // Rewinding puts the reader back at the start of this object, so the nested adapter sees
        // every field, __typename included. Without it, the adapter would continue from wherever
        // the __typename loop or a previous nested parse stopped.
        reader.rewind()
        koruSDUIOldCategorySelectorComponentFragment =
            KoruSDUIOldCategorySelectorComponentFragmentImpl_ResponseAdapter.KoruSDUIOldCategorySelectorComponentFragment.fromJson(reader, customScalarAdapters)
      }

      var condition_PhotoSelectInputComponent =
          possibleTypes("PhotoSelectInputComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_PhotoSelectInputComponent) {
        reader.rewind()
        koruSDUIPhotoSelectInputComponentFragment =
            KoruSDUIPhotoSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUIPhotoSelectInputComponentFragment.fromJson(reader, customScalarAdapters)
      }

      var condition_MethodTaxonomySelectionComponent =
          possibleTypes("MethodTaxonomySelectionComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_MethodTaxonomySelectionComponent) {
        reader.rewind()
        koruSDUIMethodTaxonomySelectionComponentFragment =
            KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.KoruSDUIMethodTaxonomySelectionComponentFragment.fromJson(reader, customScalarAdapters)
      }

      var condition_PaymentMethodSelectInputComponent =
          possibleTypes("PaymentMethodSelectInputComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_PaymentMethodSelectInputComponent) {
        reader.rewind()
        koruSDUIPaymentMethodSelectInputComponentFragment =
            KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUIPaymentMethodSelectInputComponentFragment.fromJson(reader, customScalarAdapters)
      }

      var condition_ListingEndTimeSelectInputComponent =
          possibleTypes("ListingEndTimeSelectInputComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_ListingEndTimeSelectInputComponent) {
        reader.rewind()
        koruSDUIListingEndTimeSelectInputComponentFragment =
            KoruSDUIListingEndTimeSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUIListingEndTimeSelectInputComponentFragment.fromJson(reader, customScalarAdapters)
      }

      var condition_PackageSelectionComponent =
          possibleTypes("PackageSelectionComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_PackageSelectionComponent) {
        reader.rewind()
        koruSDUIPackageSelectionComponentFragment =
            KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter.KoruSDUIPackageSelectionComponentFragment.fromJson(reader, customScalarAdapters)
      }

      // Example: for __typename "FeeSummaryComponent" the six earlier tests are false and this one
      // is true. The reader rewinds and the fee summary adapter fills its fragment. The later
      // tests are all false, so only this fragment and the attribute fragment end up non-null.
      var condition_FeeSummaryComponent =
          possibleTypes("FeeSummaryComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_FeeSummaryComponent) {
        reader.rewind()
        koruSDUIFeeSummaryComponentFragment =
            KoruSDUIFeeSummaryComponentFragmentImpl_ResponseAdapter.KoruSDUIFeeSummaryComponentFragment.fromJson(reader, customScalarAdapters)
      }

      // The navigation tests that follow work the same way, each matching a single type name.
      var condition_SingleSelectNavigationComponent =
          possibleTypes("SingleSelectNavigationComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_SingleSelectNavigationComponent) {
        reader.rewind()
        koruSDUISingleSelectNavigationComponentFragment =
            KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter.KoruSDUISingleSelectNavigationComponentFragment.fromJson(reader, customScalarAdapters)
      }

      var condition_MultiSelectNavigationComponent =
          possibleTypes("MultiSelectNavigationComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_MultiSelectNavigationComponent) {
        reader.rewind()
        koruSDUIMultiSelectNavigationComponentFragment =
            KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter.KoruSDUIMultiSelectNavigationComponentFragment.fromJson(reader, customScalarAdapters)
      }

      var condition_TreeNavigationComponent =
          possibleTypes("TreeNavigationComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_TreeNavigationComponent) {
        reader.rewind()
        koruSDUITreeNavigationComponentFragment =
            KoruSDUITreeNavigationComponentFragmentImpl_ResponseAdapter.KoruSDUITreeNavigationComponentFragment.fromJson(reader, customScalarAdapters)
      }

      // There is no type test here. The attribute fragment is parsed for every component, so its
      // adapter receives objects of any __typename, and toJson writes this field without a null
      // check.
      reader.rewind()
      koruSDUIAttributeComponentsFragment =
          KoruSDUIAttributeComponentsFragmentImpl_ResponseAdapter.KoruSDUIAttributeComponentsFragment.fromJson(reader, customScalarAdapters)

      // The three search-card tests compare different type names, so at most one of them can match
      // a given object.
      var condition_BasicMarketplaceSearchCardComponent =
          possibleTypes("BasicMarketplaceSearchCardComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_BasicMarketplaceSearchCardComponent) {
        reader.rewind()
        koruSDUIBasicMarketplaceSearchCardFragment =
            KoruSDUIBasicMarketplaceSearchCardFragmentImpl_ResponseAdapter.KoruSDUIBasicMarketplaceSearchCardFragment.fromJson(reader, customScalarAdapters)
      }

      var condition_FeaturedMarketplaceSearchCardComponent =
          possibleTypes("FeaturedMarketplaceSearchCardComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_FeaturedMarketplaceSearchCardComponent) {
        reader.rewind()
        koruSDUIFeaturedMarketplaceSearchCardFragment =
            KoruSDUIFeaturedMarketplaceSearchCardFragmentImpl_ResponseAdapter.KoruSDUIFeaturedMarketplaceSearchCardFragment.fromJson(reader, customScalarAdapters)
      }

      var condition_FeatureComboMarketplaceSearchCardComponent =
          possibleTypes("FeatureComboMarketplaceSearchCardComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_FeatureComboMarketplaceSearchCardComponent) {
        reader.rewind()
        koruSDUIFeatureComboMarketplaceSearchCardFragment =
            KoruSDUIFeatureComboMarketplaceSearchCardFragmentImpl_ResponseAdapter.KoruSDUIFeatureComboMarketplaceSearchCardFragment.fromJson(reader, customScalarAdapters)
      }

      // The type name tested is InformationBoxComponent, while the result goes into
      // koruSDUIInfoBoxComponentFragment. Any change to either side has to keep the two paired.
      var condition_InformationBoxComponent =
          possibleTypes("InformationBoxComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      if (condition_InformationBoxComponent) {
        reader.rewind()
        koruSDUIInfoBoxComponentFragment =
            KoruSDUIInfoBoxComponentFragmentImpl_ResponseAdapter.KoruSDUIInfoBoxComponentFragment.fromJson(reader, customScalarAdapters)
      }

      // All fourteen tested names differ and __typename is a single string, so the returned model
      // carries __typename, the attribute fragment and at most one of the fourteen conditional
      // fragments. If __typename matches none of them, only the first two are set.
      return nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment(
        __typename = __typename,
        koruSDUIOldCategorySelectorComponentFragment = koruSDUIOldCategorySelectorComponentFragment,
        koruSDUIPhotoSelectInputComponentFragment = koruSDUIPhotoSelectInputComponentFragment,
        koruSDUIMethodTaxonomySelectionComponentFragment = koruSDUIMethodTaxonomySelectionComponentFragment,
        koruSDUIPaymentMethodSelectInputComponentFragment = koruSDUIPaymentMethodSelectInputComponentFragment,
        koruSDUIListingEndTimeSelectInputComponentFragment = koruSDUIListingEndTimeSelectInputComponentFragment,
        koruSDUIPackageSelectionComponentFragment = koruSDUIPackageSelectionComponentFragment,
        koruSDUIFeeSummaryComponentFragment = koruSDUIFeeSummaryComponentFragment,
        koruSDUISingleSelectNavigationComponentFragment = koruSDUISingleSelectNavigationComponentFragment,
        koruSDUIMultiSelectNavigationComponentFragment = koruSDUIMultiSelectNavigationComponentFragment,
        koruSDUITreeNavigationComponentFragment = koruSDUITreeNavigationComponentFragment,
        koruSDUIAttributeComponentsFragment = koruSDUIAttributeComponentsFragment,
        koruSDUIBasicMarketplaceSearchCardFragment = koruSDUIBasicMarketplaceSearchCardFragment,
        koruSDUIFeaturedMarketplaceSearchCardFragment = koruSDUIFeaturedMarketplaceSearchCardFragment,
        koruSDUIFeatureComboMarketplaceSearchCardFragment = koruSDUIFeatureComboMarketplaceSearchCardFragment,
        koruSDUIInfoBoxComponentFragment = koruSDUIInfoBoxComponentFragment
      )
    }

    /**
     * Writes field names and values only, never beginObject or endObject. The caller must already
     * have opened the object and must close it afterwards. Each nested adapter writes its fields
     * straight into that same object rather than into a child object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment,
    ) {
      // __typename is written first, which suits fromJson above: its loop finds __typename only
      // when no other field comes before it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment means its type test failed when the value was read, so it is skipped and
      // adds no fields. The null check also lets the property be passed as a non-null argument to
      // the nested adapter.
      if (value.koruSDUIOldCategorySelectorComponentFragment != null)
          KoruSDUIOldCategorySelectorComponentFragmentImpl_ResponseAdapter.KoruSDUIOldCategorySelectorComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUIOldCategorySelectorComponentFragment)
      if (value.koruSDUIPhotoSelectInputComponentFragment != null)
          KoruSDUIPhotoSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUIPhotoSelectInputComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUIPhotoSelectInputComponentFragment)
      if (value.koruSDUIMethodTaxonomySelectionComponentFragment != null)
          KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.KoruSDUIMethodTaxonomySelectionComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUIMethodTaxonomySelectionComponentFragment)
      if (value.koruSDUIPaymentMethodSelectInputComponentFragment != null)
          KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUIPaymentMethodSelectInputComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUIPaymentMethodSelectInputComponentFragment)
      if (value.koruSDUIListingEndTimeSelectInputComponentFragment != null)
          KoruSDUIListingEndTimeSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUIListingEndTimeSelectInputComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUIListingEndTimeSelectInputComponentFragment)
      if (value.koruSDUIPackageSelectionComponentFragment != null)
          KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter.KoruSDUIPackageSelectionComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUIPackageSelectionComponentFragment)
      if (value.koruSDUIFeeSummaryComponentFragment != null)
          KoruSDUIFeeSummaryComponentFragmentImpl_ResponseAdapter.KoruSDUIFeeSummaryComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUIFeeSummaryComponentFragment)
      if (value.koruSDUISingleSelectNavigationComponentFragment != null)
          KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter.KoruSDUISingleSelectNavigationComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUISingleSelectNavigationComponentFragment)
      if (value.koruSDUIMultiSelectNavigationComponentFragment != null)
          KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter.KoruSDUIMultiSelectNavigationComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUIMultiSelectNavigationComponentFragment)
      if (value.koruSDUITreeNavigationComponentFragment != null)
          KoruSDUITreeNavigationComponentFragmentImpl_ResponseAdapter.KoruSDUITreeNavigationComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUITreeNavigationComponentFragment)
      // Written unconditionally, mirroring fromJson, which fills the attribute fragment for every
      // object regardless of its type.
      KoruSDUIAttributeComponentsFragmentImpl_ResponseAdapter.KoruSDUIAttributeComponentsFragment.toJson(writer, customScalarAdapters, value.koruSDUIAttributeComponentsFragment)
      if (value.koruSDUIBasicMarketplaceSearchCardFragment != null)
          KoruSDUIBasicMarketplaceSearchCardFragmentImpl_ResponseAdapter.KoruSDUIBasicMarketplaceSearchCardFragment.toJson(writer, customScalarAdapters, value.koruSDUIBasicMarketplaceSearchCardFragment)
      if (value.koruSDUIFeaturedMarketplaceSearchCardFragment != null)
          KoruSDUIFeaturedMarketplaceSearchCardFragmentImpl_ResponseAdapter.KoruSDUIFeaturedMarketplaceSearchCardFragment.toJson(writer, customScalarAdapters, value.koruSDUIFeaturedMarketplaceSearchCardFragment)
      if (value.koruSDUIFeatureComboMarketplaceSearchCardFragment != null)
          KoruSDUIFeatureComboMarketplaceSearchCardFragmentImpl_ResponseAdapter.KoruSDUIFeatureComboMarketplaceSearchCardFragment.toJson(writer, customScalarAdapters, value.koruSDUIFeatureComboMarketplaceSearchCardFragment)
      // Written last, following the same order in which fromJson tests and parses the fragments.
      // The information box fragment, like every other conditional fragment, is emitted only when
      // it is present.
      if (value.koruSDUIInfoBoxComponentFragment != null)
          KoruSDUIInfoBoxComponentFragmentImpl_ResponseAdapter.KoruSDUIInfoBoxComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUIInfoBoxComponentFragment)
    }
  }
}
