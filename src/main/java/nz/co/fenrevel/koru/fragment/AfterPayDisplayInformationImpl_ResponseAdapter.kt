/*
 * Converts the AfterPay display fragment to and from GraphQL response JSON with one Apollo adapter
 * per data class. The top adapter reads and writes the three named fields and passes each nested
 * value to its own adapter wrapped by obj(), which opens and closes that JSON object around the
 * inner call. The top adapter never begins or ends an object itself, so its caller must already be
 * inside the fragment's object. Reading stops with missingField when any required field was never
 * seen.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import com.apollographql.apollo.api.missingField

public object AfterPayDisplayInformationImpl_ResponseAdapter {
  @Instrumented
  public object AfterPayDisplayInformation :
      Adapter<nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation> {
    /**
     * selectName returns each name's index in this list, and the branches in fromJson depend on
     * it. Reordering the list without reordering the branches would store values in the wrong
     * fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "installmentAmount",
        "numberOfInstallments",
        "helpLinkInformation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation {
      var installmentAmount: nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.InstallmentAmount? = null
      var numberOfInstallments: nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.NumberOfInstallments? = null
      var helpLinkInformation: nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.HelpLinkInformation? = null

      // Runs until selectName returns an index outside the list, which ends the object. If a field
      // appears twice, it is read twice and the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"amount": 12.5} under installmentAmount matches index 0, and the nested
          // adapter opens that object and builds InstallmentAmount(12.5).
          0 -> installmentAmount =
              InstallmentAmount.obj().fromJson(reader, customScalarAdapters)
          1 -> numberOfInstallments = NumberOfInstallments.obj().fromJson(reader, customScalarAdapters)
          2 -> helpLinkInformation = HelpLinkInformation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField must not return. The constructor below accepts these variables as non-null
      // only because the compiler treats this call as ending the method. The checks run in
      // declaration order, so the first absent field is the one reported.
      if (installmentAmount == null)
        missingField(reader, "installmentAmount")

      if (numberOfInstallments == null)
        missingField(reader, "numberOfInstallments")

      if (helpLinkInformation == null)
        missingField(reader, "helpLinkInformation")

      return nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation(
        installmentAmount = installmentAmount,
        numberOfInstallments = numberOfInstallments,
        helpLinkInformation = helpLinkInformation
      )
    }

    /**
     * Writes the names in the same order as RESPONSE_NAMES, with no beginObject or endObject, so
     * the caller supplies the surrounding braces. The nested values get their braces from obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation
    ) {
      writer.name("installmentAmount")
      InstallmentAmount.obj().toJson(writer,
          customScalarAdapters, value.installmentAmount)

      writer.name("numberOfInstallments")
      NumberOfInstallments.obj().toJson(writer,
          customScalarAdapters, value.numberOfInstallments)

      writer.name("helpLinkInformation")
      HelpLinkInformation.obj().toJson(writer,
          customScalarAdapters, value.helpLinkInformation)
    }
  }

  @Instrumented
  public object HelpLinkInformation : Adapter<nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.HelpLinkInformation>
      {
    private val RESPONSE_NAMES: List<String> = listOf(
        "displayLink",
        "displayText"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.HelpLinkInformation {
      var displayLink: String? = null
      var displayText: String? = null

      // For {"displayLink":"a","displayText":"b"}, the loop takes index 0 and then index 1 before
      // the next selectName ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayLink = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only a field that never appeared reaches missingField, so an empty string passes.
      if (displayLink == null)
        missingField(reader, "displayLink")

      if (displayText == null)
        missingField(reader, "displayText")

      return nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.HelpLinkInformation(
        displayLink = displayLink,
        displayText = displayText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.HelpLinkInformation
    ) {
      writer.name("displayLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayLink)

      writer.name("displayText")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayText)
    }
  }

  @Instrumented
  public object InstallmentAmount : Adapter<nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.InstallmentAmount>
      {
    private val RESPONSE_NAMES: List<String> = listOf(
        "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.InstallmentAmount {
      // Stays null until "amount" is seen, which lets the check below tell a missing amount apart
      // from an amount of zero.
      var amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (amount == null)
        missingField(reader, "amount")

      return nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.InstallmentAmount(
        amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.InstallmentAmount
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Maps the text and value pair. For {"text": "4 payments", "value": 4}, fromJson sets text at
   * index 0 and value at index 1, giving NumberOfInstallments("4 payments", 4).
   */
  @Instrumented
  public object NumberOfInstallments : Adapter<nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.NumberOfInstallments>
      {
    private val RESPONSE_NAMES: List<String> = listOf(
        "text",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.NumberOfInstallments {
      var text: String? = null
      // The label and the integer are read separately, and nothing here checks that they agree
      // with each other.
      var `value`: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (text == null)
        missingField(reader, "text")

      if (value == null)
        missingField(reader, "value")

      return nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.NumberOfInstallments(
        text = text,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation.NumberOfInstallments
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      // The key is written as plain "value", the same string RESPONSE_NAMES matches, so what
      // toJson writes reads back through fromJson.
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
