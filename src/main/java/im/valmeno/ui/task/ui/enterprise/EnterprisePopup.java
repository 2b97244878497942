/*
 * Builds a focusable pop-up window that lists the adapter's enterprises and passes a tap on its OK
 * view to the one confirm listener set on it. The constructor inflates the layout once and wires
 * the list and the button, so callers only set the listener and then show, query or dismiss the
 * window. The listener may be set before or after the window shows, because the click reads the
 * field at tap time.
 */
package im.valmeno.ui.task.ui.enterprise;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;

/**
 * A pop-up list of enterprises (the adapter's rows) with a confirm button at its foot.
 */
public class EnterprisePopup {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final PopupWindow window;
    private OnConfirmListener onConfirmListener;

    public EnterprisePopup(Activity activity, SelectEnterpriseAdapter adapter) {
        View content = LayoutInflater.from(activity).inflate(LayoutRes2.layout_task_enterprise_popup, null);
        RecyclerView list = content.findViewById(ResourceIds.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        content.findViewById(ResourceIds.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing, and the popup stays open because
                // nothing here dismisses it.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        });
        window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        window.setOutsideTouchable(true);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        window.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        window.dismiss();
    }
}
