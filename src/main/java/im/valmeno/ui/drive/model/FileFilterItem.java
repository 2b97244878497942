/*
 * View holder for one file-type filter chip: findView fetches the background and label views and
 * sizes the row by locale, and render shows the item's text and swaps the background drawable
 * between the selected and normal states.
 */
package im.valmeno.ui.drive.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.ui.drive.DrawableIds;
import im.valmeno.ui.drive.DriveLayoutRes;
import im.valmeno.ui.drive.DriveViewIds;

import java.util.Locale;

public class FileFilterItem extends BaseItem<FileFilterVO> {
    LinearLayout llBg;
    TextView tvContent;

    public FileFilterItem(LayoutInflater inflater, ViewGroup container) {
        super(DriveLayoutRes.drive_item_file_filter, inflater, container);
    }

    @Override
    public void findView() {
        llBg = itemView.findViewById(DriveViewIds.ll_bg);
        tvContent = itemView.findViewById(DriveViewIds.tv_file_type_filter_content);
        // An English locale gets a 40dp row and every other language 30dp; this is set once per
        // holder, so a later locale change only shows in newly created holders.
        if (LocaleManager.getOrCreateInstance(context).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {

            llBg.getLayoutParams().height = DensityUtils.dpToPx(context, 40.0F);
        } else {
            llBg.getLayoutParams().height = DensityUtils.dpToPx(context, 30.0F);
        }
    }

    @Override
    public void render(FileFilterVO fileFilterVO) {
        super.render(fileFilterVO);
        // A null item leaves the previous text and background of this recycled view in place.
        if (fileFilterVO != null) {
            tvContent.setText(fileFilterVO.getContent());
            if (fileFilterVO.isSelected()) {
                llBg.setBackground(context.getResources().getDrawable(DrawableIds.pic_selected_cloud_highlight));
            } else {
                llBg.setBackground(context.getResources().getDrawable(DrawableIds.bg_file_filter_item_normal));
            }
        }
    }
}
