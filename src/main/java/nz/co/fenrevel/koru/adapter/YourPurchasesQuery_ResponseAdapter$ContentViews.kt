package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Maps contentViews, whose only field is the required myFenreVelListingContentCard object.
 */
public object `YourPurchasesQuery_ResponseAdapter$ContentViews` :
    Adapter<YourPurchasesQuery.ContentViews> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "myFenreVelListingContentCard"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.ContentViews {
    var myFenreVelListingContentCard: YourPurchasesQuery.MyFenreVelListingContentCard? = null
    // Keys may come in any order; selectName returns the index in RESPONSE_NAMES, and any other
    // value ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> myFenreVelListingContentCard =
            `YourPurchasesQuery_ResponseAdapter$MyFenreVelListingContentCard`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The card is non-null in the schema, so its absence fails the parse instead of producing
    // null.
    if (myFenreVelListingContentCard == null) {
      missingField(reader, "myFenreVelListingContentCard")
    }
    return YourPurchasesQuery.ContentViews(
      myFenreVelListingContentCard = myFenreVelListingContentCard
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.ContentViews
  ) {
    writer.name("myFenreVelListingContentCard")
    `YourPurchasesQuery_ResponseAdapter$MyFenreVelListingContentCard`.obj().toJson(writer, customScalarAdapters, value.myFenreVelListingContentCard)
  }
}
