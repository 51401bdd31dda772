/*
 * Shows incoming push notifications and keeps the device's notification channels in step with
 * per-type settings held on the server. A payload is dropped if it has neither title nor text, or
 * if it is a promotion while the mystery box banner group is configured. Otherwise its photo is
 * fetched on an IO thread, or a placeholder is used, and a notification is built with actions
 * chosen by payload type and grouped by listing id under a summary. Channel state flows both ways:
 * registerChannels fetches the server settings and rebuilds channels from them, while
 * trackAndSyncChannels compares those settings with the local channels for analytics and then
 * reports the locally enabled channel ids back to the server. Every server call needs a signed-in
 * user and a saved registration token, and runs on the IO scheduler without keeping its
 * subscription.
 */
package nz.co.fenrevel.fenrevel.gcm

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.app.NotificationManager.IMPORTANCE_LOW
import android.app.NotificationManager.IMPORTANCE_MIN
import android.app.NotificationManager.IMPORTANCE_NONE
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.URL
import java.net.URLConnection

import javax.inject.Inject

import kotlin.math.max

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.AppConfiguration
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.constants.SuccessFeeBannerGroup
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity
import nz.co.fenrevel.fenrevel.gcm.PushNotificationPayload.Type
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.PendingIntentFlags
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.NotificationType
import nz.co.fenrevel.wrapper.model.PushNotificationPriority
import nz.co.fenrevel.wrapper.model.PushNotificationSettings
import nz.co.fenrevel.wrapper.model.request.RegistrationRequest
import nz.co.fenrevel.wrapper.network.util.isDataSaverEnabled

/**
 * All collaborators arrive by field injection in init. The constructor's context is used for
 * channel and server work, while the notification methods use the context passed to each call.
 */
@Instrumented
class PushNotificationManager(
    private val context: Context
) : PushNotificationHandling {

    /**
     * Injection runs here, before the lateinit declarations below. Those declarations have no
     * initializers, so nothing overwrites the injected values. Any use of a field before this line
     * would throw UninitializedPropertyAccessException.
     */
    init {
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var gcmRegistrationIdSaver: GcmRegistrationIdSaver

    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var config: RemoteConfig

    /**
     * Cancels every notification this app has posted, including the per-listing group summaries.
     */
    override fun removeAllNotifications() {
        NotificationManagerCompat.from(context).cancelAll()
        logger.log(Log.DEBUG, TAG, "Removed all push notifications.")
    }

    /**
     * Undoes both posts made by the private handleNotification: the listing summary under tag
     * listingId with id 0, and the individual notification under a null tag with
     * uniqueNotificationId. A payload without a listingId only cancels the second one.
     */
    override fun removeNotification(context: Context, payload: PushNotificationPayload) {
        payload.listingId?.let {
            NotificationManagerCompat.from(context).cancel(it, 0)
        }
        NotificationManagerCompat.from(context).cancel(null, payload.uniqueNotificationId)
        logger.log(Log.DEBUG, TAG, "Canceled push notification")
    }

    @SuppressLint("CheckResult")
    override fun handleNotification(context: Context, payload: PushNotificationPayload) {
        // Both fields must be empty for the payload to count as silent. A payload with only a
        // title is still shown, which is how the direct-reply error payloads, which have a title
        // and no text, get displayed.
        if (TextUtils.isEmpty(payload.text) && TextUtils.isEmpty(payload.title)) {
            logger.log(Log.DEBUG, TAG, "Silent notification received.")
            return
        }

        // Promotions are dropped only when the remote config's banner group label equals the
        // mystery box label. Every other payload type passes through.
        if (config.marketplaceSubConfig().successFeePromoBannerGroup ==
            SuccessFeeBannerGroup.MysteryBox.groupLabel &&
            payload.type == PushNotificationPayload.Type.PROMOTION) {

            //Skip promotion notifications while the mystery box promo banner group is active
            return
        }

        // The requested photo size depends on whether data saver is on, so the same payload can
        // ask for different image URLs.
        val size = AppConfiguration.getAppropriateSearchCardSize(context, isDataSaverEnabled(context))
        // Runs on the IO scheduler, so the notification is built and posted from that thread. The
        // returned Disposable is not kept, so the download cannot be cancelled. On error nothing
        // is shown; the error is only logged.
        downloadPhoto(context, payload.getPhotoUrl(size))
            .subscribeOn(Schedulers.io())
            .subscribe({ bitmap ->
                payload.handleNotification(context, bitmap)
            }, { error ->
                logger.logException(Log.DEBUG, TAG, error)
            })
    }

    /**
     * Creates a simple notification and displays it.
     */
    @SuppressLint("MissingPermission")
    private fun PushNotificationPayload.handleNotification(context: Context, icon: Bitmap?) {
        // getActions can return nulls for extra action names it does not recognise, and those are
        // dropped here.
        val mainActions = getActions(context, this).filterNotNull()
        val safeChannelId = this.channelIdFromPayload()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // If the channel for the payload type does not exist yet, this notification goes to the
        // "misc" channel, and registerChannels starts an asynchronous rebuild that later
        // notifications can use. The current post does not wait for it.
        var channelId: String = safeChannelId

        if (manager.getNotificationChannel(safeChannelId) == null) {
            registerChannels()
            channelId = CHANNEL_ID
        }

        val notificationManagerCompat = NotificationManagerCompat.from(context)

        // The tap target is the last action in the list. Because getActions puts payload-supplied
        // extras first, this is always the type's own action, for example VIEW_LISTING for OUTBID
        // rather than PLACE_BID.
        val builder = NotificationCompat.Builder(context, channelId)
            .setColor(ContextCompat.getColor(context, R.color.notification_colour))
            .setLargeIcon(icon)
            .setSmallIcon(R.drawable.icon_notification)
            .setContentIntent(if (mainActions.isEmpty()) null else mainActions.last()?.actionIntent)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))

        // Null when the payload has no positive timeout or when inspecting the active
        // notifications fails. In both cases no timeout is set on either notification.
        val timeoutInfo = determineTimeouts(context, this)

        timeoutInfo?.let {
            builder.setTimeoutAfter(it.notificationTimeout)
        }

        for (action in mainActions) {
            builder.addAction(action)
        }

        builder.setDeleteIntent(getDeleteIntent(context, this))

        // Notifications that share a listing id are bundled under one summary. The summary's tap
        // opens the listing no matter what type the individual notification is.
        this.listingId?.let {
            builder.setGroup(it)

            val groupActionBuilder =
                getGenericAction(
                    context,
                    payload = this,
                    "nz.co.fenrevel.fenrevel.VIEW_LISTING",
                    R.string.notification_action_view_listing
                )

            val summaryBuilder = NotificationCompat.Builder(context, channelId)
                .setColor(ContextCompat.getColor(context, R.color.notification_colour))
                .setLargeIcon(icon)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentIntent(groupActionBuilder.actionIntent)
                .setContentTitle(title)
                .setGroup(it)
                .setGroupSummary(true)

            // A groupSummaryTimeout of 0 means an existing summary had no timeout, so the group
            // stays until it is cleared explicitly.
            timeoutInfo?.let {
                summaryBuilder.setTimeoutAfter(timeoutInfo.groupSummaryTimeout)
            }

            // A summary already posted for this listing is replaced, because its tag and id match.
            // Its timeout is therefore reset to the value computed in determineTimeouts.
            notificationManagerCompat.notify(it, 0, summaryBuilder.build())
        }

        // A notify with the same uniqueNotificationId replaces the earlier notification.
        // showDirectReplyFailure relies on this to swap a question notification for its error
        // version.
        notificationManagerCompat.notify(null, uniqueNotificationId, builder.build())

        // The view event is tracked only after a successful post, not for silent or skipped
        // payloads.
        analytics.track(Event.PushNotification.View(typeStr, listingId))
    }

    /**
     * Works out the timeout for the new notification and for its group summary. Example: a summary
     * posted at 1000 ms with a 60000 ms timeout, checked at 31000 ms, has 30000 ms left. A 45000
     * ms payload gives a summary timeout of 45000, while a 20000 ms payload keeps 30000. Only the
     * first matching summary is considered, and a payload with no listingId matches no group.
     */
    private fun determineTimeouts(context: Context, payload: PushNotificationPayload): TimeoutInfo? {
        return try {
            if (payload.timeoutAfter <= 0L) {
                return null
            }

            //Grab the manager
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            //Iterate over all active notifications
            for (sbn in manager.activeNotifications) {
                //We only want the summary notification of our group
                if (!sbn.isGroup || sbn.notification.group != payload.listingId ||
                    (sbn.notification.flags and Notification.FLAG_GROUP_SUMMARY) == 0) {
                    continue
                }

                //No timeout on the summary notification means the group should be locked until the
                //group is explicitly cleared
                if (sbn.notification.timeoutAfter <= 0) {
                    return TimeoutInfo(payload.timeoutAfter, 0)
                }

                //take the group notification timeout, add the notifications post time, subtract the
                //current time to render the remaining milliseconds time
                val timeoutRemaining = sbn.postTime + sbn.notification.timeoutAfter - System.currentTimeMillis()

                //We want to make sure we always have the largest time span possible taking into
                //consideration what our new timeout window will be
                return TimeoutInfo(payload.timeoutAfter, max(payload.timeoutAfter, timeoutRemaining))
            }

            //We are the first notification in the group, set both timeouts equal
            return TimeoutInfo(payload.timeoutAfter, payload.timeoutAfter)
        }
        //An edge case wherein registering with our manager or iterating over its notifications
        //fails.
        catch (e: Throwable) {
            // Any failure here, including a system service error, is logged as a warning and leads
            // to no timeouts instead of dropping the notification.
            logger.logException(Log.WARN, TAG, e)
            null
        }
    }

    /**
     * The error types have no channels of their own. They post into the channel of the question
     * type they came from, so a user who disables that channel silences both.
     */
    private fun PushNotificationPayload.channelIdFromPayload(): String {
        return when (this.type) {
            Type.QUESTION_ANSWERED_ERROR -> Type.QUESTION_ANSWERED.typeStr
            Type.QUESTION_ASKED_ERROR -> Type.QUESTION_ASKED.typeStr
            else -> this.typeStr
        }
    }

    /**
     * Compares server-side enabled flags with local channel state and records an analytics toggle
     * wherever they disagree. It then always reports the locally enabled channels back to the
     * server. The reserved ids and channels missing from the server list are not compared.
     */
    private fun trackUpdatedChannels(notificationTypesRemote: List<NotificationType>) {

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API 28 a user can block a whole channel group, so a channel counts as off if its
        // own importance is NONE or its group is blocked. Before that, only channel importance is
        // checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val groupsLocal: List<NotificationChannelGroup> = manager.notificationChannelGroups

            groupsLocal.forEach { groupLocal ->
                groupLocal.channels.forEach { channelLocal ->
                    val id  = channelLocal.id

                    if (isValidChannel(id)) {
                        val notificationTypeRemote = notificationTypesRemote.firstOrNull {
                            it.id == channelLocal.id
                        }

                        notificationTypeRemote?.let {

                            // Example: the server says enabled but the local channel has
                            // IMPORTANCE_NONE, so the user turned it off and Toggle(id, false) is
                            // tracked. Server disabled with local on tracks Toggle(id, true). If
                            // the two agree, nothing is tracked.
                            val isEnabledAndLocalChannelOrGroupIsOff = it.isEnabled &&
                                    (channelLocal.importance == NotificationManager.IMPORTANCE_NONE
                                    || groupLocal.isBlocked)

                            val isDisabledAndLocalChannelAndGroupIsOn = !it.isEnabled
                                    && channelLocal.importance != NotificationManager.IMPORTANCE_NONE
                                    && !groupLocal.isBlocked

                            if (isDisabledAndLocalChannelAndGroupIsOn) {
                                //case: if remote is false and local is true then track the channel as toggled on
                                analytics.track(Event.PushNotification.Toggle(channelLocal.id.toString(), true))
                            } else if (isEnabledAndLocalChannelOrGroupIsOff) {
                                analytics.track(Event.PushNotification.Toggle(channelLocal.id.toString(), false))
                            }
                        }
                    }
                }
            }

        } else {
            // Only channel importance is checked here, so a channel inside a blocked group still
            // counts as on.
            val channelsLocal: List<NotificationChannel> =
            manager.notificationChannels

            channelsLocal.forEach { channelLocal ->
                val id  = channelLocal.id

                if (isValidChannel(id)) {
                    val notificationTypeRemote = notificationTypesRemote.firstOrNull {
                        it.id == channelLocal.id
                    }

                    notificationTypeRemote?.let {
                        val isEnabledAndLocalChannelOrGroupIsOff = it.isEnabled &&
                            (channelLocal.importance == NotificationManager.IMPORTANCE_NONE)

                        val isDisabledAndLocalChannelAndGroupIsOn = !it.isEnabled
                            && channelLocal.importance != NotificationManager.IMPORTANCE_NONE

                        if (isDisabledAndLocalChannelAndGroupIsOn) {
                            //case: if remote is false and local is true then track the channel as toggled on
                            analytics.track(Event.PushNotification.Toggle(channelLocal.id.toString(), true))
                        } else if (isEnabledAndLocalChannelOrGroupIsOff) {
                            analytics.track(Event.PushNotification.Toggle(channelLocal.id.toString(), false))
                        }
                    }
                }
            }
        }
        // The sync runs even if no toggles were tracked, so the server always receives the current
        // enabled list after a successful fetch.
        syncChannels()
    }


    /**
     * Builds the action list for a payload: a fixed list per type, then any extra actions named in
     * the payload. Entries may be null for unrecognised extra names, and callers filter those out.
     */
    private fun getActions(
        context: Context,
        payload: PushNotificationPayload
    ): List<NotificationCompat.Action?> {

        val actions = when (payload.type) {
            Type.QUESTION_ANSWERED_ERROR -> listOf(getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.VIEW_QUESTION", R.string.notification_action_view_answer))
            Type.QUESTION_ASKED_ERROR -> listOf(getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.VIEW_QUESTION", R.string.notification_action_view_question))
            // Question types put the direct-reply action first and the view action second, so
            // tapping the notification body opens the question.
            Type.QUESTION_ANSWERED -> listOf(getDirectReplyAction(context, payload), getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.VIEW_QUESTION", R.string.notification_action_view_answer))
            Type.QUESTION_ASKED -> listOf(getDirectReplyAction(context, payload), getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.VIEW_QUESTION", R.string.notification_action_view_question))
            Type.CLOSING_SOON -> listOf(getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.VIEW_LISTING", R.string.notification_action_view_listing))
            Type.OUTBID -> listOf(getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.PLACE_BID", R.string.notification_action_place_bid), getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.VIEW_LISTING", R.string.notification_action_view_listing))
            Type.BUY_NOW_ADDED -> listOf(getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.BUY_NOW", R.string.notification_action_buy_now), getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.VIEW_LISTING", R.string.notification_action_view_listing))
            Type.PRICE_REDUCED -> listOf(getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.BUY_NOW", R.string.notification_action_buy_now), getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.VIEW_LISTING", R.string.notification_action_view_listing))
            Type.WON_VIA_BID -> listOf(getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.VIEW_LISTING", R.string.notification_action_view_listing))
            Type.PAYMENT_RECEIVED -> listOf(getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.VIEW_LISTING", R.string.notification_action_view_listing))
            Type.FIXED_PRICE_OFFER -> listOf(getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.VIEW_OFFER", R.string.notification_action_view_offer))
            // The make-an-offer types use their own plain action strings, one for the buyer side
            // and one for the seller side, instead of the package-prefixed ones.
            Type.MAKE_AN_OFFER_BUYER_RECEIVED, Type.MAKE_AN_OFFER_BUYER_DECLINED -> listOf(getGenericAction(context, payload, "make_an_offer_buyer_view_offer", R.string.notification_action_view_offer))
            Type.MAKE_AN_OFFER_SELLER_EXPIRING, Type.MAKE_AN_OFFER_SELLER_RECEIVED -> listOf(getGenericAction(context, payload, "make_an_offer_seller_view_offer", R.string.notification_action_view_offer))
            else -> {
                // Types without a fixed mapping open the listing if the payload has one, and the
                // app otherwise.
                val listingId = payload.listingId
                if (listingId != null) {
                    listOf(getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.VIEW_LISTING", R.string.notification_action_view_listing))
                } else {
                    listOf(getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.OPEN_APP", R.string.notification_action_open_app))
                }
            }
        }

        // When extra actions are present, the result lists them first with the type actions
        // appended after. "bid" and "buy_now" are recognised, and any other name becomes null. An
        // empty extras list just yields the type actions in a new list.
        payload.actions?.let { additionalActions ->
            return additionalActions.mapTo(ArrayList<NotificationCompat.Action?>()) {
                when (it) {
                    "bid" -> getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.PLACE_BID", R.string.notification_action_place_bid)
                    "buy_now" -> getGenericAction(context, payload, "nz.co.fenrevel.fenrevel.BUY_NOW", R.string.notification_action_buy_now)
                    else -> null
                }
            }.apply {
                addAll(actions)
            }
        }

        return actions
    }

    /**
     * Downloads the photo for a notification.
     */
    private fun downloadPhoto(context: Context, photoUrl: String?): Observable<Bitmap?> {
        // The Callable runs on whatever scheduler the caller subscribes on, which is IO in
        // handleNotification. The connection is wrapped in two layers of network instrumentation
        // before it is used.
        return Observable.fromCallable<Bitmap?> {
            var bitmap: Bitmap? = photoUrl?.let {
                try {
                    val url = URL(it)
                    val urlConnection = FirebasePerfUrlConnection.instrument(
                        URLConnectionInstrumentation.openConnection(url.openConnection())
                    ) as URLConnection

                    // use closes the stream even when decoding throws. decodeStream returns null
                    // for data it cannot decode, which leads to the placeholder below.
                    urlConnection.getInputStream().use { stream ->
                        BitmapFactoryInstrumentation.decodeStream(stream)
                    }
                } catch (e: IOException) {
                    logger.logException(Log.WARN, TAG, e)
                    null
                }
            }

            // Fall back to default bitmap if the photo url is null or we failed to download it.
            if (bitmap == null) {
                // Covers three cases: a null URL, an IOException, and bytes that do not decode to
                // an image.
                bitmap = AppCompatResources.getDrawable(context, R.drawable.placeholder_notification)?.toBitmap()
            }
            bitmap
        }
    }

    /**
     * Each action becomes an immutable activity PendingIntent routed through IntentFilterActivity.
     * The request code is the notification's uniqueNotificationId, and the action string passed to
     * toIntent is what tells the actions of one notification apart.
     */
    private fun getGenericAction(context: Context, payload: PushNotificationPayload, action: String, @StringRes label: Int): NotificationCompat.Action {

        val pendingIntent = PendingIntent.getActivity(
            context,
            payload.uniqueNotificationId,
            payload.toIntent(context, action, IntentFilterActivity::class.java),
            PendingIntentFlags.immutable()
        )

        return NotificationCompat.Action.Builder(0, context.getString(label), pendingIntent).build()
    }

    private fun getDeleteIntent(context: Context, payload: PushNotificationPayload): PendingIntent {
        // The request code is uniqueNotificationId, so each notification's delete intent carries
        // its own payload.
        return PendingIntent.getBroadcast(
            context, payload.uniqueNotificationId,
            payload.toIntent(context, "nz.co.fenrevel.fenrevel.DISMISS", NotificationDismissReceiver::class.java), PendingIntentFlags.immutableWith(
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        )
    }

    /**
     * The label string is used both for the RemoteInput hint and for the action button. The typed
     * text is delivered under KEY_NOTIFICATION_REPLY.
     */
    private fun getDirectReplyAction(context: Context, payload: PushNotificationPayload): NotificationCompat.Action {
        val remoteInput = RemoteInput.Builder(KEY_NOTIFICATION_REPLY)
            .setLabel(context.resources.getString(R.string.notification_action_reply))
            .build()

        // It must be mutable so the system can fill in the RemoteInput reply text. Its request
        // code is uniqueNotificationId, so each notification's reply carries its own payload.
        val replyPendingIntent = PendingIntent.getBroadcast(context, payload.uniqueNotificationId,
            payload.toIntent(context, "nz.co.fenrevel.fenrevel.REPLY", DirectReplyReceiver::class.java),
            PendingIntentFlags.mutableWith(PendingIntent.FLAG_UPDATE_CURRENT))

        return NotificationCompat.Action.Builder(0, context.resources.getString(R.string.notification_action_reply), replyPendingIntent)
            .addRemoteInput(remoteInput).build()
    }

    /**
     * Replaces a question notification with an error version whose title is the failure message
     * shown in the theme's error colour. Only the two question types are accepted; any other type
     * throws IllegalStateException.
     */
    override fun showDirectReplyFailure(context: Context, payload: PushNotificationPayload, message: String) {
        val errorPayloadType = when (payload.type) {
            Type.QUESTION_ANSWERED -> Type.QUESTION_ANSWERED_ERROR
            Type.QUESTION_ASKED -> Type.QUESTION_ASKED_ERROR
            else -> throw IllegalStateException("Expected QUESTION_ANSWERED or QUESTION_ASKED.")
        }

        // The error payload copies only the photo, ids and question id. It has no text or extra
        // actions, so getActions gives it a single view action and no reply action.
        val errorPayload = PushNotificationPayload(errorPayloadType.typeStr)

        // The span covers the whole message, from 0 to its length.
        errorPayload.title = SpannableString(message).apply {
            setSpan(ForegroundColorSpan(ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorError)), 0, length, 0 )
        }
        errorPayload.photoUrl = payload.photoUrl
        // Reusing the original id makes the error replace the original notification instead of
        // appearing next to it.
        errorPayload.uniqueNotificationId = payload.uniqueNotificationId
        errorPayload.listingId = payload.listingId
        errorPayload.questionId = payload.questionId

        handleNotification(context, errorPayload)
    }

    @SuppressLint("CheckResult")
    override fun registerChannels() {
        // Null when signed out or when no token is saved, in which case the call does nothing and
        // existing channels are left as they are.
        val id = this.registrationId()

        if (id != null && id.isNotEmpty()) {
            wrapper.fenreVelPrivateMethods
                .api
                .retrieveDeviceInfoRx(id)
                .bodyOrError(true)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { logger.log(Log.WARN, TAG, "Failed to retrieve push notification settings.") },
                    onSuccess = { onSettingsRetrieved(it) }
                )
        }
    }

    /**
     * Is any running Service in the foreground?
     */
    fun Context.isServiceRunningInForeground() : Boolean {
        // Used to decide whether channels may be deleted. On recent platform versions
        // getRunningServices reports only this app's own services.
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val runningServices = manager.getRunningServices(Integer.MAX_VALUE)

        // Check through the list to see if any of the Services is in the foreground
        return runningServices.any {
            it.foreground
        }
    }

    /**
     * Rebuilds the channels from the server settings. Unknown channels are deleted, each server
     * type gets a channel and group, and the test and misc channels are added if the server did
     * not define them. The reserved ids and two SDK-prefixed families are never deleted here.
     */
    private fun onSettingsRetrieved(settings: PushNotificationSettings) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val resources = context.resources

        // Run through all existing channels. If no matching setting was retrieved from the server,
        // the channel is deleted.
        manager.notificationChannels
            .filter { it.id != "miscellaneous" && it.id != "test_notification" && it.id != "misc" && !it.id.startsWith("com_appboy_") && !it.id.startsWith("com_braze_") }
            .forEach { channel ->
                if (settings.notificationTypes.none { it.id == channel.id }) {
                    logger.log(Log.DEBUG, TAG, "Deleting channel '%s'", channel.id)
                    // Deletion is skipped for every channel while any service is in the
                    // foreground, because the platform refuses to delete a channel that a
                    // foreground service is using. An unknown channel can therefore survive until
                    // a later run.
                    if(!context.isServiceRunningInForeground()){
                        manager.deleteNotificationChannel(channel.id)
                    }
                }
            }

        // Run through all the notification settings from the server and create a NotificationChannel
        // by translating the notification settings.
        settings.notificationTypes.forEach { type ->
            val importance = when {
                // Server priorities map one level down: URGENT to HIGH, HIGH to DEFAULT, MEDIUM to
                // LOW and LOW to MIN. A disabled type gets NONE whatever its priority.
                !type.isEnabled -> IMPORTANCE_NONE
                type.priority == PushNotificationPriority.URGENT -> IMPORTANCE_HIGH
                type.priority == PushNotificationPriority.HIGH -> IMPORTANCE_DEFAULT
                type.priority == PushNotificationPriority.MEDIUM -> IMPORTANCE_LOW
                type.priority == PushNotificationPriority.LOW -> IMPORTANCE_MIN
                type.priority == PushNotificationPriority.UNSPECIFIED -> IMPORTANCE_DEFAULT
                else -> IMPORTANCE_DEFAULT
            }

            // create new notification group if not already created
            if (manager.notificationChannelGroups.none { it.id == type.group }) {
                // The group's id is also used as its display name.
                manager.createNotificationChannelGroup(NotificationChannelGroup(type.group, type.group))
            }

            // Creating a channel whose id already exists only updates its name, description and
            // group. The importance chosen above takes effect only for new channels or ones
            // deleted earlier.
            manager.createNotificationChannel(NotificationChannel(type.id, type.name, importance).apply {
                group = type.group
                description = type.description
            })
        }

        logger.log(Log.DEBUG, TAG, "Registered %d push notification channels.", settings.notificationTypes.size)

        // Create a channel for test notifications.
        if (settings.notificationTypes.none { it.id == "test_notification" }) {
            // Created without a group, so syncChannels on API 28 and later never reports it. It is
            // also excluded there by id.
            manager.createNotificationChannel(
                NotificationChannel(
                    "test_notification",
                    resources.getString(R.string.notification_test_channel_name),
                    IMPORTANCE_HIGH
                )
                    .apply {
                        description = resources.getString(R.string.notification_test_channel_description)
                    })

            logger.log(Log.DEBUG, TAG, "Registered channel for test notifications.")
        }

        // Create a channel for misc notifications.
        if (settings.notificationTypes.none { it.id == "misc" }) {
            // This is the channel that CHANNEL_ID refers to, and handleNotification falls back to
            // it when a type's channel is missing.
            manager.createNotificationChannel(NotificationChannel(
                "misc",
                resources.getString(R.string.notification_misc_channel_name),
                IMPORTANCE_DEFAULT
            )
                .apply {
                    description = resources.getString(R.string.notification_misc_channel_description)
                })

            logger.log(Log.DEBUG, TAG, "Registered channel for misc notifications.")
        }
    }

    /**
     * Removes every channel except the system "miscellaneous" one, including the test and misc
     * channels, unless a service is in the foreground, in which case none are removed.
     */
    override fun removeAllChannels() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notificationChannels
            .filter { "miscellaneous" != it.id }
            .forEach {
                    if(!context.isServiceRunningInForeground()){
                        manager.deleteNotificationChannel(it.id)
                    }

            }

        logger.log(Log.DEBUG, TAG, "Removed push notification channels.")
    }

    @SuppressLint("CheckResult")
    override fun trackAndSyncChannels() {
        // Fetches the server settings, then trackUpdatedChannels records analytics differences and
        // finally syncs the local enabled list back to the server. Nothing happens while signed
        // out.
        val id = this.registrationId()

        if (id != null && id.isNotEmpty()) {
            wrapper.fenreVelPrivateMethods
                .api
                .retrieveDeviceInfoRx(id)
                .bodyOrError(true)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { logger.log(Log.ERROR, TAG, it.message.toString()) },
                    onSuccess = { trackUpdatedChannels(it.notificationTypes) }
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun syncChannels() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On API 28 and later only channels inside non-blocked groups are collected, so channels
        // without a group are left out. If notifications are off app-wide, an empty list is sent,
        // which reports every type as disabled.
        val allChannels = if (manager.areNotificationsEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
             manager.notificationChannelGroups
                .filter { !it.isBlocked }
                .fold(ArrayList<NotificationChannel>()) { prev, next ->
                    prev.addAll(next.channels)
                    prev
                }
        } else if(manager.areNotificationsEnabled()) {
            manager.notificationChannels
        } else {
            listOf<NotificationChannel>()
        }

        // The local-only test and misc channels are never reported to the server.
        val enabledChannels = allChannels.filter {
            it.id != "test_notification"
                && it.id != "misc"
                && it.importance != NotificationManager.IMPORTANCE_NONE
        }
        notifyServerAboutEnabledChannels(enabledChannels.map { it.id })
    }

    @SuppressLint("CheckResult")
    private fun notifyServerAboutEnabledChannels(enabledChannelIds: List<String> = listOf(), isCommsDomainUpdateRequired: Boolean = false) {
        val deviceToken = this.registrationId()

        if (deviceToken != null && deviceToken.isNotEmpty()) {
            val requestBuilder = RegistrationRequest.Builder(deviceToken)
                .setEnabled(true)
                .setSendActivityFeedUpdates(true)


            // When the update flag is set, the default empty list is not sent as the notification
            // types.
            if(isCommsDomainUpdateRequired.not()) {
                requestBuilder.setNotificationTypes(enabledChannelIds)
            }

            wrapper.fenreVelPrivateMethods
                .api
                .registerDeviceRx(requestBuilder.build())
                .bodyOrError(true)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { logger.log(Log.WARN, TAG, "Failed to update notification types.") },
                    onSuccess = {
                        logger.log(Log.WARN, TAG, "Notification types were synced to the server: %s.", enabledChannelIds)
                        if(isCommsDomainUpdateRequired) {
                            // Chaining here means channels are rebuilt from settings fetched after
                            // the registration has been accepted.
                            registerChannels()
                        }
                    }
                )
        }

    }

    @SuppressLint("CheckResult")
    override fun retrieveLatestPushChannelsAndParseThem() {
        // Re-registers the device without notification types, and on success fetches the settings
        // and rebuilds the channels through registerChannels.
        notifyServerAboutEnabledChannels(isCommsDomainUpdateRequired = true)
    }

    private fun isAuthorized() = wrapper.authService.isAuthorized()

    /**
     * Every server call in this class goes through here, so all of them are skipped while signed
     * out or before a token has been saved.
     */
    private fun registrationId(): String? {
        val deviceToken = gcmRegistrationIdSaver.getSavedRegistrationId()
        if (isAuthorized() && deviceToken.isNotEmpty()) {
            return deviceToken
        }
        return null
    }

    /**
     * These three ids are never compared for toggles. "miscellaneous" is excluded here too, not
     * just the two channels this class creates.
     */
    private fun isValidChannel(channelId: String): Boolean {
        return channelId != "miscellaneous" && channelId != "test_notification" && channelId != "misc"
    }

    companion object

    /**
     * notificationTimeout applies to the individual notification and groupSummaryTimeout to the
     * listing summary; 0 for the summary means no timeout.
     */
    private data class TimeoutInfo(
        val notificationTimeout: Long,
        val groupSummaryTimeout: Long
    )
}

/**
 * Used as the fallback channel for payloads whose type channel does not exist yet.
 */
const val CHANNEL_ID = "misc"
/**
 * Key under which the direct-reply text is placed in the reply intent's results.
 */
const val KEY_NOTIFICATION_REPLY = "reply_text"
const val TAG = "PushNotificationManager"
