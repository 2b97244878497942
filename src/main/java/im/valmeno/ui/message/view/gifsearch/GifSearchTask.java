/*
 * Fetches one page of GIF search results for a keyword and reports the outcome to a callback
 * through AppHelper.executeSerial. Before posting, it writes straight into the popup's source,
 * removedCount, gifList and totalCount, so the popup's callbacks see the updated state.
 */
package im.valmeno.ui.message.view.gifsearch;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.msg.model.ExpressionSO;
import im.valmeno.manager.msg.model.SearchExpressionSO;
import im.valmeno.sdk.contact.model.ExpressionDO;

import java.util.List;

class GifSearchTask implements Runnable {

    final GifSearchPopup popup;
    final String keyword;
    final SimpleCallback callback;
    GifSearchTask(GifSearchPopup popup, String keyword, SimpleCallback callback) {
        this.popup = popup;
        this.keyword = keyword;
        this.callback = callback;
    }
    @Override
    public void run() {
        SearchExpressionSO result = popup.dataService.searchExpressions(keyword, System.currentTimeMillis(), popup.page + "", 30 + "");
        // An error_code of 0 means success; source and removedCount update even when the page is
        // empty.
        if (result != null && result.error_code == 0) {
            this.popup.source = result.source;
            this.popup.removedCount += result.removeNumber;

            List<ExpressionSO> list = result.gifs;
            //数据不为空

            if (list != null && list.size() > 0) {
                // Converted items are appended after the existing pages; performSearch empties the
                // list when a new keyword starts.
                List<ExpressionDO> expressionDOS = popup.dataService.toExpressionDOsWithSource(list, result.source);
                popup.gifList.addAll(expressionDOS);
                popup.totalCount = result.count;

                AppHelper.executeSerial(new ApplySuccess(this));
            } else {
                // An empty page is reported as the "-1" failure.
                AppHelper.executeSerial(new ReportEmpty(this));

            }

        } else {
            // A missing response is reported as 500; otherwise the response's own code becomes the
            // exception message.
            int errorCode = (result != null ? result.error_code : 500);
            final Exception e = new Exception(errorCode + "");
            AppHelper.executeSerial(new ReportError(this,e));
        }
    }

}
