/*
 * Converts the JSON of a package option, and its optional extras component, to and from Kotlin
 * objects through Apollo adapters. The outer adapter walks the option's keys and hands the
 * extrasComponent value to the nested adapter. That adapter reads the __typename first, then
 * rewinds to parse the same object again as a boolean-input fragment when the type matches.
 * Writing reverses the path: each field is emitted under its response name, and the extras object
 * is wrapped and serialised by the same nested adapter.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented

object KoruSDUIPackageOptionFragmentImpl_ResponseAdapter {
    /**
     * Adapter for the polymorphic extras object; it keeps no state and relies on being wrapped
     * with obj(true) so the reader it receives can be rewound.
     */
    @Instrumented
    object ExtrasComponent : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPackageOptionFragment.ExtrasComponent> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            nz.co.fenrevel.koru.fragment.KoruSDUIPackageOptionFragment.ExtrasComponent {
            var __typename: String? = null
            var koruSDUIBooleanInputComponentFragment: KoruSDUIBooleanInputComponentFragment? = null
            // Only __typename is requested by name here; selectName skips other keys, and the else
            // branch leaves the loop once no listed key remains.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without __typename the type condition below cannot be checked, so reading stops with
            // an exception instead of building a partial object.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The fragment is only read when the concrete type is a BooleanInputComponent
            if (possibleTypes("BooleanInputComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding returns the reader to the start of the buffered object so the fragment
                // adapter sees every key, including those passed over while looking for
                // __typename; for any typename other than BooleanInputComponent the fragment stays
                // null.
                reader.rewind()
                koruSDUIBooleanInputComponentFragment = KoruSDUIBooleanInputComponentFragmentImpl_ResponseAdapter.KoruSDUIBooleanInputComponentFragment.fromJson(reader, customScalarAdapters)
            }

            return nz.co.fenrevel.koru.fragment.KoruSDUIPackageOptionFragment.ExtrasComponent(
                __typename = __typename,
                koruSDUIBooleanInputComponentFragment = koruSDUIBooleanInputComponentFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: nz.co.fenrevel.koru.fragment.KoruSDUIPackageOptionFragment.ExtrasComponent
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment fields are written into the same object as __typename with no name of their
            // own, matching how the read side parses them from that one object.
            val koruSDUIBooleanInputComponentFragment = value.koruSDUIBooleanInputComponentFragment
            if (koruSDUIBooleanInputComponentFragment != null) {
                KoruSDUIBooleanInputComponentFragmentImpl_ResponseAdapter.KoruSDUIBooleanInputComponentFragment.toJson(writer, customScalarAdapters, koruSDUIBooleanInputComponentFragment)
            }
        }

        private val RESPONSE_NAMES = listOf(
            "__typename"
        )
    }

    /**
     * Adapter for the package option object; the position of each name in RESPONSE_NAMES decides
     * which branch its key takes.
     */
    @Instrumented
    object KoruSDUIPackageOptionFragment : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPackageOptionFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            nz.co.fenrevel.koru.fragment.KoruSDUIPackageOptionFragment {
            var id: String? = null
            var name: String? = null
            var claims: List<String>? = null
            var extrasComponent: nz.co.fenrevel.koru.fragment.KoruSDUIPackageOptionFragment.ExtrasComponent? = null
            var isSelectable: Boolean? = null
            var priceDisplayString: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // claims may be absent or null; nullable() lets a JSON null through, and
                    // list() reads each element with StringAdapter.
                    2 -> claims = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the extras object, which is what allows the nested adapter
                    // to call rewind on it.
                    3 -> extrasComponent = ExtrasComponent.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> isSelectable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> priceDisplayString = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, name, isSelectable and priceDisplayString are required, so a missing one goes to
            // missingField, while claims and extrasComponent may stay null.
            if (id == null) {
                missingField(reader, "id")
            }

            if (name == null) {
                missingField(reader, "name")
            }

            if (isSelectable == null) {
                missingField(reader, "isSelectable")
            }

            if (priceDisplayString == null) {
                missingField(reader, "priceDisplayString")
            }

            return nz.co.fenrevel.koru.fragment.KoruSDUIPackageOptionFragment(
                id = id,
                name = name,
                claims = claims,
                extrasComponent = extrasComponent,
                isSelectable = isSelectable,
                priceDisplayString = priceDisplayString
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: nz.co.fenrevel.koru.fragment.KoruSDUIPackageOptionFragment
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("claims")
            // nullable() writes a JSON null when claims is null rather than skipping the key, so
            // all six names are written for every option.
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.claims)

            writer.name("extrasComponent")
            ExtrasComponent.obj(true).nullable().toJson(writer, customScalarAdapters, value.extrasComponent)

            writer.name("isSelectable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelectable)

            writer.name("priceDisplayString")
            StringAdapter.toJson(writer, customScalarAdapters, value.priceDisplayString)
        }

        /**
         * Order matters: index 3 is extrasComponent, so inserting a name before it would shift
         * every later when branch.
         */
        private val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "claims",
            "extrasComponent",
            "isSelectable",
            "priceDisplayString"
        )
    }
}
