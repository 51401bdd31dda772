/*
 * Converts one JSON response object to BuyerProtectionDetailsFragment and back. fromJson first
 * reads only __typename, then, for each fragment whose possible types include it, rewinds the
 * reader and hands the whole object to that fragment's own adapter. A card typename matches two
 * fragments, so the object can be read three times in all. toJson writes __typename, then lets
 * each non-null fragment write its fields into the same object; neither method opens or closes the
 * object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented

object BuyerProtectionDetailsFragmentImpl_ResponseAdapter {
  @Instrumented
  object BuyerProtectionDetailsFragment :
      Adapter<nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragment> {
    /**
     * Only __typename is read directly; every other field is left to the fragment adapters after a
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragment {
      // Each slot stays null unless its typename check below passes, which is how the result marks
      // a fragment as not applying.
      var __typename: String? = null
      var buyerProtectionDetailsCardCoveredFragment:
          BuyerProtectionDetailsCardCoveredFragment? = null
      var buyerProtectionDetailsCardNotCoveredFragment:
          BuyerProtectionDetailsCardNotCoveredFragment? = null
      var buyerProtectionDetailsCardAmICoveredFragment:
          BuyerProtectionDetailsCardAmICoveredFragment? = null
      var buyerProtectionDetailsCompactFragment: BuyerProtectionDetailsCompactFragment? = null
      var buyerProtectionDetailsCardBaseFragment: BuyerProtectionDetailsCardBaseFragment? = null

      // Loops until selectName returns something other than 0, meaning a name outside
      // RESPONSE_NAMES; the remaining fields are read later by the fragment adapters.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so parsing fails rather than returning a
      // value with every fragment null.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      if (possibleTypes("BuyerProtectionDetailsCardCovered").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the reader back to the start of this object, which the __typename loop has
        // already read into, so the fragment adapter sees every field.
        reader.rewind()
        buyerProtectionDetailsCardCoveredFragment =
            BuyerProtectionDetailsCardCoveredFragmentImpl_ResponseAdapter.BuyerProtectionDetailsCardCoveredFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BuyerProtectionDetailsCardNotCovered").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        buyerProtectionDetailsCardNotCoveredFragment =
            BuyerProtectionDetailsCardNotCoveredFragmentImpl_ResponseAdapter.BuyerProtectionDetailsCardNotCoveredFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BuyerProtectionDetailsCardAmICovered").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        buyerProtectionDetailsCardAmICoveredFragment =
            BuyerProtectionDetailsCardAmICoveredFragmentImpl_ResponseAdapter.BuyerProtectionDetailsCardAmICoveredFragment.fromJson(reader, customScalarAdapters)
      }
      // Compact is not in the CardBase type list below, so "BuyerProtectionDetailsCompact" fills
      // this slot alone.
      if (possibleTypes("BuyerProtectionDetailsCompact").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        buyerProtectionDetailsCompactFragment =
            BuyerProtectionDetailsCompactFragmentImpl_ResponseAdapter.BuyerProtectionDetailsCompactFragment.fromJson(reader, customScalarAdapters)
      }
      // The three card types share CardBase, so "BuyerProtectionDetailsCardNotCovered", for
      // example, sets both the NotCovered and CardBase slots, each from its own full pass over the
      // object.
      if (possibleTypes("BuyerProtectionDetailsCardAmICovered", "BuyerProtectionDetailsCardCovered", "BuyerProtectionDetailsCardNotCovered").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        buyerProtectionDetailsCardBaseFragment =
            BuyerProtectionDetailsCardBaseFragmentImpl_ResponseAdapter.BuyerProtectionDetailsCardBaseFragment.fromJson(reader, customScalarAdapters)
      }
      // A typename outside the four checked above yields only __typename with all five fragments
      // null.
      return nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragment(
        __typename = __typename,
        buyerProtectionDetailsCardCoveredFragment = buyerProtectionDetailsCardCoveredFragment,
        buyerProtectionDetailsCardNotCoveredFragment = buyerProtectionDetailsCardNotCoveredFragment,
        buyerProtectionDetailsCardAmICoveredFragment = buyerProtectionDetailsCardAmICoveredFragment,
        buyerProtectionDetailsCompactFragment = buyerProtectionDetailsCompactFragment,
        buyerProtectionDetailsCardBaseFragment = buyerProtectionDetailsCardBaseFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragment) {
      // __typename is written first because fromJson stops at the first other name and would throw
      // if __typename came later.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each non-null fragment writes its fields into this same object; a null slot writes
      // nothing.
      if (value.buyerProtectionDetailsCardCoveredFragment != null) {
        BuyerProtectionDetailsCardCoveredFragmentImpl_ResponseAdapter.BuyerProtectionDetailsCardCoveredFragment.toJson(writer, customScalarAdapters, value.buyerProtectionDetailsCardCoveredFragment)
      }
      if (value.buyerProtectionDetailsCardNotCoveredFragment != null) {
        BuyerProtectionDetailsCardNotCoveredFragmentImpl_ResponseAdapter.BuyerProtectionDetailsCardNotCoveredFragment.toJson(writer, customScalarAdapters, value.buyerProtectionDetailsCardNotCoveredFragment)
      }
      if (value.buyerProtectionDetailsCardAmICoveredFragment != null) {
        BuyerProtectionDetailsCardAmICoveredFragmentImpl_ResponseAdapter.BuyerProtectionDetailsCardAmICoveredFragment.toJson(writer, customScalarAdapters, value.buyerProtectionDetailsCardAmICoveredFragment)
      }
      if (value.buyerProtectionDetailsCompactFragment != null) {
        BuyerProtectionDetailsCompactFragmentImpl_ResponseAdapter.BuyerProtectionDetailsCompactFragment.toJson(writer, customScalarAdapters, value.buyerProtectionDetailsCompactFragment)
      }
      if (value.buyerProtectionDetailsCardBaseFragment != null) {
        BuyerProtectionDetailsCardBaseFragmentImpl_ResponseAdapter.BuyerProtectionDetailsCardBaseFragment.toJson(writer, customScalarAdapters, value.buyerProtectionDetailsCardBaseFragment)
      }
    }
  }
}
