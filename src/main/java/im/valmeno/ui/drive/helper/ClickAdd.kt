package im.valmeno.ui.drive.helper

/**
 * A drive page that offers the add menu (new folder, upload ...).
 */
interface ClickAdd {
    fun add()
}
