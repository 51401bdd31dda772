/*
 * A MyDetailsEvent subtype with no data; as an object, every use shares one instance.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.model

object ProfilePictureUploadingFinished: MyDetailsEvent()
