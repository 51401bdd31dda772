package nz.co.fenrevel.propertylistingdetails.extensions

import android.app.Activity
import android.content.Intent

/**
 * Starts [intent] through the system chooser, titled [title], so the member picks the app.
 */
fun Activity.startActivityChooser(intent: Intent, title: String) {
    startActivity(Intent.createChooser(intent, title))
}
