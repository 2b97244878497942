/*
 * Supplies the choose-file list with the items ChooseFileViewModel already holds. It always
 * reports success, with no request or paging.
 */
package im.valmeno.ui.drive.choose.facade

import im.valmeno.common.callback.CallBack
import im.valmeno.ui.drive.choose.ChooseFileVO
import im.valmeno.ui.drive.choose.ChooseFileViewModel
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacadeV2

class ChooseFileViewModelFacade(private val chooseFileViewModel: ChooseFileViewModel) :
    BaseListFragmentFacadeV2<ChooseFileVO>() {
    override suspend fun getData(callBack: CallBack<List<ChooseFileVO>>) {
        callBack.onSuccess(chooseFileViewModel.getChooseFileVOs())
    }
}
