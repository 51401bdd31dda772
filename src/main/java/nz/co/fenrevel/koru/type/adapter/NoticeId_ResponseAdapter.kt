/*
 * Maps NoticeId to and from a bare JSON string. Reading hands the string token to safeValueOf, and
 * writing emits rawValue; neither direction wraps the value in an object or takes extra keys.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.type.NoticeId

@Instrumented
internal object NoticeId_ResponseAdapter : Adapter<NoticeId> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoticeId =
      NoticeId.safeValueOf(reader.nextString()!!)

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NoticeId
  ) {
    writer.value(value.rawValue)
  }
}
