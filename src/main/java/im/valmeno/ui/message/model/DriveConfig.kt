/*
 * Integer request code shared by file path selection.
 */
package im.valmeno.ui.message.model

const val REQUEST_CODE_SELECT_FILE_PATH = 22
