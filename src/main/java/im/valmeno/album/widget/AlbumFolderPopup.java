/*
 * Shows a full-screen, dimmed popup listing album folders in a RecyclerView, animating the list in
 * when shown and out before the window closes. A tap on a row moves the checked mark from the
 * previous folder to the tapped one, calls the caller's listener only when the selection changed,
 * and then closes the popup; a tap on the dimmed root also closes it. setFolders must supply the
 * list before rows are tapped, because the row click handler reads that same list by index. The
 * dismissing flag links the animated dismiss to the two show methods, which clear it.
 */
package im.valmeno.album.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import album.library.core.R;

import e.a.a.listener.ItemClickListener;
import e.a.a.util.MediaUtils;

import im.valmeno.album.bean.AlbumFolder;
import im.valmeno.album.ui.adapter.FolderAdapter;
import im.valmeno.album.widget.divider.LineDividerDecoration;

import java.util.List;

public class AlbumFolderPopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;

    private RecyclerView recyclerView;
    private FolderAdapter adapter;
    private RelativeLayout rootLayout;

    private List<AlbumFolder> folders;

    private Animation showAnimation;
    private Animation dismissAnimation;

    private ItemClickListener itemClickListener;

    /**
     * True from the start of an animated dismiss until its animation ends or the popup is shown
     * again; while it is set, further dismiss calls return at once.
     */
    private boolean dismissing = false;

    /**
     * Index of the folder currently checked; it starts at 0, so the first folder counts as
     * selected, and setFolders does not reset it.
     */
    private int currentPosition = 0;

    public AlbumFolderPopup(Context context, ItemClickListener itemClickListener) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.album_pop_floder,null);
        setContentView(contentView);
        this.itemClickListener = itemClickListener;
        this.setWidth(MediaUtils.getScreenWidth(context));
        this.setHeight(MediaUtils.getScreenHeight(context));
        this.setAnimationStyle(R.style.WindowStyle);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // Black at alpha 123 of 255, roughly half opaque, dims whatever the full-screen window
        // covers.
        this.setBackgroundDrawable(new ColorDrawable(Color.argb(123, 0, 0, 0)));

        this.showAnimation = AnimationUtils.loadAnimation(context, R.anim.photo_album_show);
        this.dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.photo_album_dismiss);

        // Must run after setContentView, because init looks up its views inside contentView.
        init();

    }

    @Override
    public void dismiss() {
        if(dismissing){
            return;
        }
        dismissing = true;
        recyclerView.startAnimation(dismissAnimation);
        dismiss();
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window actually closes only here, after the list's exit animation finishes,
                // through super.dismiss so that this override is not entered again.
                dismissing = false;
                if (Build.VERSION.SDK_INT <= 16) { // on API 16 and below the dismiss is posted to the handler
                    dismissDelayed();
                } else {
                    AlbumFolderPopup.super.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the root layout, which covers the dimmed area around the list, registers this
        // listener.
        if(v.getId() == R.id.ll_root){
            dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                Rect visibleFrame = new Rect();
                anchor.getGlobalVisibleRect(visibleFrame);
                // On API 24 and above the popup is sized to fill only the space below the anchor:
                // a 1920-pixel-tall display with the anchor's visible bottom at 200 gives a
                // 1720-pixel popup.
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                setHeight(height);
            }
            super.showAsDropDown(anchor);
            // Showing again clears the flag so that a later dismiss is not ignored.
            dismissing = false;

            recyclerView.startAnimation(showAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAtLocation(View anchor, int gravity, int x, int y) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                Rect visibleFrame = new Rect();
                anchor.getGlobalVisibleRect(visibleFrame);
                // Here the anchor's visible height, not its bottom edge, is subtracted: an anchor
                // visible from 100 to 300 on a 1920-pixel display leaves 1720.
                int height = anchor.getResources().getDisplayMetrics().heightPixels - (visibleFrame.bottom - visibleFrame.top);
                setHeight(height);
            }
            super.showAtLocation(anchor, gravity, x, y);
            dismissing = false;
            recyclerView.startAnimation(showAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDelayed() {
        // The Handler is bound to the calling thread's looper, so the close runs on a later pass
        // of that loop instead of inside the animation callback.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                AlbumFolderPopup.super.dismiss();
            }
        });
    }

    public void init() {
        rootLayout = contentView.findViewById(R.id.ll_root);
        adapter = new FolderAdapter(context, null);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the folder that is already checked skips the update and the listener but
                // still closes the popup.
                if(currentPosition != position){
                    // folders must be non-null and contain index currentPosition here, so
                    // setFolders has to be called before any row is tapped.
                    folders.get(currentPosition).setChecked(false);
                    adapter.notifyItemChanged(currentPosition);
                    currentPosition = position;
                    folders.get(currentPosition).setChecked(true);
                    adapter.notifyItemChanged(currentPosition);

                    if(itemClickListener != null)
                        itemClickListener.onItemClick(view,position);
                }
                dismiss();
            }
        });
        recyclerView = contentView.findViewById(R.id.rv_content_list);
        // The list is capped at 60% of the screen height, e.g. 1152 pixels on a 1920-pixel screen,
        // and the rest stays dimmed area.
        recyclerView.getLayoutParams().height = (int) (MediaUtils.getScreenHeight(context)*0.6);
        // A thickness of zero dp and a fully transparent color mean the list shows no visible
        // divider.
        recyclerView.addItemDecoration(new LineDividerDecoration(context,LinearLayoutManager.HORIZONTAL,MediaUtils.dpToPx(context,0.0F), Color.parseColor("#00000000")));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        rootLayout.setOnClickListener(this);
    }

    public void setFolders(List<AlbumFolder> folders) {
        // The same list object is kept for the click handler, which flips the checked flags on its
        // items in place before notifying the adapter.
        this.folders = folders;
        adapter.setData(folders);
    }
}
