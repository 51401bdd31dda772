/*
 * Signs the user in through the Smart Lock credentials API, as extension functions on
 * BottomNavigationActivity. signInUsingSmartLock asks for saved password credentials. A credential
 * that arrives directly goes to onSmartLockCredentialRetrieved. A resolvable failure starts the
 * system resolution for result with request code 319. A credential with a password is passed to
 * loginManager, and on success showWelcomeBanner shows a greeting snackbar and the first tab is
 * brought up.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity

import android.annotation.SuppressLint
import android.content.IntentSender
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.snackbar.Snackbar

import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.bottombar.BottomBar
import nz.co.fenrevel.fenrevel.fragment.LoginFragment
import nz.co.fenrevel.fenrevel.manager.SessionManagerListener
import nz.co.fenrevel.fenrevel.util.LogUtil
import nz.co.fenrevel.fenrevel.util.SnackbarUtil

fun BottomNavigationActivity.signInUsingSmartLock() {
    Credentials.getClient(this).request(CredentialRequest.Builder().apply {
        // Only password credentials are requested; no identity providers are set on the builder.
        setPasswordLoginSupported(true)
    }.build()).addOnCompleteListener { task ->
        when {
            task.isSuccessful -> {
                onSmartLockCredentialRetrieved(task.result!!.credential)
            }

            // Failures that are not resolvable match no branch and are dropped without logging.
            task.exception is ResolvableApiException -> {
                // The resolution may show a picker to the user; if its intent cannot be sent, the
                // failure is only logged at debug level.
                try {
                    (task.exception as ResolvableApiException).startResolutionForResult(this, 319)
                }
                catch (e: IntentSender.SendIntentException) {
                    LogUtil.logException(Log.DEBUG, "bottom_navigation_activity", "Failed to send resolution.", e)
                }
            }
        }
    }
}

fun BottomNavigationActivity.onSmartLockCredentialRetrieved(credential: Credential) {
    val password = credential.password

    // A credential with no password can't be given to loginManager.logIn, so its ID is handed to
    // the login screen instead.
    if (password == null) {
        LoginFragment.startWithEmail(this, credential.id)
        return
    }

    loginManager.logIn(this, credential.id, password, object : SessionManagerListener {
        override fun sessionInitialised() {
            showWelcomeBanner(getString(R.string.smart_lock_log_in_subtitle))
            // If another tab is showing, selecting index 0 on the bottom bar switches to the first
            // tab; if the first tab is already current, its navigation state is restored directly.
            if (fragNavController.currentStackIndex != 0) {
                findViewById<BottomBar>(R.id.bottomBar).selectChildByIndex(0)
            }
            else {
                restoreNavigationState(0, null)
            }
        }

        override fun sessionInitialisationFailed(message: Alertable) {
            // The failure Alertable is turned into text with the activity's resources and shown
            // over the content view.
            SnackbarUtil.showSnackbar(findViewById(android.R.id.content), message.message(resources))
        }
    })
}

@SuppressLint("PrivateResource")
fun BottomNavigationActivity.showWelcomeBanner(welcomeSubtitle: String?) {
    // The banner can be requested from an asynchronous login callback, so no views are built once
    // the activity is destroyed.
    if (isDestroyed) return

    val builder = SpannableStringBuilder()
    builder.append(getString(R.string.smart_lock_log_in_title, sessionManager.requireSummary().firstName))
    // INCLUSIVE_EXCLUSIVE keeps the 1.333x size from spreading over text appended later, so the
    // newline and subtitle stay at normal size.
    builder.setSpan(RelativeSizeSpan(1.333f), 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    if (welcomeSubtitle != null) {
        builder.append("\n")
        // A zero-length span at the end with INCLUSIVE_INCLUSIVE flags grows over the text
        // appended next, so only the subtitle gets the white_50pc colour.
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.white_50pc)), builder.length, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.append(welcomeSubtitle)
    }

    val snackbar = Snackbar.make(findViewById(android.R.id.content), builder, Snackbar.LENGTH_LONG)

    if (sessionManager.requireSummary().memberProfile.hasPhoto()) {
        // The avatar icon and standard padding are set first, so the layout is already right
        // before the photo loads.
        val snackBarTextView: TextView = snackbar.view.findViewById(R.id.snackbar_text)
        snackBarTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_avatar, 0, 0, 0)
        snackBarTextView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.margin_standard)

        ContextCompat.getDrawable(this, R.drawable.icon_avatar)?.let { drawable ->
            Glide.with(this).load(sessionManager.requireSummary().memberProfile.photo).apply(RequestOptions().circleCrop()).into(object : CustomTarget<Drawable>(drawable.intrinsicWidth, drawable.intrinsicHeight) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    snackBarTextView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // When Glide clears the request, the photo is replaced by whatever placeholder
                    // Glide passes, which may be null.
                    snackBarTextView.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
                }
            })
        }
    }

    // The snackbar is shown at once, and the photo swaps in whenever Glide finishes.
    snackbar.show()
}
