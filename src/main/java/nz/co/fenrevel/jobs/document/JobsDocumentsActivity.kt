/*
 * Hosts the documents screen: a toolbar with an up button, a title picked from the launch intent's
 * document type and attach flag, and a JobsDocumentsFragment placed in fragmentFrameLayout. The
 * two companion builders write the same three extras that onCreate reads back. createComponent
 * builds the documents subcomponent from the application, and inject hands it this activity. A
 * paused flag, kept by onResume and onPause, is reported through isPaused.
 */
package nz.co.fenrevel.jobs.document

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent
import nz.co.fenrevel.jobs.document.dagger.getDocumentsComponent
import nz.co.fenrevel.jobs.document.databinding.ActivityDocumentsBinding
import nz.co.fenrevel.wrapper.model.Document

@Instrumented
class JobsDocumentsActivity : DaggerActivity(), BaseFenreVelActivity {

    companion object {

        /**
         * The result comes back to the fragment's onActivityResult under requestCode; the extras
         * match those written by getIntent.
         */
        fun startForResult(fragment: Fragment, documentType: Document.Type, originallySelectedDocument: Document?, requestCode: Int) {
            val intent = Intent(fragment.context, JobsDocumentsActivity::class.java)
            intent.setPackage(fragment.context?.packageName)
            intent.putExtra("document_type", documentType)
            intent.putExtra("originally_selected_document", originallySelectedDocument)
            intent.putExtra("can_attach_documents", true)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Builds the launch intent but does not start it, so the caller chooses how to launch.
         */
        fun getIntent(activity: Activity, documentType: Document.Type, originallySelectedDocument: Document?): Intent {
            val intent = Intent(activity, JobsDocumentsActivity::class.java)
            intent.setPackage(activity.packageName)
            intent.putExtra("document_type", documentType)
            intent.putExtra("originally_selected_document", originallySelectedDocument)
            intent.putExtra("can_attach_documents", true)
            return intent
        }
    }

    private lateinit var binding: ActivityDocumentsBinding

    /**
     * False from onResume, true from onPause onward; isPaused reports it.
     */
    private var paused: Boolean = false

    override fun inject(component: DaggerComponent) {
        // A component of any other type makes this cast throw ClassCastException.
        val documentsComponent = (component) as JobsDocumentsComponent?
        inject(documentsComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        var title = getString(R.string.title_add_a_document)
        // The intent must carry document_type, because this cast to a non-null type fails without
        // it; both builders put it.
        val documentType = (intent.getSerializableExtra("document_type") as Document.Type)
        val selectedDocument = intent.getParcelableExtra<Document>("originally_selected_document")
        // Both builders write true, so the read-only titles below appear only for intents built
        // some other way.
        val canAttachDocuments = intent.getBooleanExtra("can_attach_documents", true)

        // Example: CV with the flag true gives title_add_cv_document; any type not listed keeps
        // title_add_a_document.
        when (documentType) {
            Document.Type.CV ->
                title = if (canAttachDocuments) getString(R.string.title_add_cv_document) else getString(R.string.title_cv_documents)

            Document.Type.COVER_LETTER ->
                title = if (canAttachDocuments) getString(R.string.title_add_cover_letter_document) else getString(R.string.title_cover_letter_documents)

            Document.Type.OTHER ->
                title = if (canAttachDocuments) getString(R.string.title_add_other_document) else getString(R.string.title_other_documents)

            else -> Unit
        }

        setTitle(title)

        // After recreation, the fragment manager restores the existing fragment, so adding another
        // one would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentFrameLayout,
                    JobsDocumentsFragment.newInstance(documentType, selectedDocument, canAttachDocuments))
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onPause() {
        // The flag is set before super.onPause, so it already reads paused during the rest of the
        // pause.
        paused = true
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // The up arrow closes this activity and returns to whatever started it, instead of
            // going to a parent activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * This screen needs no login step.
     */
    override fun requireLogin() = Unit

    override fun isPaused() = paused

    /**
     * Throws IllegalArgumentException when the application isn't a DaggerApplication.
     */
    override fun createComponent(): JobsDocumentsComponent? {
        return getDocumentsComponent()
    }

    override fun getActivity(): FragmentActivity = this

    fun inject(component: JobsDocumentsComponent?) {
        component?.inject(this)
    }
}
