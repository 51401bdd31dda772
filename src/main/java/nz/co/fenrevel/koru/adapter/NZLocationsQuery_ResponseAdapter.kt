/*
 * Turns the JSON response of the locations query into NZLocationsQuery data classes, and back
 * again. Data reads the single "nzLocation" object and hands it to NzLocation, which reads its
 * list of Child objects, each of which reads a list of Child1 objects. Child1 has no "children"
 * field, so the tree is always exactly three levels deep. Each fromJson collects fields by name in
 * whatever order they arrive and fails only after the object ends if a required one never came.
 * Each toJson writes the fields in a fixed order: the order of RESPONSE_NAMES.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.NZLocationsQuery
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object NZLocationsQuery_ResponseAdapter {
    /**
     * Root adapter. It is handed a reader positioned inside the top-level data object, and the
     * caller opens and closes that object.
     */
    @Instrumented
    object Data : Adapter<NZLocationsQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): NZLocationsQuery.Data {
            // Stays null until the key is seen, so a missing key and a key that was never reached
            // are treated the same way.
            var _nzLocation: NZLocationsQuery.NzLocation? = null
            while (true) {
                // selectName gives the index of the next key within RESPONSE_NAMES, so index 0
                // here means "nzLocation"; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _nzLocation =
                        NzLocation.obj().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws an exception rather than returning, so a response without
            // nzLocation never produces a Data value.
            val _nzLocation_checked = _nzLocation ?: missingField(reader, "nzLocation")
            return NZLocationsQuery.Data(
                nzLocation = _nzLocation_checked
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NZLocationsQuery.Data,
        ) {
            writer.name("nzLocation")
            // obj() wraps the field adapter so that it writes the surrounding braces;
            // NzLocation.toJson itself writes only the field names and values.
            NzLocation.obj().toJson(writer, customScalarAdapters, value.nzLocation)
        }

        /**
         * The position of each name in this list is the index that the when branches above match
         * against.
         */
        private val RESPONSE_NAMES: List<String> = listOf<String>("nzLocation")
    }

    @Instrumented
    object NzLocation : Adapter<NZLocationsQuery.NzLocation> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): NZLocationsQuery.NzLocation {
            // All four fields start as null and are filled in as their keys appear, so key order
            // in the JSON does not matter; if a key appears twice, the later value wins.
            var _id: String? = null
            var _name: String? = null
            var _shippingCode: String? = null
            var _children: List<NZLocationsQuery.Child>? = null
            while (true) {
                // Example: for {"name":"Auckland","id":"1","shippingCode":"A","children":[]}
                // selectName returns 1, 0, 2 and then 3, and each value goes into its own variable
                // before the loop ends.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _shippingCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list() turns the object adapter into an array adapter, so an empty array
                    // gives an empty list, which is not null and passes the check below.
                    3 -> _children =
                        Child.obj().list().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // The checks run in declaration order, so when several fields are missing, the error
            // names "id" first.
            val _id_checked = _id ?: missingField(reader, "id")
            val _name_checked = _name ?: missingField(reader, "name")
            val _shippingCode_checked = _shippingCode ?: missingField(reader, "shippingCode")
            val _children_checked = _children ?: missingField(reader, "children")
            return NZLocationsQuery.NzLocation(
                id = _id_checked,
                name = _name_checked,
                shippingCode = _shippingCode_checked,
                children = _children_checked
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NZLocationsQuery.NzLocation,
        ) {
            // The names and order written here match RESPONSE_NAMES, so JSON written by this
            // method can be read back by fromJson above.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("shippingCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.shippingCode)
            writer.name("children")
            Child.obj().list().toJson(writer,
                customScalarAdapters, value.children)
        }

        /**
         * Shared by fromJson only; toJson spells the names out itself, so a renamed field has to
         * be changed in both places.
         */
        private val RESPONSE_NAMES: List<String> = listOf<String>("id", "name", "shippingCode",
            "children")
    }

    @Instrumented
    object Child : Adapter<NZLocationsQuery.Child> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): NZLocationsQuery.Child {
            var _id: String? = null
            var _name: String? = null
            var _shippingCode: String? = null
            // Same pattern as NzLocation, except that the children here are Child1 values, which
            // is where the nesting stops.
            var _children: List<NZLocationsQuery.Child1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _shippingCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each element of the children array is read by Child1's obj() adapter, which
                    // consumes that element's braces.
                    3 -> _children =
                        Child1.obj().list().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            val _id_checked = _id ?: missingField(reader, "id")
            val _name_checked = _name ?: missingField(reader, "name")
            val _shippingCode_checked = _shippingCode ?: missingField(reader, "shippingCode")
            val _children_checked = _children ?: missingField(reader, "children")
            return NZLocationsQuery.Child(
                id = _id_checked,
                name = _name_checked,
                shippingCode = _shippingCode_checked,
                children = _children_checked
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NZLocationsQuery.Child,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("shippingCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.shippingCode)
            writer.name("children")
            Child1.obj().list().toJson(writer,
                customScalarAdapters, value.children)
        }

        private val RESPONSE_NAMES: List<String> = listOf<String>("id", "name", "shippingCode",
            "children")
    }

    @Instrumented
    object Child1 : Adapter<NZLocationsQuery.Child1> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): NZLocationsQuery.Child1 {
            // Leaf level: it has no children list, so the parse ends here.
            var _id: String? = null
            var _name: String? = null
            var _shippingCode: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _shippingCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three strings are required, and a missing one throws just as at the upper
            // levels.
            val _id_checked = _id ?: missingField(reader, "id")
            val _name_checked = _name ?: missingField(reader, "name")
            val _shippingCode_checked = _shippingCode ?: missingField(reader, "shippingCode")
            return NZLocationsQuery.Child1(
                id = _id_checked,
                name = _name_checked,
                shippingCode = _shippingCode_checked
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NZLocationsQuery.Child1,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("shippingCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.shippingCode)
        }

        /**
         * Holds only three names, so a "children" key at this depth does not match any branch
         * above.
         */
        private val RESPONSE_NAMES: List<String> = listOf<String>("id", "name", "shippingCode")
    }
}
