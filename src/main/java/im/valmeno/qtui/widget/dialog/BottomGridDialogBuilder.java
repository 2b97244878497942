/*
 * Builds a bottom sheet with a four-column grid of RouteMeta2 entries, sized to 60% of the screen
 * height below the status bar. setItems stores the list and a click listener. create() fills a
 * BottomGridDialogAdapter, inflates the layout and wraps it in a Dialog from DialogManager, then
 * sizes and anchors that dialog's window at the bottom. Tapping an entry reports its position to
 * the listener and closes the sheet; tapping the root area just closes it. The dialog is returned
 * without being shown.
 */
package im.valmeno.qtui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.utils.DensityUtils;
import app.emoji.ios5.IdRes2;
import app.emoji.ios5.LayoutRes2;
import app.emoji.ios5.StyleRes;
import app.route.RouteMeta2;
import im.valmeno.qtui.widget.adapter.BottomGridDialogAdapter;

import java.util.List;

public class BottomGridDialogBuilder {

    private Activity         activity;
    /**
     * The list is not copied; create() adds whatever list is held at that moment.
     */
    List<RouteMeta2> items;
    private DialogInterface.OnClickListener listener;

    public BottomGridDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public BottomGridDialogBuilder setItems(List<RouteMeta2> items, DialogInterface.OnClickListener listener) {
        this.items = items;
        this.listener = listener;
        return this;
    }

    public Dialog create() {
        BaseQuickAdapter<RouteMeta2, BaseViewHolder> adapter = new BottomGridDialogAdapter();
        adapter.addData(items);
        View view = LayoutInflater.from(activity).inflate(LayoutRes2.qtui_dialog_bottom_grid, null);
        // This must happen before the layout params are read. The inflated view only gets
        // FrameLayout params once the dialog adopts it as content, and the cast below depends on
        // that.
        final Dialog dialog = DialogManager.getInstance().show(view);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        int windowHeight = DensityUtils.getScreenHeight(activity);
        int statusBarHeight = DensityUtils.getStatusBarHeight((Context) activity);
        int height = windowHeight - statusBarHeight;
        // For example, a 1920-pixel screen with a 60-pixel status bar gives (1920 - 60) * 0.6 =
        // 1116 pixels.
        params.height = (int) (height * 0.6);
        view.setLayoutParams(params);
        view.findViewById(IdRes2.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(IdRes2.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener gets the adapter position as its which argument, so that value
                // indexes the list passed to setItems.
                listener.onClick(dialog, position);
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(StyleRes.dialog_bottom_anim);
        // The width fills the screen and the height follows the content, whose own height was
        // fixed above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

}
