/*
 * Builds a list dialog of tappable text rows from ItemBean entries, with an optional title. create
 * inflates the container, hides the message view and calls addListIconItems. That method adds one
 * row per entry, with a one-pixel divider between rows. A row tap reports its index as the which
 * argument of the click listener, dismissing first when autoClose is set. The entries must be set
 * with setmDatas before create, because the row loop reads them directly.
 */
package im.valmeno.views.ui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import im.valmeno.qtui.widget.dialog.BaseDialogBuilder;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StyleRes;
import im.valmeno.views.ViewIds;

import java.util.List;

public class ListIconBuilder extends BaseDialogBuilder {
    private DialogInterface.OnClickListener onClickListener;

    private List<ItemBean> mDatas;

    public ListIconBuilder(Activity activity) {
        super(activity);
    }

    /**
     * Row backgrounds depend on position: index 0 gets the top shape, the last index the bottom
     * shape and the rest the middle shape. A single entry gets only the top shape, because the
     * first check wins. For three entries, rows 0, 1 and 2 get top, middle and bottom, and
     * dividers follow rows 0 and 1 only.
     */
    private void addListIconItems(final LayoutInflater inflater, final AlertDialog dialog, LinearLayout layout) {
        for (int index = 0; index < mDatas.size(); index++) {
            // Final copy of the loop index so each click listener reports its own row.
            final int i = index;
            ItemBean bean = mDatas.get(i);
            View itemView = inflater.inflate(LayoutRes2.dialog_list_icon_item, null);
            TextView tvTitle = itemView.findViewById(ViewIds.tv_title);
            tvTitle.setText(bean.title);
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (autoClose) {
                                dialog.dismiss();
                            }
                            if (onClickListener != null)
                                onClickListener.onClick(dialog, i);
                        }
                    });
            if (i == 0) {
                itemView.setBackgroundResource(EmojiIosDrawableIds.bg_list_dialog_item_style_top);
            } else {
                if (i == mDatas.size() - 1) {
                    itemView.setBackgroundResource(EmojiIosDrawableIds.bg_list_dialog_item_style_bottom);
                } else {
                    itemView.setBackgroundResource(EmojiIosDrawableIds.bg_list_dialog_item_style);
                }
            }
            // Unless colorOfLastItemSameWithOthers is set, the last row is drawn in the lighter
            // colour, including when it is the only row.
            if (!colorOfLastItemSameWithOthers && i == mDatas.size() - 1) {
                tvTitle.setTextColor(context.getResources().getColor(ColorRes2.color_50_222222));
            } else {
                tvTitle.setTextColor(context.getResources().getColor(ColorRes2.color_100_222222));
            }
            layout.addView(itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            //最后一项之后不加分割线
            if (i != mDatas.size() - 1) {
                View line = new View(context);
                line.setBackgroundColor(context.getResources().getColor(ColorRes2.line_color));
                // Divider: full width, 1 pixel high.
                layout.addView(line, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            }

        }
    }

    @Override
    public QtAlertDialog create() {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final QtAlertDialog dialog = new QtAlertDialog(context, StyleRes.list_dialog, this);
        LinearLayout layout = (LinearLayout) inflater.inflate(LayoutRes2.dialog_list, null);
        if (TextUtils.isEmpty(title)) {
            ((TextView) layout.findViewById(ViewIds.list_dialog_title)).setVisibility(View.GONE);
        } else {
            ((TextView) layout.findViewById(ViewIds.list_dialog_title)).setText(title);
        }
        ((TextView) layout.findViewById(ViewIds.list_dialog_msg)).setVisibility(View.GONE);
        // Rows are appended after the title and message views already in the inflated layout, so
        // they appear below them.
        addListIconItems(inflater, dialog, layout);
        dialog.setCancelable(cancelable);
        rootView = layout;
        return dialog;
    }

    public ListIconBuilder setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public ListIconBuilder setmDatas(List<ItemBean> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    /**
     * One row entry: the title shown as the row text and a drawable resource id.
     */
    public static class ItemBean {
        @DrawableRes
        public int imgId;
        public String title;

        public ItemBean(String title, @DrawableRes int imgId) {
            this.title = title;
            this.imgId = imgId;
        }
    }
}
