/*
 * Handles the broadcast sent when the user types a reply inline in a push notification and sends
 * it to the listing API. It injects its dependencies, rebuilds the payload from the intent extras
 * and records a tap event before it reads the reply text. For a question-asked notification the
 * text is sent as the answer to that question; for any other type it is posted as a new question
 * on the listing. On success the notification is removed. On failure the user sees a failure
 * notification with a message taken from the API response or, when there is no response, from the
 * exception.
 */
package nz.co.fenrevel.fenrevel.gcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.manager.ErrorManager
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.ListingApi
import nz.co.fenrevel.wrapper.model.ListingAddComment
import nz.co.fenrevel.wrapper.model.request.AnswerQuestionRequest

@Instrumented
class DirectReplyReceiver : BroadcastReceiver() {
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var wrapper: FenreVelWrapper
    @Inject lateinit var pushNotificationManager: PushNotificationHandling

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must run first, because the analytics, wrapper and notification fields below
        // are lateinit and would throw if read before it.
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)

        val payload = PushNotificationPayload.fromIntent(intent)

        // The listing ID is checked before anything else happens, so a payload without one throws
        // before tracking or any API call.
        val listingId = payload.listingId ?: throw IllegalStateException("Expected listing ID in payload.")

        analytics.track(Event.PushNotification.Tap(payload.typeStr, payload.listingId, intent.action!!))

        // The tap is tracked even when no reply text comes back; in that case the method returns
        // here and nothing is sent.
        val replyText = RemoteInput.getResultsFromIntent(intent)?.getCharSequence("reply_text") ?: return

        wrapper.listingApiRx
                .flatMap { listingApi: ListingApi ->
                    if (payload.type == PushNotificationPayload.Type.QUESTION_ASKED) {
                        val questionId = payload.questionId ?: throw IllegalStateException("Expected question ID in payload.")
                        val request = AnswerQuestionRequest(replyText.toString())
                        listingApi.answerQuestionRx(listingId, questionId, request)
                    } else {
                        val comment = ListingAddComment()
                        comment.setComment(replyText.toString())
                        listingApi.askQuestionRx(listingId, comment)
                    }
                }
                .compose(RxUtil.APICallTransformer())
                .subscribe(RxUtil.APICallSubscriber2({ onSuccess(context, payload) },
                        { response, e ->
                            val errorMessage = if (response != null) {
                                // A non-null response means the server answered with an error, so
                                // the message is read from its body with the wrapper's object
                                // mapper.
                                ErrorManager.getErrorMessageFromAPIResponse(wrapper.objectMapper, response, context)
                            } else {
                                // The error callback is expected to supply either a response or an
                                // exception; if both are null it throws instead of showing an
                                // empty failure.
                                if (e == null) throw IllegalStateException()
                                ErrorManager.getGenericErrorMessage(e, context)
                            }
                            onFailure(context, payload, errorMessage!!)
                        }))
    }

    private fun onSuccess(context: Context, payload: PushNotificationPayload) {
        pushNotificationManager.removeNotification(context, payload)
    }

    private fun onFailure(context: Context, payload: PushNotificationPayload, errorMessage: String) {
        pushNotificationManager.showDirectReplyFailure(context, payload, errorMessage)
    }
}
