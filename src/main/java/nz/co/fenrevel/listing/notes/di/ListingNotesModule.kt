/*
 * Holds the Dagger bindings for the notes feature: a RetrofitService built from the notes API
 * environment and an OkHttpClient, a NoteRepository over that service, and the view model. None of
 * the methods is scoped, so each request builds new instances.
 */
package nz.co.fenrevel.listing.notes.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.listing.notes.api.data.NoteRepository
import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment
import nz.co.fenrevel.listing.notes.data.ListingNotesRepository
import nz.co.fenrevel.listing.notes.network.RetrofitService
import nz.co.fenrevel.listing.notes.ui.ListingNotesViewModel
import okhttp3.OkHttpClient

@Module
internal class ListingNotesModule {

    /**
     * Provides a Retrofit service
     */
    @Provides
    fun provideRetrofitService(
        environment: ListingNotesApiEnvironment,
        okHttpClient: OkHttpClient,
    ): RetrofitService = RetrofitService(environment, okHttpClient)

    @Provides
    fun provideNoteRepository(
        retrofitService: RetrofitService,
        dispatcher: CoroutineDispatcher,
    ): NoteRepository = ListingNotesRepository(retrofitService, dispatcher)

    @Provides
    fun provideListingNotesViewModel(repository: ListingNotesRepository): ListingNotesViewModel =
        ListingNotesViewModel(repository)
}
