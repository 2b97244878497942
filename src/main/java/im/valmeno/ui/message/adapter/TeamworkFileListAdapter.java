/*
 * Lists teamwork files with an icon picked from the file name and content type, the transfer date
 * and the transferring user's name. View and send taps are exposed as child clicks for the owning
 * screen.
 */
package im.valmeno.ui.message.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.ui.message.model.TeamworkFileVO;
import im.valmeno.views.ui.view.FileIcoHelper;
import im.valmeno.views.util.DateUtils2;

import java.util.List;

public class TeamworkFileListAdapter extends BaseQuickAdapter<TeamworkFileVO, BaseViewHolder> {
    public TeamworkFileListAdapter(@Nullable List<TeamworkFileVO> data) {
        super(LayoutRes2.item_teamwork_file_list, data);
    }

    @Override protected void convert(@NonNull BaseViewHolder helper, TeamworkFileVO item) {
        ImageView imageView = helper.getView(ViewIds.iv_teamwork_file_icon);
        imageView.setImageResource(FileIcoHelper.getFileIco(item.fileName, item.contentType));
        helper.setText(ViewIds.tv_teamwork_file_name, item.fileName);
        helper.setText(ViewIds.tv_file_date,
            DateUtils2.formatDateWithYesterday(item.transferTime));
        helper.setText(ViewIds.tv_file_creator,
            mContext.getString(StringIds.teamwork_file_creator, item.transferUserName));
        helper.addOnClickListener(ViewIds.tv_view);
        helper.addOnClickListener(ViewIds.tv_send);

        // The max-count hint appears only under the last row, and only when the list holds at
        // least 50 files. With 50 files row 49 shows it, and with 49 files no row does.
        if (getData().size() >= 50
            && helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(ViewIds.tv_max_hint, true);
        } else {
            // Other rows mark the hint gone so it takes no space, while the shown case makes it
            // visible again after recycling.
            helper.setGone(ViewIds.tv_max_hint, false);
        }
    }
}
