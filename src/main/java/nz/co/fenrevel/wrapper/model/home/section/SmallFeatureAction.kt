package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * What a small feature card does when tapped; the JSON names the kind in "Type".
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "Type")
@JsonSubTypes(
    JsonSubTypes.Type(value = OpenUrl::class, name = "OpenUrl"),
    JsonSubTypes.Type(value = OpenInstantSell::class, name = "OpenInstantSell"),
    JsonSubTypes.Type(value = OpenCarQuiz::class, name = "OpenCarQuiz")
)
abstract class SmallFeatureAction : Parcelable
