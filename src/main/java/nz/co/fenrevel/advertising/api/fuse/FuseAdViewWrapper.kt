package nz.co.fenrevel.advertising.api.fuse

import android.content.Context
import android.widget.FrameLayout

/**
 * Contract for the wrapper around `FuseAdView`.
 */
interface FuseAdViewWrapper {

    /**
     * Creates an instance of [FuseAdView].
     *
     * @param context the Activity context.
     * @param targetingInfo the targeting information for this Advertisement.
     * @return a [FuseAdView] instance.
     * */
    fun createFuseAdView(context: Context, targetingInfo: Map<String, List<String>>?): FrameLayout
}
