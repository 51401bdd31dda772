package nz.co.fenrevel.photopicker.model

import com.newrelic.agent.android.instrumentation.Instrumented

/** Enum representing the various states a photo can be in. */
@Instrumented
enum class PhotoStatus(val status: Int) {
    /**
     * Values act as upload percentages; negative values are non-progress states that score 0
     * weight.
     */
    CREATED(-1),

    SETPHOTO(1),
    SAVING(20),
    SAVED_LOCALLY(40),
    UPLOAD_IN_PROGRESS(80),
    UPLOADED(100),

    // Error statuses
    SET_PHOTO_FAILED_UPLOAD(-2)
}
