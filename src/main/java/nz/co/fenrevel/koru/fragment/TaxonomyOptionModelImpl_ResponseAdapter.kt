/*
 * Converts GraphQL response JSON to and from the TaxonomyOptionModel fragment classes through
 * Apollo's Adapter interface, with one adapter object per nested type. The top-level
 * TaxonomyOptionModel adapter reads the scalar fields itself. It passes configuration,
 * selectedNode, children, parents and siblings to the Configuration, SelectedNode, Child, Parent
 * and Sibling adapters, each wrapped by obj() and then by nullable() or list(). Each fromJson
 * holds fields in local variables while selectName walks the object's keys, then checks the
 * required ones and builds the model; each toJson writes the keys in the order of its
 * RESPONSE_NAMES. No adapter keeps mutable state, and the only shared values are the fixed name
 * lists.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Inside this object, the short name TaxonomyOptionModel means the adapter below, not the model,
 * so every reference to a model class is written with its full package path.
 */
@Instrumented
internal object TaxonomyOptionModelImpl_ResponseAdapter {
    /**
     * Reads and writes one element of the children list. It sees only the inside of the object,
     * because obj() in the top-level adapter opens and closes it.
     */
    @Instrumented
    object Child : Adapter<nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Child> {
        /**
         * Example: for {"id":"7","name":"A","description":"B"}, selectName returns 1, then 2, then
         * 0, so keys may come in any order; a key seen twice keeps its last value.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Child {
            // Locals start as null, so after the loop a null value means the key was never read.
            var description: String? = null
            var id: String? = null
            var name: String? = null

            while (true) {
                // The branch numbers are positions in RESPONSE_NAMES, so this list and this when
                // must be reordered together. Any other result, such as the end of the object,
                // ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws, and because it returns Nothing the compiler treats each
            // variable as non-null afterwards, which lets the constructor below take them
            // directly.
            if (description == null) missingField(reader, "description")
            if (id == null) missingField(reader, "id")
            if (name == null) missingField(reader, "name")

            return nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Child(
                description = description,
                id = id,
                name = name,
            )
        }

        /**
         * Writes the three keys in a fixed order but never begins or ends an object; obj()
         * supplies those when the top-level adapter reaches this one.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Child,
        ) {
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        /**
         * selectName matches keys against this list: description is 0, id is 1 and name is 2,
         * mirroring the when branches above.
         */
        private val RESPONSE_NAMES = listOf(
            "description",
            "id",
            "name",
        )
    }

    /**
     * Holds a single optional flag and no required fields, so an empty object yields
     * Configuration(isEditableByUser = null).
     */
    @Instrumented
    object Configuration : Adapter<nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Configuration> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Configuration {
            var isEditableByUser: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableBooleanAdapter accepts a JSON null, which leaves isEditableByUser
                    // null, just as if the key were absent.
                    0 -> isEditableByUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no missingField check here, so a missing key simply leaves the flag null.
            return nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Configuration(
                isEditableByUser = isEditableByUser,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Configuration,
        ) {
            // A null flag is written as an explicit JSON null rather than being left out.
            writer.name("isEditableByUser")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEditableByUser)
        }

        private val RESPONSE_NAMES = listOf(
            "isEditableByUser",
        )
    }

    /**
     * Same shape and rules as Child: all three string keys are required, and a missing one ends
     * the parse through missingField.
     */
    @Instrumented
    object Parent : Adapter<nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Parent> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Parent {
            var description: String? = null
            var id: String? = null
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (description == null) missingField(reader, "description")
            if (id == null) missingField(reader, "id")
            if (name == null) missingField(reader, "name")

            return nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Parent(
                description = description,
                id = id,
                name = name,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Parent,
        ) {
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        private val RESPONSE_NAMES = listOf(
            "description",
            "id",
            "name",
        )
    }

    /**
     * Adapter for the single selectedNode object. The top-level adapter wraps it in nullable(), so
     * a JSON null in that position is returned as null without calling this fromJson.
     */
    @Instrumented
    object SelectedNode : Adapter<nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.SelectedNode> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.SelectedNode {
            var description: String? = null
            var id: String? = null
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (description == null) missingField(reader, "description")
            if (id == null) missingField(reader, "id")
            if (name == null) missingField(reader, "name")

            return nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.SelectedNode(
                description = description,
                id = id,
                name = name,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.SelectedNode,
        ) {
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        private val RESPONSE_NAMES = listOf(
            "description",
            "id",
            "name",
        )
    }

    /**
     * Handles one entry of siblings. Child, Parent, SelectedNode and this adapter read the same
     * three required keys and differ only in the model class they build.
     */
    @Instrumented
    object Sibling : Adapter<nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Sibling> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Sibling {
            var description: String? = null
            var id: String? = null
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (description == null) missingField(reader, "description")
            if (id == null) missingField(reader, "id")
            if (name == null) missingField(reader, "name")

            return nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Sibling(
                description = description,
                id = id,
                name = name,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Sibling,
        ) {
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        private val RESPONSE_NAMES = listOf(
            "description",
            "id",
            "name",
        )
    }

    /**
     * Entry point for the whole fragment. It is not wrapped in obj() in this file, and its
     * fromJson reads only keys, so the enclosing object must already be open in the reader.
     */
    @Instrumented
    object TaxonomyOptionModel : Adapter<nz.co.fenrevel.koru.fragment.TaxonomyOptionModel> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): nz.co.fenrevel.koru.fragment.TaxonomyOptionModel {
            // One local for each RESPONSE_NAMES entry. configuration and selectedNode may stay
            // null; the other six are checked after the loop.
            var id: String? = null
            var description: String? = null
            var name: String? = null
            var configuration: nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Configuration? = null
            var children: List<nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Child>? = null
            var parents: List<nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Parent>? = null
            var selectedNode: nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.SelectedNode? = null
            var siblings: List<nz.co.fenrevel.koru.fragment.TaxonomyOptionModel.Sibling>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() opens the nested object around Configuration.fromJson, and nullable()
                    // turns a JSON null into a null value without calling it.
                    3 -> configuration = Configuration.obj().nullable().fromJson(reader, customScalarAdapters)
                    // list() expects a JSON array here and reads each element as an object through
                    // Child. An empty array gives an empty list, which passes the null check
                    // below.
                    4 -> children = Child.obj().list().fromJson(reader, customScalarAdapters)
                    5 -> parents = Parent.obj().list().fromJson(reader, customScalarAdapters)
                    6 -> selectedNode = SelectedNode.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> siblings = Sibling.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The six required keys are checked in this order, so the first absent one is the one
            // reported. configuration and selectedNode are not checked because their types are
            // nullable.
            if (id == null) missingField(reader, "id")
            if (description == null) missingField(reader, "description")
            if (name == null) missingField(reader, "name")
            if (children == null) missingField(reader, "children")
            if (parents == null) missingField(reader, "parents")
            if (siblings == null) missingField(reader, "siblings")

            // Example: {id, description, name, children: [], parents: [], siblings: []} with no
            // configuration or selectedNode builds a model that has both of those null and three
            // empty lists.
            return nz.co.fenrevel.koru.fragment.TaxonomyOptionModel(
                id = id,
                description = description,
                name = name,
                configuration = configuration,
                children = children,
                parents = parents,
                selectedNode = selectedNode,
                siblings = siblings,
            )
        }

        /**
         * Emits all eight keys in RESPONSE_NAMES order, nulls included, so every key that fromJson
         * looks for is present in the output.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: nz.co.fenrevel.koru.fragment.TaxonomyOptionModel,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            // For a null configuration, nullable() writes a JSON null; otherwise obj() writes the
            // braces and Configuration.toJson fills in its key.
            writer.name("configuration")
            Configuration.obj().nullable().toJson(writer, customScalarAdapters, value.configuration)
            writer.name("children")
            Child.obj().list().toJson(writer, customScalarAdapters, value.children)
            writer.name("parents")
            Parent.obj().list().toJson(writer, customScalarAdapters, value.parents)
            writer.name("selectedNode")
            SelectedNode.obj().nullable().toJson(writer, customScalarAdapters, value.selectedNode)
            writer.name("siblings")
            Sibling.obj().list().toJson(writer, customScalarAdapters, value.siblings)
        }

        /**
         * Positions here are the branch numbers in fromJson, from 0 for id through 7 for siblings.
         * The top level starts with id, while the nested adapters start with description.
         */
        private val RESPONSE_NAMES = listOf(
            "id",
            "description",
            "name",
            "configuration",
            "children",
            "parents",
            "selectedNode",
            "siblings",
        )
    }
}
