/*
 * Parcelable value pairing a private name with a rank and a CategoryState, so suggestions can
 * travel between Android components.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

/**
 * Although private, name is still written to the parcel and used in equals, hashCode and toString.
 */
@Instrumented
@Parcelize
data class CategorySuggestion(
    private val name: String,
    val rank: Int,
    val categoryState: CategoryState,
) : Parcelable
