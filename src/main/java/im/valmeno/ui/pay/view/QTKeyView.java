/*
 * Keypad view that inflates its layout, collects eleven text keys and a delete image, and forwards
 * taps to a single OnQtKeyClickListener. A key tap sends that key's trimmed label, and a delete
 * tap calls onDelete. Taps made before a listener is set are ignored. Setting a new listener
 * replaces the old one without rebinding, because the click handlers read the field at tap time.
 */
package im.valmeno.ui.pay.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import emoji.ios2.ResourceIds;
import emoji.ios2.WalletLayout;

import java.util.ArrayList;
import java.util.List;

public class QTKeyView extends LinearLayout {
    protected OnQtKeyClickListener clickListener;
    List<TextView> keyViews;
    ImageView deleteButton;


    public QTKeyView(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context context) {
        keyViews = new ArrayList<>();
        // Every constructor calls this. Inflating with attach set to true makes the keys children
        // of this view, so findViewById can find them before bindListeners runs.
        LayoutInflater.from(context).inflate(WalletLayout.view_qt_key, this, true);
        keyViews.add((TextView) findViewById(ResourceIds.tv_1));
        keyViews.add((TextView) findViewById(ResourceIds.tv_2));
        keyViews.add((TextView) findViewById(ResourceIds.tv_3));
        keyViews.add((TextView) findViewById(ResourceIds.tv_4));
        keyViews.add((TextView) findViewById(ResourceIds.tv_5));
        keyViews.add((TextView) findViewById(ResourceIds.tv_6));
        keyViews.add((TextView) findViewById(ResourceIds.tv_7));
        keyViews.add((TextView) findViewById(ResourceIds.tv_8));
        keyViews.add((TextView) findViewById(ResourceIds.tv_9));
        keyViews.add((TextView) findViewById(ResourceIds.tv_0));
        keyViews.add((TextView) findViewById(ResourceIds.tv_space));
        deleteButton = findViewById(ResourceIds.iv_delete);
        bindListeners();
    }

    public void setQtKeyClickListener(OnQtKeyClickListener listener) {
        clickListener = listener;
    }

    /**
     * onNumberClick gets the tapped key's label, trimmed; onDelete carries no data about which
     * character to remove.
     */
    public interface OnQtKeyClickListener {
        void onNumberClick(String number);

        void onDelete();
    }

    public QTKeyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QTKeyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public QTKeyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void bindListeners() {
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onDelete();
                }
            }
        });
        // Adds one handler per key. It reads the label from the clicked view rather than from the
        // loop index, so the label text alone decides what is sent.
        for (int i = 0; i < keyViews.size(); i++) {
            keyViews.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        // Because of trim, a key whose label is only whitespace delivers an empty
                        // string to the listener.
                        clickListener.onNumberClick(((TextView) view).getText().toString().trim());
                    }
                }
            });
        }
    }
}
