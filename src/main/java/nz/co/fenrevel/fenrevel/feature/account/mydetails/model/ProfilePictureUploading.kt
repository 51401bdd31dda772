package nz.co.fenrevel.fenrevel.feature.account.mydetails.model

/**
 * Event for when a users profile picture is being uploaded
 */
object ProfilePictureUploading : MyDetailsEvent()
