/*
 * A Dagger subcomponent whose only job is to fill a ReviewPromptDialog's injected fields; its
 * builder takes no arguments.
 */
package nz.co.fenrevel.engagement.di

import dagger.Subcomponent
import nz.co.fenrevel.engagement.ReviewPromptDialog

@Subcomponent
interface EngagementManagerComponent {
    fun inject(reviewPromptDialog: ReviewPromptDialog)

    @Subcomponent.Builder
    interface Builder {
        fun build(): EngagementManagerComponent
    }
}
