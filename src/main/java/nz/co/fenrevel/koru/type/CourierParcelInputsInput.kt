/*
 * Parcel input covering packaging, weight, optional size and pickup details, and a rural flag.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only packagingOption, weightOption and isRural are required. Absent fields are omitted from the
 * input, unlike Present(null), which sends an explicit null.
 */
@Instrumented
public data class CourierParcelInputsInput(
  public val packagingOption: PackagingOption,
  public val width: Optional<Double?> = Optional.Absent,
  public val height: Optional<Double?> = Optional.Absent,
  public val depth: Optional<Double?> = Optional.Absent,
  public val weightOption: WeightOption,
  public val isSignatureRequired: Optional<Boolean?> = Optional.Absent,
  public val filterOption: Optional<FilterOption?> = Optional.Absent,
  public val pickupLocalityId: Optional<Int?> = Optional.Absent,
  public val isRural: Boolean,
)
