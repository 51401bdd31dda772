/*
 * Lists the two favourites dialog fragments this component injects, plus a Builder that produces
 * the component.
 */
package nz.co.fenrevel.favourites.updatefavourites.di

import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesDialogFragment

interface FavouritesComponent {

    fun inject(fragment: UpdateFavouritesDialogFragment)
    fun inject(fragment: UpdateFavouriteFrequencyDialogFragment)

    /**
     * build takes no arguments and the Builder has no other methods, so no runtime values are
     * bound here.
     */
    interface Builder {
        fun build(): FavouritesComponent
    }
}
