/*
 * Input that carries one attribute value in whichever typed slot applies. Every slot defaults to
 * Optional.Absent, so Apollo leaves omitted slots out of the request, while Present(null) sends an
 * explicit null. arrayValue nests further AttrValueInput values.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

@Instrumented
data class AttrValueInput(
  val boolValue: Optional<Boolean?> = Optional.Absent,
  val strValue: Optional<String?> = Optional.Absent,
  val numValue: Optional<Double?> = Optional.Absent,
  val dateTimeValue: Optional<Instant?> = Optional.Absent,
  val spanValue: Optional<nz.co.fenrevel.koru.scalars.TimeSpan?> = Optional.Absent,
  val arrayValue: Optional<List<AttrValueInput>?> = Optional.Absent,
  val photoValue: Optional<PhotoInput?> = Optional.Absent,
  val i18nStringValue: Optional<List<I18nStringTranslationInput>?> = Optional.Absent
)
