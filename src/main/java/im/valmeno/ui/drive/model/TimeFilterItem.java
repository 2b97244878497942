/*
 * View holder for the time-range filter header: render shows either the chosen range, formatted by
 * DateUtils2, or placeholder start and end labels when no range is set, each with its own text
 * color.
 */
package im.valmeno.ui.drive.model;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import im.valmeno.ui.drive.DriveColorRes;
import im.valmeno.ui.drive.DriveLayoutRes;
import im.valmeno.ui.drive.DriveStringIds;
import im.valmeno.ui.drive.DriveViewIds;
import im.valmeno.views.util.DateUtils2;

public class TimeFilterItem extends BaseItem<TimeFilterVO> {
    private TextView tvHeader;

    public TimeFilterItem(LayoutInflater inflater, ViewGroup container) {
        super(DriveLayoutRes.drive_item_time_filter_header, inflater, container);
    }

    @Override
    public void findView() {
        tvHeader = itemView.findViewById(DriveViewIds.tv_time_type_filter_title);
    }

    /**
     * The label is built by concatenation with a literal " - " separator, hence the lint
     * suppression.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void render(TimeFilterVO headerVO) {
        super.render(headerVO);
        if (tvHeader != null) {
            // A startTime above 0 counts as a chosen range; with startTime 0 the placeholder
            // branch runs even if endTime is set, showing the start_time and end_time strings in
            // the other color.
            if (headerVO.getStartTime() > 0) {
                tvHeader.setTextColor(context.getResources().getColor(DriveColorRes.color_100_222222));
                tvHeader.setText(DateUtils2.formatMonthDayFilter(headerVO.getStartTime()) + " - " +
                        DateUtils2.formatMonthDayFilter(headerVO.getEndTime()));
            } else {
                tvHeader.setTextColor(context.getResources().getColor(DriveColorRes.color_50_222222));
                tvHeader.setText(context.getResources().getString(DriveStringIds.start_time) + " - " +
                        context.getResources().getString(DriveStringIds.end_time));
            }

        }
    }
}
