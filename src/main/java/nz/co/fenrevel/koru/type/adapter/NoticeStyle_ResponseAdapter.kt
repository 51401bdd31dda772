/*
 * Serializes the NoticeStyle enum as a plain JSON string. fromJson resolves the string token with
 * safeValueOf, and toJson writes rawValue back, so these two must stay in agreement for values to
 * survive a round trip.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.type.NoticeStyle

@Instrumented
internal object NoticeStyle_ResponseAdapter : Adapter<NoticeStyle> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoticeStyle
      = NoticeStyle.safeValueOf(reader.nextString()!!)

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NoticeStyle
  ) {
    writer.value(value.rawValue)
  }
}
