/*
 * Stand-in for SuperTextView (com.allen.library), which has no served artifact: a settings-style
 * row with a left text over a left-bottom text, and a right text followed by a right icon. Only
 * the members this app calls, and the left text a layout sets (sLeftTextString).
 */
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {

    private final TextView leftTextView;
    private final TextView leftBottomTextView;
    private final TextView rightTextView;
    private final ImageView rightIconView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(Math.round(48 * density));
        setPadding(padding, padding / 2, padding, padding / 2);

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        leftTextView = new TextView(context);
        leftBottomTextView = new TextView(context);
        // the bottom line takes room only while it has text, however that text is set
        leftBottomTextView.setVisibility(GONE);
        leftBottomTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                leftBottomTextView.setVisibility(s.length() == 0 ? GONE : VISIBLE);
            }
        });
        left.addView(leftTextView);
        left.addView(leftBottomTextView);
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightTextView = new TextView(context);
        rightTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightIconView = new ImageView(context);
        rightIconView.setPadding(padding / 2, 0, 0, 0);
        rightIconView.setVisibility(GONE);
        addView(rightIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // the left text a layout gives it (app:sLeftTextString)
        int leftText = getResources().getIdentifier("sLeftTextString", "attr", context.getPackageName());
        // Only this one attribute is read from a layout, so a layout's other SuperTextView
        // attributes, such as the right text or right icon, have no effect here, though the
        // library applies them.
        if (attrs != null && leftText != 0) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[] {leftText});
            leftTextView.setText(values.getText(0));
            values.recycle();
        }
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftTextView.setText(text);
        return this;
    }

    public SuperTextView setLeftBottomString(CharSequence text) {
        leftBottomTextView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    /** A null icon takes the right icon away. */
    public SuperTextView setRightIcon(Drawable icon) {
        rightIconView.setImageDrawable(icon);
        rightIconView.setVisibility(icon == null ? GONE : VISIBLE);
        return this;
    }

    public TextView getLeftBottomTextView() {
        return leftBottomTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }
}
