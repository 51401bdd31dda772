/*
 * Supplies the documents presenter, its manager and the starting UI states to the documents
 * component. The presenter provider uses the manager provider, and both preference-based values
 * come from the JobApplicationPreferencesManager bound in the component builder. @JvmStatic makes
 * these static methods that Dagger can call on the object.
 */
package nz.co.fenrevel.jobs.document.dagger

import android.content.ContentResolver

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.document.DocumentsManager
import nz.co.fenrevel.jobs.document.DocumentsPresenter
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentState
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterState
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
@Instrumented
internal object JobsDocumentsModule {

    /**
     * The ContentResolver and preferences manager come from the component builder, and the
     * DocumentsManager comes from the provider below.
     */
    @Provides
    @JvmStatic
    fun providePresenter(
        contentResolver: ContentResolver,
        documentsManager: DocumentsManager,
        applicationPreferencesManager: JobApplicationPreferencesManager,
    ): DocumentsPresenter {
        return DocumentsPresenter(contentResolver, documentsManager, applicationPreferencesManager)
    }

    @Provides
    @JvmStatic
    fun provideDocumentsManager(wrapper: FenreVelWrapper): DocumentsManager {
        return DocumentsManager(wrapper)
    }

    /**
     * No scope annotation is present, so each injection gets a fresh default state.
     */
    @Provides
    @JvmStatic
    fun provideInitialState(): JobsDocumentState {
        return JobsDocumentState()
    }

    @Provides
    @JvmStatic
    fun provideInitialWriteCoverLetterState(
        preferencesManager: JobApplicationPreferencesManager,
    ): JobsWriteCoverLetterState {
        // The limit is read from preferences each time; the label starts empty until the
        // cover-letter screen fills it.
        return JobsWriteCoverLetterState(
            maxCharactersAllowed = preferencesManager.maxCharactersAllowedOnCoverLetterMessage,
            characterLimitLabel = "",
        )
    }
}
