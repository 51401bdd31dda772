/*
 * Lists the media viewer fragments whose injected fields this component fills, with one inject
 * overload per fragment type, picked by the argument's static type.
 */
package nz.co.fenrevel.common.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.fullscreenphoto.Instavid360Fragment
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment
import nz.co.fenrevel.common.mediaviewer.fragment.Media3PlayerFragment
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment

@Instrumented
interface MediaViewerComponent : DaggerComponent {
    fun inject(fragment: PhotoMediaFragment)
    fun inject(fragment: VimeoPlayerFragment)
    fun inject(fragment: ListingMediaViewerFragment)
    fun inject(fragment: Media3PlayerFragment)
    fun inject(fragment: Instavid360Fragment)

    /**
     * The builder takes no inputs before build, so the component needs nothing supplied from
     * outside.
     */
    @Instrumented
    interface Builder {
        fun build(): MediaViewerComponent
    }
}
