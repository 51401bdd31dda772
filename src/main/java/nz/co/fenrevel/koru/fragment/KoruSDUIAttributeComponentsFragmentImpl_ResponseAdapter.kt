/*
 * Converts JSON to and from KoruSDUIAttributeComponentsFragment. fromJson first reads __typename
 * from the object. For each of the five component types it then checks whether that typename
 * satisfies the type condition. When it does, it rewinds the reader and hands the same object to
 * that fragment's adapter, so the reader has to be able to return to the start of the object.
 * toJson writes __typename and then lets each non-null fragment's adapter write its own fields
 * into the same object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import com.apollographql.apollo.api.StringAdapter

public object KoruSDUIAttributeComponentsFragmentImpl_ResponseAdapter {
    /**
     * A stateless singleton; it reads only __typename itself and leaves every other key to the
     * fragment adapters it delegates to.
     */
    @Instrumented
    public object KoruSDUIAttributeComponentsFragment :
    Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIAttributeComponentsFragment> {
        /**
         * selectName matches against this list, so index 0 means the current key is __typename.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIAttributeComponentsFragment {
            var __typename: String? = null
            // The loop ends at the first key that is not __typename or at the end of the object.
            // As a result, __typename is picked up only if it comes before any other key.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // check throws IllegalStateException with this message when no __typename was read.
            // Every type condition below depends on that value.
            check(__typename != null) {
                "__typename was not found"
            }
            var koruSDUINumberInputComponentFragment:
                    KoruSDUINumberInputComponentFragment? = null
            // evaluate receives __typename together with the variables known to be false and the
            // deferred fragment identifiers. Example: for __typename "TextInputComponent", only
            // the text check below passes, and the other four slots stay null.
            if (
                possibleTypes("NumberInputComponent").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null,
                )
            ) {
                // The __typename scan has already moved the reader forward, so it is rewound so
                // the fragment adapter reads the object from its first key; the same holds for
                // each rewind below.
                reader.rewind()
                koruSDUINumberInputComponentFragment =
                    KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter.KoruSDUINumberInputComponentFragment.fromJson(reader,
                    customScalarAdapters)
            }
            var koruSDUISingleSelectInputComponentFragment:
                    KoruSDUISingleSelectInputComponentFragment? = null
            if (
                possibleTypes("SingleSelectInputComponent").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null,
                )
            ) {
                reader.rewind()
                koruSDUISingleSelectInputComponentFragment =
                    KoruSDUISingleSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUISingleSelectInputComponentFragment.fromJson(reader,
                    customScalarAdapters)
            }
            var koruSDUITextInputComponentFragment: KoruSDUITextInputComponentFragment? = null
            if (
                possibleTypes("TextInputComponent").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null,
                )
            ) {
                reader.rewind()
                koruSDUITextInputComponentFragment = KoruSDUITextInputComponentFragmentImpl_ResponseAdapter.KoruSDUITextInputComponentFragment.fromJson(reader,
                    customScalarAdapters)
            }
            var koruSDUIBooleanInputComponentFragment:
                    KoruSDUIBooleanInputComponentFragment? = null
            if (
                possibleTypes("BooleanInputComponent").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null,
                )
            ) {
                reader.rewind()
                koruSDUIBooleanInputComponentFragment =
                    KoruSDUIBooleanInputComponentFragmentImpl_ResponseAdapter.KoruSDUIBooleanInputComponentFragment.fromJson(reader,
                    customScalarAdapters)
            }
            var koruSDUIMultiSelectInputComponentFragment:
                    KoruSDUIMultiSelectInputComponentFragment? = null
            // The five checks are independent rather than else-if. If more than one condition
            // matched, the object would be read once per match, and each of those slots would be
            // filled.
            if (
                possibleTypes("MultiSelectInputComponent").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null,
                )
            ) {
                reader.rewind()
                koruSDUIMultiSelectInputComponentFragment =
                    KoruSDUIMultiSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUIMultiSelectInputComponentFragment.fromJson(reader,
                    customScalarAdapters)
            }
            // After the check above, __typename is smart-cast to non-null. Slots whose condition
            // failed are passed along as null.
            return nz.co.fenrevel.koru.fragment.KoruSDUIAttributeComponentsFragment(
                __typename = __typename,
                koruSDUINumberInputComponentFragment = koruSDUINumberInputComponentFragment,
                koruSDUISingleSelectInputComponentFragment = koruSDUISingleSelectInputComponentFragment,
                koruSDUITextInputComponentFragment = koruSDUITextInputComponentFragment,
                koruSDUIBooleanInputComponentFragment = koruSDUIBooleanInputComponentFragment,
                koruSDUIMultiSelectInputComponentFragment = koruSDUIMultiSelectInputComponentFragment,
            )
        }

        /**
         * This writes a name and value but never begins or ends an object. The caller must open
         * the object before this call and close it afterwards.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: nz.co.fenrevel.koru.fragment.KoruSDUIAttributeComponentsFragment,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Null slots are skipped entirely. When the output is read back, which slots get
            // filled is decided again from __typename, not from which slots were set here.
            if (value.koruSDUINumberInputComponentFragment != null) {
                KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter.KoruSDUINumberInputComponentFragment.toJson(writer,
                    customScalarAdapters, value.koruSDUINumberInputComponentFragment)
            }
            if (value.koruSDUISingleSelectInputComponentFragment != null) {
                KoruSDUISingleSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUISingleSelectInputComponentFragment.toJson(writer,
                    customScalarAdapters, value.koruSDUISingleSelectInputComponentFragment)
            }
            if (value.koruSDUITextInputComponentFragment != null) {
                KoruSDUITextInputComponentFragmentImpl_ResponseAdapter.KoruSDUITextInputComponentFragment.toJson(writer,
                    customScalarAdapters, value.koruSDUITextInputComponentFragment)
            }
            if (value.koruSDUIBooleanInputComponentFragment != null) {
                KoruSDUIBooleanInputComponentFragmentImpl_ResponseAdapter.KoruSDUIBooleanInputComponentFragment.toJson(writer,
                    customScalarAdapters, value.koruSDUIBooleanInputComponentFragment)
            }
            if (value.koruSDUIMultiSelectInputComponentFragment != null) {
                KoruSDUIMultiSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUIMultiSelectInputComponentFragment.toJson(writer,
                    customScalarAdapters, value.koruSDUIMultiSelectInputComponentFragment)
            }
        }
    }
}
