/*
 * Row view that reuses SingleTextItemView's construction and styling but sends all content text to
 * an EllipsizeTextView found in its own layout, plus an optional help icon. The base constructor
 * calls the overridden getLayoutId and setupViews first, then applies XML attributes through the
 * overridden content setters. That is why content attributes land on contentText2 and not on the
 * base content view. The order works because setupViews runs before initAttributes.
 */
package im.valmeno.ui.channel.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

import im.valmeno.channel.res.R;

import im.valmeno.qtui.widget.textview.EllipsizeTextView;

public class MultiLineEllipsizeTextItemView extends SingleTextItemView {

    /**
     * Neither view field has an initializer, so the values set during the super constructor's
     * setupViews call are kept. Adding "= null" would wipe them once the super constructor
     * returns.
     */
    private ImageView helpIcon;
    public EllipsizeTextView contentText2;

    public MultiLineEllipsizeTextItemView(Context context) {
        super(context);
    }

    public MultiLineEllipsizeTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLineEllipsizeTextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupViews(Context context) {
        super.setupViews(context);
        helpIcon = findViewById(R.id.iv_help);
        contentText2 = findViewById(R.id.tv_ellipsize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.multi_line_ellipsize_text_item_view;
    }

    /**
     * A null listener is ignored, so passing null cannot clear a listener set earlier.
     */
    public void setQuestionClick(OnClickListener onClickListener){
        if (null != onClickListener){
            helpIcon.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setmTvContentIsSelectable(boolean isSelectable) {
        contentText2.setTextIsSelectable(isSelectable);
    }

    @Override
    public void setContentColor(@ColorInt int color) {
        contentText2.setTextColor(color);
    }

    @Override
    public void setContentColor(ColorStateList colors) {
        contentText2.setTextColor(colors);
    }

    @Override
    public void setContent(int labelResId) {
        contentText2.setText(labelResId);
    }

    /**
     * An empty or null label shows the group_detail_not_added string, so getContent then returns
     * that string, not an empty one.
     */
    @Override
    public void setContent(CharSequence label) {
        if (TextUtils.isEmpty(label)) {
            contentText2.setText(getContext().getString(R.string.group_detail_not_added));
        } else {
            contentText2.setText(label);
        }
    }

    /**
     * The single-argument setTextSize uses scaled-pixel units, while setContentTextSize lets the
     * caller choose the unit.
     */
    @Override
    public void setContentSize(float size) {
        contentText2.setTextSize(size);
    }

    @Override
    public String getContent() {
        return contentText2.getText().toString().trim();
    }


    @Override
    public void setContentTextSize(int unit, float size) {
        contentText2.setTextSize(unit, size);
    }
}
