/*
 * Forwards each Boolean result delivered to onSuccess, unchanged, to handleResult for processing.
 */
package im.valmeno.ui.drive.fragment.folder

import im.valmeno.common.callback.SimpleCallback

class FolderListFragmentRefreshCallback internal constructor() : SimpleCallback<Boolean>() {


    override fun onSuccess(result: Boolean) {
        handleResult(result);
    }

    fun handleResult(result: Boolean) {

    }

}
