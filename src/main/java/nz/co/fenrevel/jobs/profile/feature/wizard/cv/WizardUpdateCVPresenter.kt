/*
 * Holds the CV document, its job resource and the profile id for the CV wizard page, and keeps
 * them across state loss by having StateSaver write the @State fields into the Bundle on save and
 * read them back on restore.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv

import android.os.Bundle

import com.evernote.android.state.State
import com.evernote.android.state.StateSaver

import io.reactivex.disposables.CompositeDisposable

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource

class WizardUpdateCVPresenter : MVPPresenter<Any>() {

    private var disposables = CompositeDisposable()

    @State @JvmField var cvDocument: Document? = null
    @State @JvmField var cvJobResource: JobResource? = null
    @State @JvmField var profileId: Int? = null

    override fun onDestroy() {
        // clear() disposes held subscriptions but leaves the composite reusable.
        disposables.clear()
    }

    override fun onSaveState(outState: Bundle) {
        StateSaver.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        StateSaver.restoreInstanceState(this, savedState)
    }
}
