package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.fragment.NoticeFragmentImpl_ResponseAdapter_NoticeFragment

@Instrumented
public object GetListingBuyNowQuery_ResponseAdapter_Notice : Adapter<GetListingBuyNowQuery.Notice> {
  /**
   * __typename is the only name read on the first pass, and every other field belongs to the
   * notice fragment.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.Notice {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again as the notice fragment
    reader.rewind()
    val noticeFragment = NoticeFragmentImpl_ResponseAdapter_NoticeFragment.fromJson(reader,
        customScalarAdapters)

    // This check runs after the fragment parse, so an absent __typename still fails, but only once
    // the fragment has been read.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return GetListingBuyNowQuery.Notice(
      __typename = __typename,
      noticeFragment = noticeFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingBuyNowQuery.Notice,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are merged into the same JSON object right after __typename.
    NoticeFragmentImpl_ResponseAdapter_NoticeFragment.toJson(writer, customScalarAdapters,
        value.noticeFragment)
  }
}
