package nz.co.fenrevel.watchlist.util

import android.content.Context
import android.content.Intent
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings

/**
 * Opens the system share sheet with a collection's invite link, so friends can join the
 * collection. Nothing is shared while shared watchlists are off for the member.
 */
class ShareInviteLinkHandler(
    private val featureSettings: WatchlistCollectionsFeatureSettings
) {
    fun shareInviteLink(context: Context, invitationUrl: String, collectionName: String) {
        if (!featureSettings.isSharedWatchlistEnabled) return
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, collectionName)
            putExtra(Intent.EXTRA_TEXT, invitationUrl)
        }
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_chooser_title)))
    }
}
