/*
 * Binds task reply rows and decides, row by row, whether a reply is long enough to need an expand
 * toggle. convert fills the name, relative time, content and round avatar. It then estimates the
 * text height in units of one row width, using splitLines to measure each line separately. The
 * toggle appears when the estimate passes ten rows, and its click handler switches between full
 * text and ten lines by checking its own label.
 */
package im.valmeno.ui.task.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.manager.task.model.TaskReplyDO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.DateUtils2;

import java.util.ArrayList;
import java.util.List;

public class TaskReplyAdapter extends BaseQuickAdapter<TaskReplyDO, BaseViewHolder> {

    Context context;
    public TaskReplyAdapter(Context context, LanderContainer session, List<TaskReplyDO> data) {
        super(LayoutRes2.item_task_reply, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskReplyDO item) {
        helper.setText(ResourceIds.tv_name, item.replierName);
        helper.setText(ResourceIds.tv_time, DateUtils2.formatRelativeDayWithTime(item.createTime));
        helper.setText(ResourceIds.tv_content, item.replyContent);
        ImageView ivAvatar = helper.getView(ResourceIds.iv_avatar);
        AvatarUtil.loadRoundAvatar(context, ivAvatar, item.avatar);
        TextView openOrBackTv = helper.getView(ResourceIds.tv_open_text);
        TextView contentView = helper.getView( ResourceIds.tv_content);
        TextPaint citPaint = contentView.getPaint();
        String content = item.replyContent;
        // The usable text width is taken as screen width minus 80 dp. replyContent must be
        // non-null, since splitLines calls indexOf on it.
        int width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 80f);
        int height = 0;
        float measureTextWidth = 0;
        List<String> lines = splitLines(content);
        // Text without a newline gives an empty list and is measured as a single run.
        if (lines.size() == 0) {
            measureTextWidth = citPaint.measureText(content);
        } else {
            for (int i = 0; i < lines.size(); i++) {
                float currentWidth = citPaint.measureText(lines.get(i));
                if (currentWidth < width) {
                    height += width;
                } else {
                    // Each line is rounded up to whole rows and counted as rows times width. With
                    // width 1000, lines measuring 500 and 2500 count as 1000 and 3000.
                    height += ((int) (currentWidth / width) + 1) * width;

                }
            }
            // height now holds rows times width, so the check against width times 10 tests for
            // more than ten rows. The example above totals 4000 and hides the toggle; a 12000-wide
            // line with no newline shows it.
            measureTextWidth = height;
        }

        // Offer the expand toggle only when the text needs more than 10 lines
        if (width * 10 < measureTextWidth) {
            openOrBackTv.setVisibility(View.VISIBLE);
        }else {
            openOrBackTv.setVisibility(View.GONE);
        }
        openOrBackTv.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The toggle's state lives only in its label. task_open means collapsed, so a tap
                // lifts the line limit and relabels the toggle to task_back; any other label
                // collapses the text back to 10 lines.
                if (openOrBackTv.getText().toString().equals(context.getResources().getString(StringIds.task_open)) ){
                    contentView.setText(content);
                    openOrBackTv.setText(context.getResources().getString(StringIds.task_back));
                    contentView.setMaxLines(Integer.MAX_VALUE);
                }
                else {
                    contentView.setText(content);
                    openOrBackTv.setText(context.getResources().getString(StringIds.task_open));
                    contentView.setMaxLines(10);
                }
            }
        });
    }
    /**
     * Splits at each newline. start advances by the line's length only, so every piece after the
     * first begins with its newline: a\nb\nc gives a, \nb and \nc. Input with no newline yields an
     * empty list.
     */
    public List<String> splitLines(String msg) {
        List<Integer> lsLineFlag = new ArrayList();
        for (int i = -1; (i = msg.indexOf("\n", i + 1)) > -1; ) {
            lsLineFlag.add(i);
        }
        List<String> lines = new ArrayList();
        int start = 0;
        for (int i = 0; i < lsLineFlag.size(); i++) {
            int end = lsLineFlag.get(i);
            String line = msg.substring(start, end);
            start += line.length();
            lines.add(line);
        }
        if (lsLineFlag.size() > 0 && msg.length() > lsLineFlag.get(lsLineFlag.size() - 1)) {
            String line = msg.substring(lsLineFlag.get(lsLineFlag.size() - 1), msg.length());
            lines.add(line);
        }
        return lines;
    }
}
