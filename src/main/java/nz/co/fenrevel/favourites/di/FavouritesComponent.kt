/*
 * Dagger component interface that injects the two favourites dialog fragments.
 */
package nz.co.fenrevel.favourites.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesDialogFragment

interface FavouritesComponent : DaggerComponent {

    fun inject(fragment: UpdateFavouriteFrequencyDialogFragment)

    fun inject(fragment: UpdateFavouritesDialogFragment)

    /**
     * Builder has no setters, so build() takes no module or instance arguments.
     */
    interface Builder {

        fun build(): FavouritesComponent
    }
}
