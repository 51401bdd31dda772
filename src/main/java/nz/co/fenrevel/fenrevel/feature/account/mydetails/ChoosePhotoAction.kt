/*
 * Zero-argument callback that forwards to the fragment's profile-photo chooser.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

class ChoosePhotoAction(private val receiver: MyDetailsFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.choosePhotoForProfilePic()
    }
}
