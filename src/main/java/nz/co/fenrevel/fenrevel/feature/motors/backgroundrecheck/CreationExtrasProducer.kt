package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Falls back to the activity's default extras when no producer is given or it yields null.
fun ComponentActivity.getCreationExtrasProducer(extrasProducer: (() -> CreationExtras?)?): () -> CreationExtras = {
    extrasProducer?.invoke() ?: defaultViewModelCreationExtras
}
