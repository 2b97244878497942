/*
 * Builds a non-cancelable two-choice dialog that offers to go to the task or to stay in the
 * channel. Each choice calls its TileChooseClick method and then dismisses the dialog, so
 * setTileChooseClick must be called before either choice is tapped.
 */
package im.valmeno.views.ui.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.valmeno.qtui.widget.dialog.BaseDialogBuilder;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StyleRes;
import im.valmeno.views.ViewIds;

/**
 * 选择前往任务或留在频道的对话框
 */

public class TaskBuilder extends BaseDialogBuilder {

    public TaskBuilder(Activity activity) {
        super(activity);
    }

    /**
     * Receives the user's choice; read only inside the two click handlers.
     */
    TileChooseClick tileChooseClick;

    public TaskBuilder setTileChooseClick(TileChooseClick tileChooseClick) {
        this.tileChooseClick = tileChooseClick;
        return this;
    }

    @Override
    public QtAlertDialog create() {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final QtAlertDialog dialog = new QtAlertDialog(context, StyleRes.list_dialog, this);
        LinearLayout layout = (LinearLayout) inflater.inflate(LayoutRes2.dialog_choose_title, null);

        TextView tvGoTask = layout.findViewById(ViewIds.tv_go_task);
        TextView tvStayChannel = layout.findViewById(ViewIds.tv_stay_channel);

        tvGoTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it still sees the dialog open.
                tileChooseClick.goTask();
                dialog.dismiss();
            }
        });

        tvStayChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tileChooseClick.stayChannel();
                dialog.dismiss();
            }
        });

        // Forced off regardless of the builder's cancelable setting, so back and outside taps do
        // nothing and only the two choices close the dialog.
        dialog.setCancelable(false);
        rootView = layout;
        return dialog;
    }


    /**
     * One method per choice; each is called once, from the matching option's click.
     */
    public interface TileChooseClick {
        void goTask();

        void stayChannel();
    }
}
