package im.valmeno.ui.drive.helper

/**
 * A drive page that reloads for another enterprise.
 */
interface Reset {
    fun resetData(enterpriseId: String, createSpaceEnable: Boolean, storageType: Int)
}
