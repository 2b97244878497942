/*
 * View holder for a filter section header that looks up its title TextView and shows the bound
 * FilterHeaderVO's title.
 */
package im.valmeno.ui.drive.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import im.valmeno.ui.drive.DriveLayoutRes;
import im.valmeno.ui.drive.DriveViewIds;

public class HeaderItem extends BaseItem<FilterHeaderVO> {
    private TextView tvHeader;

    public HeaderItem(LayoutInflater inflater, ViewGroup container) {
        super(DriveLayoutRes.drive_item_file_filter_header, inflater, container);
    }

    @Override
    public void findView() {
        tvHeader = itemView.findViewById(DriveViewIds.tv_file_type_filter_title);
    }

    @Override
    public void render(FilterHeaderVO headerVO) {
        super.render(headerVO);
        // Only the view lookup is null-checked; headerVO itself must not be null, since its title
        // is read directly.
        if (tvHeader != null) {
            tvHeader.setText(headerVO.title);
        }
    }
}
