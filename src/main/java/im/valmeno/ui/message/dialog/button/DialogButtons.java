/*
 * Filters the message's button list and renders it as a row of equal-width text buttons separated
 * by 1 px dividers. Each button dispatches by actionMode: mode 0 closes, 2 runs a link, 3 runs a
 * link silently, and 1 opens a list sheet of sub-actions. Actions that are neither http(s) links
 * nor accepted by the function whitelist interceptor are removed in removeInvalid before
 * rendering.
 */
package im.valmeno.ui.message.dialog.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.StringIds;

import im.valmeno.common.FunctionWhiteListInterceptor;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.ui.message.dialog.ActionCallback;
import im.valmeno.ui.message.dialog.QtDialogMsgDialog;
import im.valmeno.ui.message.dialog.model.ButtonVO;

import java.util.ArrayList;
import java.util.List;

public final class DialogButtons {

    /**
     * Iterates over copies so that removing entries from the list or an action list does not
     * disturb the loop. Modes 2 and 3 with a non-internal action are dropped first. A ver above 10
     * is dropped next, so 0 and 7 are kept and 11 is removed. For mode 1, only sub-actions with
     * internal links are kept.
     */
    public static void removeInvalid(List<ButtonVO> list) {
        for (ButtonVO btn : new ArrayList<>(list)) {
            final boolean versionSupported = !(btn.ver != 0 && btn.ver > 10);
            if ((btn.actionMode == 2 || btn.actionMode ==3) && !isInternalLink(btn.action)) {
                list.remove(btn);
                continue;
            }
            if (!versionSupported) {
                list.remove(btn);
                continue;
            }else {
                if (btn.actionMode == 1 && btn.actionList != null) {

                    for (ButtonVO.ActionItem item : new ArrayList<>(btn.actionList) ) {
                        if (!isInternalLink(item.action)) btn.actionList.remove(item);
                    }
                }
            }
        }
    }

    public static boolean isInternalLink(String action) {
        if (!(action.startsWith("http://") || action.startsWith("https://")))  return new FunctionWhiteListInterceptor(action, null).canIntercept();
        return true;
    }

    @SuppressLint("ResourceType")
    public static void addButtons(Context context, List<ButtonVO> buttons, ActionCallback callback, LinearLayout rootView) {


        // Clearing first lets the same row be rebuilt without duplicating buttons.
        rootView.removeAllViews();

        for (ButtonVO button : buttons) {
            TextView tv = new TextView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            // With weight 1 on every button, the row's spare width is split equally among them.
            lp.weight = 1;
            tv.setLayoutParams(lp);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            if (button.isPositive) {
                tv.setTextColor(context.getResources().getColorStateList(DrawableIds.bg_app_color_text_button));
            } else {
                tv.setTextColor(context.getResources().getColorStateList(DrawableIds.bg_middle_color_text_button));
            }
            tv.setSingleLine(true);
            tv.setGravity(Gravity.CENTER);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setText(button.text);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Modes other than 0 to 3 do nothing when clicked. A mode 1 button with a null
                    // action list behaves like close.
                    if (button.actionMode == 0) {
                        callback.close();
                    } else if (button.actionMode == 2) {

                        callback.onAction(button.action);

                    } else if (button.actionMode == 1) {
                        List<ButtonVO.ActionItem> items = button.actionList;

                        if (items == null) {
                            callback.close();
                            return;
                        }

                        showActionSheet(context, items, callback);
                    } else if (button.actionMode == 3) {
                        callback.onSilentAction(button.action);
                    }
                }
            });
            rootView.addView(tv);
            View line = new View(context);
            line.setBackgroundColor(context.getResources().getColor(ColorRes2.divide_line_color_1));
            LinearLayout.LayoutParams lp1 = new  LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
            line.setLayoutParams(lp1);
            // A divider is added only after buttons that are not last, so three buttons get two
            // dividers.
            if (buttons.indexOf(button) < buttons.size() - 1) {
                rootView.addView(line);
            }
        }
    }

    /**
     * Marks the message as EDITING while the sheet is open and sets NORMAL on any dismissal,
     * including cancel. The texts array has one extra slot for "cancel": two items give three
     * entries, and tapping index 2 runs nothing. Choosing an item calls onAction, which may
     * dismiss the message itself.
     */
    public static void showActionSheet( Context context, List<ButtonVO.ActionItem> items, ActionCallback callback) {

        callback.onStateChange(QtDialogMsgDialog.State.EDITING);
        String[] texts = new String[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            texts[i] = items.get(i).text;

        }
        texts[items.size()] = context.getString(StringIds.cancel);
        QtAlertDialog dialog = DialogFactory.createListDialog(ActivityStack.currentActivity(), texts, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which != items.size()) callback.onAction(items.get(which).action);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callback.onStateChange(QtDialogMsgDialog.State.NORMAL);
            }
        });
        dialog.show();
    }

}
