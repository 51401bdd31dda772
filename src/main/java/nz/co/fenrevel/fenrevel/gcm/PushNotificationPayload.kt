/*
 * Models one push notification and converts it between a Firebase message data map, an Intent and
 * an object. fromRemoteMessage and fromMap build it from incoming message data, toIntent packs
 * most fields into extras for a PendingIntent or receiver, and fromIntent reads those extras back.
 * Each new instance takes an ID from a process-wide counter. An intent round trip keeps the
 * original ID, because fromIntent overwrites it with the one stored in the extras.
 */
package nz.co.fenrevel.fenrevel.gcm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.atomic.AtomicInteger

@Instrumented
class PushNotificationPayload(
        val typeStr: String
) {
    /**
     * Any type string not listed in Type, including an unrecognised one, resolves to UNKNOWN here
     * rather than failing.
     */
    val type = Type.fromString(typeStr)
    var title: CharSequence? = null
    var text: CharSequence? = null
    var photoUrl: String? = null
    var listingId: String? = null
    var purchaseId: String? = null
    var questionId: String? = null
    var actions: List<String>? = null
    var timeoutAfter: Long = 0
    /**
     * Every construction uses up a counter value, even in fromIntent, which then replaces it with
     * the stored ID.
     */
    var uniqueNotificationId : Int = globalNotificationId.getAndIncrement()
    var isCounterOffersAllowed: Boolean = false
    var buyerId: String? = null

    fun getPhotoUrl(sizeSpecifier: String): String? {
        // Fills the size placeholder, for example "img/{photo_size}.jpg" with "thumb" becomes
        // "img/thumb.jpg"; a URL without the placeholder is returned unchanged.
        return photoUrl?.replace("{photo_size}", sizeSpecifier)
    }

    /**
     * text, actions and timeoutAfter are not written to the extras, so a payload rebuilt by
     * fromIntent has them as null or zero.
     */
    fun toIntent(context: Context, action: String, clazz: Class<*>): Intent {
        val intent = Intent(context, clazz)
        intent.action = action
        intent.putExtra(FROM_FCM_NOTIFICATION, true)
        intent.putExtra(TITLE, title)
        intent.putExtra(TYPE, typeStr)
        intent.putExtra(PHOTO_URL, photoUrl)
        intent.putExtra(LISTING_ID, listingId)
        intent.putExtra(PURCHASE_ID, purchaseId)
        intent.putExtra(QUESTION_ID, questionId)
        intent.putExtra(NOTIFICATION_ID, uniqueNotificationId)
        intent.putExtra(IS_COUNTER_OFFERS_ALLOWED, isCounterOffersAllowed)
        intent.putExtra(BUYER_ID, buyerId)
        return intent
    }

    @Instrumented
    enum class Type(val typeStr: String) {
        OUTBID("outbid"),
        CLOSING_SOON("auction_closing"),
        QUESTION_ANSWERED("question_answered"),
        QUESTION_ASKED("question_asked"),
        FIXED_PRICE_OFFER("fixed_price_offer"),
        BUY_NOW_ADDED("buy_now_added"),
        PRICE_REDUCED("price_reduced"),
        WON_VIA_BID("won_via_bid"),
        PAYMENT_RECEIVED("payment_received"),
        QUESTION_ANSWERED_ERROR("question_answered_error"),
        QUESTION_ASKED_ERROR("question_asked_error"),
        PROMOTION("promotion"),
        UNKNOWN(""),
        MAKE_AN_OFFER_SELLER_RECEIVED("make_an_offer_seller_received"),
        MAKE_AN_OFFER_SELLER_EXPIRING("make_an_offer_seller_expiring"),
        MAKE_AN_OFFER_BUYER_DECLINED("make_an_offer_buyer_be_declined"),
        MAKE_AN_OFFER_BUYER_RECEIVED("make_an_offer_buyer_received");

        companion object {
            fun fromString(type: String?): Type {
                // Matching is exact and case-sensitive, so "Outbid" or null gives UNKNOWN.
                return Type.values().firstOrNull { it.typeStr == type } ?: UNKNOWN
            }
        }
    }

    override fun toString(): String {
        return "PushNotificationPayload(typeStr='$typeStr', type=$type, title=$title, text=$text, photoUrl=$photoUrl, listingId=$listingId, purchaseId=$purchaseId, questionId=$questionId, actions=$actions, timeoutAfter=$timeoutAfter, uniqueNotificationId=$uniqueNotificationId, isCounterOffersAllowed=$isCounterOffersAllowed, buyerId=$buyerId)"
    }

    companion object {
        val FROM_FCM_NOTIFICATION = "from_push_notification"
        val NOTIFICATION_ID = "notification_id"

        private const val TITLE = "title"
        private const val TYPE = "type"
        private const val PHOTO_URL = "photoUrl"
        private const val LISTING_ID = "listingId"
        private const val PURCHASE_ID = "purchaseId"
        private const val QUESTION_ID = "questionId"
        private const val IS_COUNTER_OFFERS_ALLOWED = "isCounterOffersAllowed"
        private const val BUYER_ID = "buyerId"


        /**
         * The counter is seeded from the low 31 bits of the current time, so it starts at a
         * non-negative Int that differs between process starts.
         */
        private var globalNotificationId = AtomicInteger((System.currentTimeMillis() and 0x7fffffffL).toInt())

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromRemoteMessage(remoteMessage: RemoteMessage): PushNotificationPayload {
            val payload = fromMap(remoteMessage.data)
            // RemoteMessage.ttl is in seconds, so a ttl of 60 gives a timeoutAfter of 60000
            // milliseconds.
            payload.timeoutAfter = remoteMessage.ttl * 1000L

            return payload
        }

        fun fromMap(payload: Map<String, String>): PushNotificationPayload {
            // type is the only required key; every other field stays null or false when its key is
            // absent.
            val type = payload[TYPE] ?: throw IllegalArgumentException("'type' of the push notification is not provided")
            val parsed = PushNotificationPayload(type)

            parsed.title = payload[TITLE]
            parsed.text = payload["text"]
            parsed.photoUrl = payload[PHOTO_URL]
            parsed.listingId = payload[LISTING_ID]
            parsed.purchaseId = payload[PURCHASE_ID]
            parsed.questionId = payload[QUESTION_ID]
            // A value of "reply,view" becomes ["reply", "view"]; the parts are not trimmed, so
            // spaces after commas are kept.
            parsed.actions = payload["actions"]?.split(",")
            // toBoolean is true only for "true", ignoring case, so any other value, or a missing
            // key, gives false.
            parsed.isCounterOffersAllowed = payload[IS_COUNTER_OFFERS_ALLOWED]?.toBoolean() ?: false
            parsed.buyerId = payload[BUYER_ID]

            return parsed
        }

        fun fromIntent(intent: Intent): PushNotificationPayload {
            // Missing extras or a missing type throw IllegalArgumentException through
            // requireNotNull.
            val data = requireNotNull(intent.extras)
            val parsed = PushNotificationPayload(requireNotNull(data.getString(TYPE)))

            parsed.title = data.getString(TITLE)
            parsed.photoUrl = data.getString(PHOTO_URL)
            parsed.listingId = data.getString(LISTING_ID)
            parsed.purchaseId = data.getString(PURCHASE_ID)
            parsed.questionId = data.getString(QUESTION_ID)
            // Bundle.getInt returns 0 when the key is absent, so an intent not built by toIntent
            // gets a notification ID of 0.
            parsed.uniqueNotificationId = data.getInt(NOTIFICATION_ID)
            parsed.isCounterOffersAllowed = data.getBoolean(IS_COUNTER_OFFERS_ALLOWED)
            parsed.buyerId = data.getString(BUYER_ID)
            return parsed
        }

        @JvmStatic
        fun isFromPushNotification(extras: Bundle?): Boolean {
            // A null bundle or a missing flag both count as not coming from a push notification.
            return extras != null && extras.getBoolean(FROM_FCM_NOTIFICATION)
        }
    }
}
