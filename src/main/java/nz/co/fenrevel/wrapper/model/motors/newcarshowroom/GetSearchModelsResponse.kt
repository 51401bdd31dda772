/*
 * Holds the result of a new-car showroom model search. Jackson reads the JSON key SearchResult
 * into a CollectionContainer of NewCarShowroomModelAggregate items, and Parcelize lets the
 * response be passed in an Android Parcel.
 */
package nz.co.fenrevel.wrapper.model.motors.newcarshowroom

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * searchResult is non-null and has no default value, and it is the only constructor parameter, so
 * the fields inherited from GenericResponse are not set through this constructor.
 */
@Instrumented
@Parcelize
data class GetSearchModelsResponse @JsonCreator constructor(
    @field:JsonProperty("SearchResult")
    @param:JsonProperty("SearchResult")
    val searchResult: CollectionContainer<NewCarShowroomModelAggregate>
) : GenericResponse(), Parcelable
