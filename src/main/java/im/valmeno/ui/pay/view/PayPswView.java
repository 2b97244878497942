/*
 * Shows a row of six dots that tracks entered digits: each accepted string is appended to text and
 * reveals dots up to the new length, and deleting hides the last shown dot. When text reaches the
 * dot count, the registered listener receives the whole string. Every constructor calls initViews,
 * which builds the dots list so that index i maps to the i-th dot.
 */
package im.valmeno.ui.pay.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import emoji.ios2.ResourceIds;
import emoji.ios2.WalletLayout;

import java.util.ArrayList;
import java.util.List;

public class PayPswView extends LinearLayout {
    protected String text;
    List<View> dots;
    OnPassLengthEnoughListener passLengthListener;

    public PayPswView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        dots = new ArrayList<>();
        text = "";
        LayoutInflater.from(context).inflate(WalletLayout.view_pay_psw, this, true);
        // The order of these adds fixes which dot belongs to each position; addDigits and
        // deleteLastDigit index into this list by text length.
        dots.add(findViewById(ResourceIds.view_1));
        dots.add(findViewById(ResourceIds.view_2));
        dots.add(findViewById(ResourceIds.view_3));
        dots.add(findViewById(ResourceIds.view_4));
        dots.add(findViewById(ResourceIds.view_5));
        dots.add(findViewById(ResourceIds.view_6));
    }

    public String getText() {
        return text;
    }

    public void setOnPassLengthEnoughListener(OnPassLengthEnoughListener listener) {
        passLengthListener = listener;
    }

    public interface OnPassLengthEnoughListener {
        void onPassLengthEnough(String password);
    }


    public PayPswView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PayPswView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PayPswView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public void addDigits(String digit) {
        // Input that would overflow the dots is dropped whole, not trimmed: with 5 digits stored,
        // adding "12" gives total 7 > 6 and nothing changes.
        int total = text.length() + digit.length();
        if (total > dots.size()) {
            return;
        } else {
            text = text + digit;
            // Sets dots 0 to total-1 visible on every call, so dots that were already shown are
            // set again.
            for (int i = 0; i < total; i++) {
                dots.get(i).setVisibility(View.VISIBLE);
            }
            // Fires only when this call fills the last dot; once text is full, any non-empty digit
            // makes total exceed the size and returns early.
            if (total == dots.size() && passLengthListener != null) {
                passLengthListener.onPassLengthEnough(text);
            }
        }
    }

    public void deleteLastDigit() {
        if (text.length() > 0) {
            // The index comes from the current length, so the dot is hidden before text is
            // shortened; on empty text nothing happens.
            dots.get(text.length() - 1).setVisibility(GONE);
            text = text.substring(0, text.length() - 1);
        }
    }
}
