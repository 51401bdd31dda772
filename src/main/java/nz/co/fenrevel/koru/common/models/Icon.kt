/*
 * Holds an optional icon URL and type, both null by default, and Parcelize generates its
 * Parcelable implementation.
 */
package nz.co.fenrevel.koru.common.models

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.koru.type.IconType

@Parcelize
@Instrumented
public data class Icon(
  public val iconUrl: String? = null,
  public val iconType: IconType? = null,
) : Parcelable
