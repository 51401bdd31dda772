package nz.co.fenrevel.fenrevel.feature.account.about.contributions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.feature.about.di.getAboutComponent
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.databinding.SignificantContributionsFragmentBinding
import javax.inject.Inject

/**
 * The people whose work shaped the app, opened from About's contributions line.
 */
class SignificantContributionsFragment : Fragment() {

    @Inject
    lateinit var appConfig: AppConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.significant_contributions_fragment, container, false)

    override fun onAttach(context: Context) {
        getAboutComponent(context.applicationContext).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.significant_contributions)
        // Each name and text as the app's config holds them; the images are the layout's.
        val binding = SignificantContributionsFragmentBinding.bind(view)
        with(appConfig.misc) {
            binding.nameTextViewJamie.text = jamieContributionsTitle
            binding.contentTextViewJamie.text = jamieContributionsBody
            binding.nameTextViewNick.text = nickContributionsTitle
            binding.contentTextViewNick.text = nickContributionsBody
            binding.nameTextViewSam.text = samContributionsTitle
            binding.contentTextViewSam.text = samContributionsBody
        }
    }

    companion object {
        /**
         * Opened in a host of the same class as About's, which reads these extras to attach it.
         */
        fun start(context: Context, hostActivityClass: Class<*>) {
            context.startActivity(
                Intent(context, hostActivityClass).apply {
                    putExtra("fragment_class_to_attach", SignificantContributionsFragment::class.java)
                    putExtra("window_soft_input_mode", 0)
                }
            )
        }
    }
}
