/*
 * Builds a contact-adding bar from a layout and places it across the full width of a
 * caller-supplied FrameLayout, with text sized from the stored app font scale. Both buttons report
 * to an optional listener, passing the popup itself. The close button also removes the bar; the OK
 * button leaves removal to the listener.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.ios9.R;

import im.valmeno.common.AppHelper;

public class AddContactPopup {

    OnAddContactListener listener;

    FrameLayout parentLayout;

    private final TextView hintText;
    TextView okButton;
    TextView closeButton;

    /**
     * Created on first use and shared by every instance of this class, so any change to it affects
     * all of them.
     */
    static FrameLayout.LayoutParams defaultLayoutParams;

    private View contentView;


    public AddContactPopup(FrameLayout parentLayout) {
        contentView = LayoutInflater.from(parentLayout.getContext()).inflate(R.layout.pop_chat_add_contact, null);
        this.parentLayout = parentLayout;
        // Maps the stored scale (default 1) to a dip size: up to 1.0 gives 14, up to 1.2 gives 16,
        // and up to 1.4 gives 18, so 1.3 yields 18. Any scale above 1.4 matches no branch and
        // keeps the initial 14.
        float fontScale = AppHelper.getSharedPreferences(AppHelper.app).getFloat("app_font_scale", 1);
        float textSize = 14;
        if (fontScale <= 1.0F) {
            textSize = 14;
        } else if (fontScale <= 1.2F) {
            textSize = 16;
        } else if (fontScale <= 1.4F) {
            textSize = 18;
        }

        hintText = (TextView) findViewById(R.id.tv_add_contect_hint);
        okButton = (TextView) findViewById(R.id.tv_add_contact_ok);
        closeButton = (TextView) findViewById(R.id.tv_add_contact_close);


        // The same size is applied to all three text views so the hint and both buttons stay
        // consistent.
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

        okButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAddContactClick(AddContactPopup.this);
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseContactClick(AddContactPopup.this);
                }
                // Runs after the listener callback, so the listener still sees the bar attached to
                // parentLayout.
                removeFromParent();
            }
        });
    }

    public void removeFromParent() {
        parentLayout.removeView(contentView);
    }


    public void addToParent() {
        FrameLayout.LayoutParams defaultParams = getDefaultLayoutParams(parentLayout.getContext());
        // addView throws if contentView already has a parent, so this must not be called again
        // before removeFromParent.
        parentLayout.addView(contentView, defaultParams);
    }

    @NonNull
    private static FrameLayout.LayoutParams getDefaultLayoutParams(Context context) {
        if (defaultLayoutParams == null)
            defaultLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        return defaultLayoutParams;
    }

    public void setListener(OnAddContactListener listener) {
        this.listener = listener;
    }

    private View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public interface OnAddContactListener {

        void onAddContactClick(AddContactPopup popup);

        void onCloseContactClick(AddContactPopup popup);

    }

}
