/*
 * Defines a Parcelable recommendation that can be passed through Android bundles, plus an
 * extension that builds one by copying fields from a NewCarShowroomModelAggregate.
 */
package nz.co.fenrevel.feature.ncsrecommendations.business

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.motors.newcarshowroom.NewCarShowroomModelAggregate

/**
 * id is private, so outside code cannot read it, but Parcelize still writes it to the parcel with
 * the other constructor properties.
 */
@Instrumented
@Parcelize
data class NcsRecommendation(
    private val id: Int,
    val year: String,
    val make: String,
    val name: String,
    val minPrice: String,
    val photoUrl: String,
    val relativeUrl: String
) : Parcelable

/**
 * Field names differ between the two types: year is copied from modelYear and make from makeName.
 */
fun NewCarShowroomModelAggregate.toBusinessObject() =
    NcsRecommendation(
        id = id,
        year = modelYear,
        make = makeName,
        name = name,
        minPrice = minPriceDisplay,
        photoUrl = photoUrl,
        relativeUrl = relativeUrl
    )
