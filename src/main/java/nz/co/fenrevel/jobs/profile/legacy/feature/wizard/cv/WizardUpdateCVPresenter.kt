/*
 * Keeps the profile id, CV resource and CV document of the wizard's CV step through save and
 * restore. Each of these three fields carries @State and is read and written by the StateSaver
 * class.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.cv

import android.os.Bundle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import io.reactivex.disposables.CompositeDisposable
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource

class WizardUpdateCVPresenter : MVPPresenter<MVPView>() {
    private var disposables: CompositeDisposable = CompositeDisposable()

    @JvmField
    @State
    var profileId: Int? = null

    @JvmField
    @State
    var cvJobResource: JobResource? = null

    @JvmField
    @State
    var cvDocument: Document? = null

    override fun onDestroy() {
        // clear() disposes every held subscription but leaves the container usable.
        disposables.clear()
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        // This runs after super, so the StateSaver fields are set last.
        StateSaver.restoreInstanceState(this, savedState)
    }

    override fun onSaveState(outState: Bundle) {
        StateSaver.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }
}
