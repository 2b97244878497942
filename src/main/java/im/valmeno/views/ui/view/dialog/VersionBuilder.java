/*
 * Builds an app-update prompt dialog from a title, body text, an update type and a list of button
 * labels, inflating a layout and wiring its views in create(). The left button reports 0 or 1 to
 * the OnItemClickListener, depending on whether the "ignore this version" toggle is selected, and
 * the right button reports 2. setOnItemClickListener must be called before any button is tapped,
 * because the click handlers call the listener without a null check. create() hands the inflated
 * layout to the base builder through the inherited rootView field.
 */
package im.valmeno.views.ui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import im.valmeno.qtui.widget.dialog.BaseDialogBuilder;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.StyleRes;
import im.valmeno.views.ViewIds;

import java.util.List;

public class VersionBuilder  extends BaseDialogBuilder {
    String title;
    String content;
    int updateType;
    List<String> buttonStrs;
    /**
     * Defaults to true; only the six-argument constructor changes it.
     */
    boolean cancelable = true;
    TextView tvTitle;
    TextView tvContent;
    TextView tvLeft;
    TextView tvRight;
    LinearLayout llIgnore;
    LinearLayout llIgnoreChoiceBg;
    AlertDialog dialog;
    OnItemClickListener onItemClickListener;

    @Override
    public QtAlertDialog create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final QtAlertDialog   qtDialog  =  new QtAlertDialog(context, StyleRes.downloadfile_dialog, this);

        RelativeLayout rootView = (RelativeLayout) inflater.inflate(LayoutRes2.dialog_version, null);

        tvTitle = rootView.findViewById(ViewIds.tv_title);
        // A null or empty title hides the title view instead of leaving a blank row.
        if (this.title != null && this.title.length() != 0) {
            tvTitle.setText(this.title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        tvContent = rootView.findViewById(ViewIds.tv_info);
        // Empty content leaves whatever text the layout itself defines.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        /**
         * 取消忽略该版本按钮
         */
        llIgnore =  rootView.findViewById(ViewIds.ll_ignore);
        llIgnoreChoiceBg = rootView.findViewById(ViewIds.ll_ignore_choice_bg);
        // Each tap flips the selected state of the inner background view and swaps its drawable to
        // match; the left button later reads this selected state.
        llIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llIgnoreChoiceBg.setSelected(!llIgnoreChoiceBg.isSelected());
                if (llIgnoreChoiceBg.isSelected()) {
                    llIgnoreChoiceBg.setBackgroundResource(EmojiIosDrawableIds.bg_version_dialog_check_ignore_selector);
                } else {
                    llIgnoreChoiceBg.setBackgroundResource(EmojiIosDrawableIds.bg_version_dialog_check_ignore_nor);
                }

            }
        });

        tvLeft = (TextView) rootView.findViewById(ViewIds.tv_left);
        tvRight = (TextView) rootView.findViewById(ViewIds.tv_right);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore ticked reports 0, unticked reports 1, so one button carries two outcomes.
                if (llIgnoreChoiceBg.isSelected()) {
                    onItemClickListener.onItemClick(0);
                } else {
                    onItemClickListener.onItemClick(1);
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(2);
            }
        });

        // Two-button mode needs at least two labels and a nonzero updateType; for example
        // updateType 1 with ["Later", "Update"] shows both buttons and the ignore row, while
        // updateType 0 or a single label hides the left button and the ignore row, so only code 2
        // can be reported. buttonStrs must be non-null here, and the one-argument constructor does
        // not set it.
        if (buttonStrs.size() > 1 && updateType != 0) {
            tvLeft.setVisibility(View.VISIBLE);
            llIgnore.setVisibility(View.VISIBLE);
            tvLeft.setText(buttonStrs.get(0));
            tvRight.setText(buttonStrs.get(1));
        } else {
            llIgnore.setVisibility(View.GONE);
            tvLeft.setVisibility(View.GONE);
            // In single-button mode the labels are not used, and the right button always reads the
            // update_now string.
            tvRight.setText(context.getResources().getString(StringResources.update_now));
        }

        qtDialog.setCancelable(cancelable);
        this.rootView = rootView;
        return qtDialog;
    }

    public VersionBuilder setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Takes every value that create() reads, so this is the constructor to use before create().
     */
    public VersionBuilder(Activity context, String title, String content, int updateType, List<String> buttonStrs, boolean cancelable) {
        super(context);
        this.title = title;
        this.content = content;
        this.updateType = updateType;
        this.buttonStrs = buttonStrs;
        this.cancelable = cancelable;
    }

    public VersionBuilder(Activity context) {
        super(context);
    }


    /**
     * Receives 0 for ignore-and-left, 1 for left without ignore, and 2 for the right button.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
