/*
 * Holds one property card's title, subtitle, image URL and action URL, each nullable, as a
 * Parcelable model.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.propertieswelove

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class PropertyWeLove(
    val title: String?,
    val subTitle: String?,
    val imageUrl: String?,
    val actionUrl: String?,
) : Parcelable
