/*
 * Builds the stack element for FavouritesFragmentCompose, passing only the chosen tab index;
 * @Parcelize writes that index when the builder is parcelled.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.feature.favourites.compose.myfavourites.FavouritesFragmentCompose

@Instrumented
@Parcelize
internal class FavouritesStackElementBuilder(
    private val tabIndex: Int,
) : StackElementBuilder<FavouritesFragmentCompose>() {

    override fun buildStackElement() = StackElement(
        bundle = Bundle().apply {
            // The index is passed unchecked, so any Int is stored as given.
            putInt("ARG_TAB_INDEX", tabIndex)
        },
        fragmentClass = FavouritesFragmentCompose::class.java,
    )
}
