package nz.co.fenrevel.scaffoldx.retain

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * A helper extension to create a retention delegate for the receiver.
 */
fun <T> Fragment.retained(
    valInitializer: (() -> T)?
) = RetentionDelegate(this, valInitializer)

/**
 * A helper extension to create a retention delegate for the receiver.
 */
fun <T> AppCompatActivity.retained(
    valInitializer: (() -> T)?
) = RetentionDelegate(this, valInitializer)
