/*
 * Declares the injector through which the four media viewer fragments receive their dependencies,
 * each by an inject overload chosen by its type.
 */
package nz.co.fenrevel.common.mediaviewer.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment
import nz.co.fenrevel.common.mediaviewer.fragment.Media3PlayerFragment
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment

interface MediaViewerComponent : DaggerComponent {
    fun inject(fragment: ListingMediaViewerFragment)
    fun inject(fragment: PhotoMediaFragment)
    fun inject(fragment: VimeoPlayerFragment)
    fun inject(fragment: Media3PlayerFragment)

    /**
     * Nested builder whose build method takes no arguments and yields the component.
     */
    interface Builder {
        fun build(): MediaViewerComponent
    }
}
