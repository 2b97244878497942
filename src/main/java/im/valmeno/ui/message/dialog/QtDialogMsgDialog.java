/*
 * Shows an incoming dialog message as a view that slides down from the top of the current
 * activity's content frame, below the status bar. Message type 0 uses the weak view, type 1 the
 * strong view, and any other type shows nothing. show() builds and binds the view, sets the
 * "isDialogMsgShow" preference, plays the optional sound and posts the slide-in. dismiss() clears
 * the preference and runs the slide-out installed by the slide-in. Button actions come back
 * through DialogListener, which marks the message read, posts a read event, runs links and records
 * the editing state.
 */
package im.valmeno.ui.message.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.emoji.ios9.StyleIds;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.manager.msg.event.ReadDialogMsgEvent;
import im.valmeno.pluto.protocol.im.QtDialogMsg;
import im.valmeno.ui.message.dialog.view.DialogView;
import im.valmeno.ui.message.dialog.view.StrongDialogView;
import im.valmeno.ui.message.dialog.view.WeakDialogView;

import java.io.IOException;

public class QtDialogMsgDialog {

    /**
     * Also stores the chosen view in contentView, which show() then binds; both views receive a
     * fresh DialogListener tied to this instance.
     */
    private ViewGroup createContentView() {

        switch (msg.getMsg().getType()) {
            case 0:
                contentView = new WeakDialogView();
                return contentView.createView(ActivityStack.currentActivity(), new DialogListener());
            case 1:
                contentView = new StrongDialogView();
                return contentView.createView(ActivityStack.currentActivity(), new DialogListener());

            default:
                return null;
        }

    }

    /**
     * Also creates the link handler, which the constructor needs before any button can call back
     * through DialogListener.
     */
    private void initDialog() {
        dialog = new AlertDialog.Builder(ActivityStack.currentActivity()).create();
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SPLIT_TOUCH);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setWindowAnimations(StyleIds.DialogMsgDialogAnimation);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_MEDIA);


        msgHandler = new MsgActionHandler(container);
    }

    public enum State {
        EDITING,//用户正在主动操作
        LOCKING,
        NORMAL
    }

    /**
     * Set at creation and then only through DialogListener.onStateChange, for example EDITING
     * while the action sheet is open and NORMAL after it closes.
     */
    private State state;

    /**
     * Plays nothing when the message has no sound, when the ringer is in silent mode, or when the
     * queried stream's volume is 0. A name without an "http" prefix is read from assets, so
     * "ding.mp3" opens "sounds/ding.mp3". Any other value is used as a remote data source. An
     * IOException only prints a stack trace, and the dialog still shows.
     */
    private void playSound() {
        String sound = msg.getMsg().getSound();
        AudioManager am = ((AudioManager) container.getContext().getSystemService(Context.AUDIO_SERVICE));
        int currentRingVolume = am.getStreamVolume(2);
        boolean isSlient = (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT || currentRingVolume == 0);
        if (TextUtils.isEmpty(sound) || isSlient) return;

        try {

            MediaPlayer mChatPlayer = new MediaPlayer();
            if (!sound.startsWith("http")) {
                AssetFileDescriptor afd = container.getContext().getAssets()
                        .openFd("sounds/" + sound);
                mChatPlayer.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(), afd.getLength());
            } else {
                mChatPlayer.setDataSource(sound);
            }
            mChatPlayer.prepare();
            mChatPlayer.start();
            mChatPlayer.setLooping(false);
            // The player is released when playback completes, because no field keeps a reference
            // to it.
            mChatPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != null) {
                        mp.release();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unknown message types return before the preference flag is set, so the flag reflects only
     * dialogs that actually appear.
     */
    public void show() {

        ViewGroup view = createContentView();

        if (view == null) return;
        container.getPreferences().edit().putBoolean("isDialogMsgShow", true).apply();
        contentView.bindMsg(msg);
        playSound();
        final ViewGroup content = (ViewGroup) ActivityStack.currentActivity().findViewById(android.R.id.content);

        // The slide-in is posted to the content frame's queue and runs after the current pass, not
        // inside show().
        content.post(new Runnable() {
            @Override
            public void run() {
                animateIn(view, content);
            }
        });
    }

    public State getState() {
        return state;
    }

    public void display() {
        this.show();
    }

    public static QtDialogMsgDialog create(LanderContainer container, QtDialogMsg msg, State state) {
        return new QtDialogMsgDialog(container, msg, state);
    }

    /**
     * The constructor runs initDialog() last, after container is assigned, because initDialog()
     * passes that container to the link handler.
     */
    public QtDialogMsgDialog(LanderContainer container, QtDialogMsg msg, State state) {
        this.state = state;
        this.container = container;
        this.msg = msg;
        initDialog();
    }

    /**
     * Places the view at full width with a top margin equal to the system status bar height. It
     * starts it 800 px above that spot and moves it down 800 px over 500 ms. Finally it swaps in a
     * SlideOutRemover so later dismiss() calls reverse the motion.
     */
    private void animateIn(ViewGroup view, ViewGroup content) {
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));

        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(layoutParams);
        ((FrameLayout.LayoutParams) layoutParams).setMargins(
                0,
                statusBarHeight,
                0,
                0
        );
        content.addView(view);

        view.setTranslationY(-800f);
        view.animate()
                .translationYBy(800f)
                .setDuration(500)
                .start();
        dismissCallback = new SlideOutRemover(this, view, content);
    }

    /**
     * No-op until animateIn runs, so a dismiss() before the slide-in only clears the preference
     * flag.
     */
    private Invoker dismissCallback = new Invoker() {
        @Override
        public void invoke(Object... args) {
        }
    };

    public void dismiss() {
        container.getPreferences().edit().putBoolean("isDialogMsgShow", false).apply();
        dismissCallback.invoke();
    }

    private DialogView contentView;

    /**
     * onAction marks the message read and dismisses only if handleLink consumed the link.
     * onSilentAction runs the link without marking it read or dismissing. close() marks it read
     * and always dismisses.
     */
    public class DialogListener implements ActionCallback {

        @Override
        public void onAction(String action) {

            msgHandler.markRead(msg.getId());
            container.getBus().post(new ReadDialogMsgEvent(msg.getId()));

            if (msgHandler.handleLink(action, msg.getId())) {
                dismiss();
            }

        }

        @Override
        public void onSilentAction(String action) {
            msgHandler.handleLink(action, msg.getId());
        }

        @Override
        public void close() {
            msgHandler.markRead(msg.getId());
            container.getBus().post(new ReadDialogMsgEvent(msg.getId()));
            dismiss();
        }

        @Override
        public void onStateChange(State state) {
            QtDialogMsgDialog.this.state = state;
        }
    }

    private LanderContainer container;
    private MsgActionHandler msgHandler;
    private QtDialogMsg msg;
    private Dialog dialog;
}
