/*
 * Holds one keyed attribute as a GraphQL input: a key plus typed value slots, each wrapped in
 * Optional and defaulting to Optional.Absent, so a caller sets only the slots it needs.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

@Instrumented
data class KeyedAttributeValueInput(
  val key: Optional<String?> = Optional.Absent,
  val deliveryOptions: Optional<List<DeliveryOptionInput>?> = Optional.Absent,
  val deliveryDetails: Optional<DeliveryDetailsInput?> = Optional.Absent,
  val boolValue: Optional<Boolean?> = Optional.Absent,
  val strValue: Optional<String?> = Optional.Absent,
  val numValue: Optional<Double?> = Optional.Absent,
  val dateTimeValue: Optional<Instant?> = Optional.Absent,
  val spanValue: Optional<nz.co.fenrevel.koru.scalars.TimeSpan?> = Optional.Absent,
  val arrayValue: Optional<List<AttrValueInput>?> = Optional.Absent,
  val photoValue: Optional<PhotoInput?> = Optional.Absent,
  val i18nStringValue: Optional<List<I18nStringTranslationInput>?> = Optional.Absent
)
