package im.valmeno.qtui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet at the bottom of the screen: the title when there is one, the items, and Cancel. A tap
 * on an item gives the listener its position as which, Cancel gives the cancel listener
 * BUTTON_NEGATIVE; either closes the sheet. Built unshown.
 */
public class BottomDialogBuilder {
    private final Activity activity;
    private String title;
    private String[] items = new String[0];
    private DialogInterface.OnClickListener cancelListener;
    private DialogInterface.OnClickListener listener;

    public BottomDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * The items' listener comes first: DialogFactory.createBottomListDialog hands on its fourth
     * argument here, where every caller passes the handler of its items.
     */
    public BottomDialogBuilder setTitleAndItems(String title, String[] items,
                                                DialogInterface.OnClickListener listener,
                                                DialogInterface.OnClickListener cancelListener) {
        this.title = title;
        this.items = items;
        this.cancelListener = cancelListener;
        this.listener = listener;
        return this;
    }

    public Dialog build() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        Dialog dialog = DialogManager.getInstance().show(layout);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(title);
            titleView.setTextColor(Color.GRAY);
            layout.addView(titleView);
        }
        for (int i = 0; i < items.length; i++) {
            final int which = i;
            TextView itemView = row(items[i]);
            itemView.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
            layout.addView(itemView);
        }
        TextView cancel = row(activity.getString(android.R.string.cancel));
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        layout.addView(cancel);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private TextView row(String text) {
        TextView view = new TextView(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setText(text);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
