/*
 * Converts the AttributeConditionalRequirement fragment, its Expression object and that object's
 * list of Expression1 entries between JSON and Kotlin values using Apollo adapters. Each fromJson
 * reads an object's fields in any order, keeping each in a nullable local, then fails on any field
 * that never appeared before building the value. For nested objects and lists the outer adapter
 * hands off to the inner ones through obj() and list(). Each toJson writes the same field names in
 * one fixed order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AttributeConditionalRequirementType
import nz.co.fenrevel.koru.type.adapter.AttributeConditionalRequirementType_ResponseAdapter

// JSON adapters for the AttributeConditionalRequirement fragment and its nested expression types.
object AttributeConditionalRequirementImpl_ResponseAdapter {
  @Instrumented
  object AttributeConditionalRequirement : Adapter<nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement> {
    /**
     * The position of each name is the index selectName returns, so the `when` branches in
     * fromJson must keep this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
          "errorCode",
          "expression",
          "expressionDisplay",
          "requirementType"
    )

    /**
     * Reads fields until selectName gives an index outside 0..3. The caller handles the enclosing
     * braces, as obj() does for the nested adapters here.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement {
      var errorCode: String? = null
      var expression: nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement.Expression? = null
      var expressionDisplay: String? = null
      var requirementType: AttributeConditionalRequirementType? = null
      // If a key appears twice, the later value overwrites the earlier one, since each branch just
      // reassigns its local.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errorCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expression =
              Expression.obj().fromJson(reader, customScalarAdapters)
          2 -> expressionDisplay = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> requirementType =
              AttributeConditionalRequirementType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing and throws, so after these four checks the compiler treats
      // each local as non-null in the constructor call.
      if (errorCode == null) {
        missingField(reader, "errorCode")
      }
      if (expression == null) {
        missingField(reader, "expression")
      }
      if (expressionDisplay == null) {
        missingField(reader, "expressionDisplay")
      }
      if (requirementType == null) {
        missingField(reader, "requirementType")
      }
      // Passes the four smart-cast locals straight through. Reaching this point means every field
      // was present.
      return nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement(
          errorCode = errorCode,
          expression = expression,
          expressionDisplay = expressionDisplay,
          requirementType = requirementType)
    }

    /**
     * Writes only the name/value pairs. The surrounding object braces are left to whoever wraps
     * this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement
    ) {
      writer.name("errorCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
      writer.name("expression")
      // obj() adds the begin and end of the nested object around Expression's own field writes.
      Expression.obj().toJson(writer, customScalarAdapters, value.expression)
      writer.name("expressionDisplay")
      StringAdapter.toJson(writer, customScalarAdapters, value.expressionDisplay)
      writer.name("requirementType")
      AttributeConditionalRequirementType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.requirementType)
    }
  }

  @Instrumented
  object Expression : Adapter<nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement.Expression> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "expressions",
          "rootId"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement.Expression {
      // For example, {"expressions":[{"expressionId":3},{"expressionId":5}],"rootId":3} yields
      // Expression(expressions=[Expression1(3), Expression1(5)], rootId=3).
      var expressions: List<nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement.Expression1>? = null
      var rootId: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj()-wrapped Expression1 adapter to each
          // element. An empty array gives an empty list, which passes the null check below.
          0 -> expressions =
              Expression1.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> rootId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only absence is rejected. There is no check that rootId matches any entry's expressionId.
      if (expressions == null) {
        missingField(reader, "expressions")
      }
      if (rootId == null) {
        missingField(reader, "rootId")
      }
      return nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement.Expression(
          expressions = expressions,
          rootId = rootId)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement.Expression
    ) {
      writer.name("expressions")
      // Writes the list as a JSON array, with each element enclosed by obj() and filled by
      // Expression1.toJson.
      Expression1.obj().list().toJson(writer, customScalarAdapters,
          value.expressions)
      writer.name("rootId")
      IntAdapter.toJson(writer, customScalarAdapters, value.rootId)
    }
  }

  @Instrumented
  object Expression1 : Adapter<nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement.Expression1> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "expressionId"
    )

    /**
     * Uses the same read-until-unmatched loop as the other adapters, but with a single field, so
     * only index 0 is stored.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement.Expression1 {
      var expressionId: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> expressionId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (expressionId == null) {
        missingField(reader, "expressionId")
      }
      return nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement.Expression1(
          expressionId = expressionId)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement.Expression1
    ) {
      // Emits the one field. The enclosing object braces come from the obj() wrapper used in
      // Expression.toJson.
      writer.name("expressionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.expressionId)
    }
  }
}
