/*
 * Loads an ad for a possibly null context and passes it to onLoaded.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import android.content.Context

interface DiscoverAdLoader {
  fun loadAd(context: Context?, onLoaded: (DiscoverAd) -> Unit)
}
