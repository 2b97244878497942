/*
 * Passes each Boolean result given to onSuccess straight on to handleResult, which callers can
 * also call directly.
 */
package im.valmeno.ui.drive.fragment.folder

import im.valmeno.common.callback.SimpleCallback

class FolderListFragmentSuccessCallback internal constructor() : SimpleCallback<Boolean>() {

    override fun onSuccess(result: Boolean) {
        handleResult(result);
    }

    fun handleResult(result:Boolean){

    }

}
