package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.fragment.NoticeFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.NoticeFragment

@Instrumented
object Notice : Adapter<GetListingAcceptFixedPriceQuery.Notice> {
    private val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.Notice {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object from its start, so the reader goes back after
        // __typename has been read.
        reader.rewind()
        val noticeFragment = NoticeFragmentImpl_ResponseAdapter.NoticeFragment.fromJson(reader, customScalarAdapters)

        // This check comes after the fragment read, so a bad fragment fails before a missing
        // __typename is reported.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return GetListingAcceptFixedPriceQuery.Notice(
                __typename,
                noticeFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.Notice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object as __typename, not nested under a
        // key of their own.
        NoticeFragmentImpl_ResponseAdapter.NoticeFragment.toJson(writer, customScalarAdapters, value.noticeFragment)
    }
}

@Instrumented
object `GetListingQuery_ResponseAdapter$Notice` : Adapter<GetListingQuery.Notice> {
  /**
   * Only __typename is read in this pass; every other field of the object is left to
   * NoticeFragment.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.Notice {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The reader is rewound so the fragment adapter reads the same object again from its start,
    // including fields skipped here.
    reader.rewind()
    val noticeFragment: NoticeFragment = NoticeFragmentImpl_ResponseAdapter.NoticeFragment.fromJson(reader, customScalarAdapters)
    return GetListingQuery.Notice(
      __typename = __typename ?: missingField(reader, "__typename"),
      noticeFragment = noticeFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.Notice,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its own fields into the object that was opened around __typename, so no
    // name call comes first.
    NoticeFragmentImpl_ResponseAdapter.NoticeFragment.toJson(writer, customScalarAdapters, value.noticeFragment)
  }
}
