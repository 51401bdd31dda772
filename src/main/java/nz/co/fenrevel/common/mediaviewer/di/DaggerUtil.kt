/*
 * Extension that gets the media viewer component by asking the application object, not the current
 * activity, to create it as a sub-component.
 */
package nz.co.fenrevel.common.mediaviewer.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.common.di.MediaViewerComponent

/**
 * Resolves the media viewer sub-component from the hosting [DaggerApplication].
 */
fun Context.getComponent(): MediaViewerComponent {
    val app = applicationContext
    if (app is DaggerApplication) {
        return app.createSubComponent(MediaViewerComponent::class.java)
    } else {
        // Any application class that is not a DaggerApplication makes this call fail with an
        // exception naming the component.
        throw IllegalArgumentException(
            "Could not get ${MediaViewerComponent::class.java.name}"
        )
    }
}
