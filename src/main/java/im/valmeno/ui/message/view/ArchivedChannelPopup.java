/*
 * Shows an archived-channel notice bar inside a caller-supplied FrameLayout, full width with
 * wrapped height, holding a single OK button. Clicking OK only notifies the optional listener; the
 * bar stays until removeFromParent is called. The attached flag records whether the bar was added
 * and not yet removed.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.ios9.R;

public class ArchivedChannelPopup {

    FrameLayout parentLayout;

    View contentView;

    /**
     * Set only by addToParent and removeFromParent, so it does not notice removals made directly
     * on parentLayout.
     */
    private boolean attached = false;

    TextView okButton;


    static FrameLayout.LayoutParams defaultLayoutParams;


    OnArchivedOkListener listener;

    public ArchivedChannelPopup(FrameLayout parentLayout) {
        contentView = LayoutInflater.from(parentLayout.getContext()).inflate(R.layout.pop_chat_archived_channel, null);
        this.parentLayout = parentLayout;


        okButton = (TextView) findViewById(R.id.tv_archived_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onArchivedOkClick(ArchivedChannelPopup.this);
                }
            }
        });
    }

    @NonNull
    private static FrameLayout.LayoutParams getDefaultLayoutParams(Context context) {
        // Built once and shared by every instance of this class.
        if (defaultLayoutParams == null)
            defaultLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        return defaultLayoutParams;
    }

    public boolean isAttached() {
        return attached;
    }

    public void addToParent() {
        FrameLayout.LayoutParams defaultParams = getDefaultLayoutParams(parentLayout.getContext());
        // addView throws if contentView already has a parent; isAttached lets callers check that
        // before calling this.
        parentLayout.addView(contentView, defaultParams);
        attached = true;
    }

    public void removeFromParent() {
        parentLayout.removeView(contentView);
        attached = false;
    }

    public void setListener(ArchivedChannelPopup.OnArchivedOkListener listener) {
        this.listener = listener;
    }

    private View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public interface OnArchivedOkListener {

        void onArchivedOkClick(ArchivedChannelPopup popup);
    }

}
