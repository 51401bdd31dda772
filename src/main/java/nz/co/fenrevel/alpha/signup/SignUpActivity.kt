/*
 * Shows the steps for joining the testing track, or for leaving it, built entirely from a
 * SignUpConfig handed over as a Parcelable extra by start. onCreate reads the config, binds its
 * texts, picks the step list by isInAlpha and inflates one numbered row per step. Taps on rows and
 * on the more-info button go through openUrl.
 */
package nz.co.fenrevel.alpha.signup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.alpha.databinding.ActivitySignUpBinding
import nz.co.fenrevel.alpha.databinding.ViewInstructionsLayoutBinding

/**
 * The steps to join the app's testing track (or, for a tester, to leave it), each opening the page
 * it needs; the group step opens the testers' group the config names.
 */
@Instrumented
class SignUpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the screen finishes before anything is inflated.
        val config = IntentCompat.getParcelableExtra(intent, EXTRA_CONFIG, SignUpConfig::class.java)
        if (config == null) {
            finish()
            return
        }
        val binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleTextView.text = config.dialogTitle
        binding.descriptionTextView.text = config.message
        binding.closeButton.setOnClickListener { finish() }
        binding.moreInfoButton.setOnClickListener { openUrl(config.moreInfoUrl) }

        // A tester sees two steps; anyone else sees three.
        val instructions = if (config.isInAlpha) {
            listOf(OptOutOfTesting, UninstallApp)
        } else {
            listOf(JoinGoogleGroup, OptInToTesting, CheckPlayStoreForUpdate)
        }
        instructions.forEachIndexed { index, instruction ->
            val row = ViewInstructionsLayoutBinding.inflate(
                layoutInflater,
                binding.instructionsLayoutContainer,
                true
            )
            // Numbers count from 1 in list order, so the first step shows "1".
            row.numberTextView.text = (index + 1).toString()
            row.titleTextView.setText(instruction.displayText)
            row.descriptionTextView.setText(instruction.subtitleText)
            // JoinGoogleGroup carries no url of its own, so its link comes from the config. A step
            // whose url is null gets no click listener and its row does nothing on tap.
            val url = if (instruction == JoinGoogleGroup) config.testingGroupUrl else instruction.url
            url?.let { link -> row.root.setOnClickListener { openUrl(link) } }
        }
    }

    private fun openUrl(url: String) {
        // A blank url is ignored, so a blank moreInfoUrl leaves the button doing nothing.
        if (url.isBlank()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @Instrumented
    companion object {
        private const val EXTRA_CONFIG = "sign_up_config"

        @JvmStatic
        fun start(context: Context, config: SignUpConfig) {
            // The extra's key is the same constant onCreate reads, so both sides must keep using
            // EXTRA_CONFIG.
            context.startActivity(
                Intent(context, SignUpActivity::class.java).putExtra(EXTRA_CONFIG, config)
            )
        }
    }
}
