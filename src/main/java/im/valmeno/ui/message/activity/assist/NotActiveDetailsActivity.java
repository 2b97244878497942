/*
 * Assist-record details for the not-active list, with entries loaded through a
 * LocalManagerAssistFacade for the record and the not-active strings used for the title and
 * header. Export checks connectivity, shows the export dialog and asks the facade to refresh.
 */
package im.valmeno.ui.message.activity.assist;

import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.ui.message.facade.assistant.LocalManagerAssistFacade;
import im.valmeno.ui.video.StringResources;

@Route(path = "/message/assist/noactive")
public class NotActiveDetailsActivity extends ManagerAssistDetailsBaseActivity {
    @Override
    protected void createDataModel() {
        dataModel = new LocalManagerAssistFacade(getLander(), recordId);
    }

    @Override
    protected void initTitle() {
        String title = getResources().getString(StringIds.no_active_title);
        titleView.setText(title);
    }

    @Override
    protected void updateHeaderCount() {
        // A count of 0 gets its own message and -1 leaves the header text as inflated; any other
        // value is formatted in, so 7 gives the not-active count string with 7.
        int count = dataModel.totalCount;
        if (count == 0) {
            TextView total = headerView.findViewById(ViewIds.tv_total_count_title);
            total.setText(getString(StringIds.manange_assist_title_count_no_active_0));
        } else if (count != -1) {
            TextView total = headerView.findViewById(ViewIds.tv_total_count_title);
            total.setText(getString(StringIds.manange_assist_title_count_no_active, dataModel.totalCount));
        }
    }

    @Override
    protected void startExport() {
        // When offline, only a toast is shown and neither the dialog nor the refresh happens.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, StringResources.network_unconnected, Toast.LENGTH_SHORT).show();
            return;
        }
        showExportDialog();
        dataModel.refresh(callback);
    }
}
