// Stands in for the YouTube Android Player API jar (never published to a registry): why the player
// could not start. The player is not in this build, so only the error dialog is offered.
package com.google.android.youtube.player

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

enum class YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    SERVICE_INVALID,
    NETWORK_ERROR,
    INTERNAL_ERROR,
    UNKNOWN_ERROR;

    /** A dialog naming the error; [requestCode] would start a recovery flow, which this build has none of. */
    fun getErrorDialog(activity: Activity, @Suppress("UNUSED_PARAMETER") requestCode: Int): Dialog =
        AlertDialog.Builder(activity)
            .setMessage(name)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
