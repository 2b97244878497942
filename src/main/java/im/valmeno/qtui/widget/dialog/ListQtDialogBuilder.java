/*
 * Builds a vertical list dialog. create makes the QtAlertDialog, adds a bold title row when a
 * title is set, then adds an inner layout that holds one centered row per item, and sets the whole
 * as rootView. addItems refills only that inner layout, so updateItems can swap the items of a
 * dialog already created while the title row stays. Each row's background is chosen by whether it
 * is the first row, the last row, or both.
 */
package im.valmeno.qtui.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import qtui.base.core.R;

/**
 * A dialog listing items, under the title when one is set; a tap closes it and gives the
 * listener the item's position as which. updateItems replaces the items of the dialog on show.
 */
public class ListQtDialogBuilder extends BaseDialogBuilder {
    protected String[] items = new String[0];
    protected DialogInterface.OnClickListener itemClickListener;
    private LinearLayout itemsLayout;

    public ListQtDialogBuilder(Activity context) {
        super(context);
    }

    public ListQtDialogBuilder setItems(String[] items, DialogInterface.OnClickListener listener) {
        this.items = items;
        this.itemClickListener = listener;
        return this;
    }

    @Override
    public QtAlertDialog create() {
        // The dialog is made before any row exists because each item's click handler captures it
        // to dismiss it and to pass it to the listener.
        QtAlertDialog dialog = new QtAlertDialog(context, 0, this);
        dialog.setCancelable(cancelable);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The title row takes the top background, which is why addItems only treats item 0 as
        // first when title is null.
        if (title != null) {
            TextView titleView = row(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setBackgroundResource(R.drawable.qtui_list_dialog_bg_top);
            layout.addView(titleView);
        }
        // Kept in a field so updateItems can rebuild it; updateItems therefore needs create to
        // have run first, or itemsLayout is still null.
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(itemsLayout);
        rootView = layout;
        addItems(dialog);
        return dialog;
    }

    public void updateItems(String[] items, QtAlertDialog dialog) {
        this.items = items;
        addItems(dialog);
    }

    private void addItems(QtAlertDialog dialog) {
        // Clears the old rows first, so repeated calls replace the list instead of appending to
        // it.
        itemsLayout.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            TextView itemView = row(items[i]);
            // With no title, three items get top, item and bottom; a single item gets bg_0. With a
            // title, a single item gets bottom, since first is false.
            boolean first = i == 0 && title == null, last = i == items.length - 1;
            itemView.setBackgroundResource(first && last ? R.drawable.qtui_list_dialog_bg_0
                    : first ? R.drawable.qtui_list_dialog_bg_top
                    : last ? R.drawable.qtui_list_dialog_bg_bottom : R.drawable.qtui_list_dialog_bg_item);
            final int which = i;
            itemView.setOnClickListener(v -> {
                // autoClose comes from the base builder; when set, the dialog closes before the
                // listener runs.
                if (autoClose) {
                    dialog.dismiss();
                }
                if (itemClickListener != null) {
                    itemClickListener.onClick(dialog, which);
                }
            });
            itemsLayout.addView(itemView);
        }
    }

    private TextView row(String text) {
        TextView view = new TextView(context);
        // 16 dp in pixels: at density 2 this is 32 px on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setText(text);
        return view;
    }
}
