package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery
import nz.co.fenrevel.koru.fragment.`NoticeFragmentImpl_ResponseAdapter$NoticeFragment`

/**
 * Maps a Notice, whose fields beyond __typename come from NoticeFragment reading the same JSON
 * object.
 */
@Instrumented
internal object `GetListingForPurchaseQuery_ResponseAdapter$Notice` :
    Adapter<GetListingForPurchaseQuery.Notice> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingForPurchaseQuery.Notice {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Only __typename is read in this pass; the fragment picks up every other field after the
        // rewind.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    // Runs before the __typename check, so the fragment reads the whole object even when
    // __typename turns out to be missing.
    val noticeFragment = `NoticeFragmentImpl_ResponseAdapter$NoticeFragment`.fromJson(reader,
        customScalarAdapters)
    if (__typename == null) {
      throw missingField(reader, "__typename")
    }

   return GetListingForPurchaseQuery.Notice(
     __typename = __typename,
     noticeFragment = noticeFragment
   )

  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingForPurchaseQuery.Notice
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the fragment's fields into the same JSON object as __typename, not as a nested one.
    `NoticeFragmentImpl_ResponseAdapter$NoticeFragment`.toJson(writer, customScalarAdapters, value.noticeFragment)
  }
}
