package nz.co.fenrevel.feedback.di

import dagger.Module

import kotlinx.serialization.json.Json

import nz.co.fenrevel.feedback.data.repo.AppFeedbackRepository
import nz.co.fenrevel.feedback.data.repo.FeedbackRepository
import nz.co.fenrevel.feedback.data.repo.SlackApi

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The internal feedback form's Slack client and repository. The screen that opens the form gives
 * the module the Slack token its messages are posted with, which is why the feedback component's
 * builder requires it.
 */
@Module
class FeedbackModule(private val slackApiKey: String) {

    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    @JvmName("provideSlackService\$feedback_release")
    internal fun provideSlackService(client: OkHttpClient): SlackApi =
        Retrofit.Builder()
            .baseUrl(SLACK_API_URL.toHttpUrl())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(client)
            .build()
            .create(SlackApi::class.java)

    @JvmName("provideFeedbackRepository\$feedback_release")
    internal fun provideFeedbackRepository(slackApi: SlackApi): FeedbackRepository =
        AppFeedbackRepository(slackApi, slackApiKey)

    private companion object {
        const val SLACK_API_URL = "https://slack.com/api/"
    }
}
