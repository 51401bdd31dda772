package nz.co.fenrevel.fenrevel.util

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.seller.Dealer

/**
 * Path on the website of the Drive Chat test account, opened on every dealer listing when the
 * debug option "Launch Drive Chat using test account URL" is selected.
 */
private const val DRIVE_CHAT_TEST_PATH = "motors/drive-chat-test"

/**
 * The Drive Chat URL of the listing's dealer, or null when Drive Chat is turned off in remote
 * config or the seller is no dealer with live chat.
 */
fun MotorsListingResponse.getDriveChatUrl(appConfig: RemoteConfig, websiteUrl: String): String? {
    val motorsConfig = appConfig.motorsSubConfig()
    if (!motorsConfig.driveChatEnabled) return null
    if (motorsConfig.driveChatTestUrl && seller is Dealer) return "${websiteUrl.trimEnd('/')}/$DRIVE_CHAT_TEST_PATH"
    return (seller as? Dealer)?.liveChat?.driveChatUrl
}
