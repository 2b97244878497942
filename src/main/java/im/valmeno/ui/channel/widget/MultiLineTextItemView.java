/*
 * Row view that reuses all of SingleTextItemView's name, content, arrow, divider and switch
 * handling with a different layout, and adds a help icon. The icon is looked up after the base
 * views in the overridden setupViews, which the base constructor calls. So the icon exists before
 * any public method here is used.
 */
package im.valmeno.ui.channel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import im.valmeno.channel.res.R;

public class MultiLineTextItemView extends SingleTextItemView {

    /**
     * Has no initializer on purpose: the assignment made during the super constructor's setupViews
     * call would otherwise be reset after it.
     */
    private ImageView helpIcon;

    public MultiLineTextItemView(Context context) {
        super(context);
    }

    public MultiLineTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLineTextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupViews(Context context) {
        super.setupViews(context);
        helpIcon = findViewById(R.id.iv_help);
    }

    @Override
    public int getLayoutId() {
        return R.layout.multi_line_text_item_view;
    }

    /**
     * Null is skipped, so an existing click listener cannot be removed through this method.
     */
    public void setQuestionClick(OnClickListener onClickListener){
        if (null != onClickListener){
            helpIcon.setOnClickListener(onClickListener);
        }
    }

    /**
     * Returns this so callers can chain it right after creating or finding the view.
     */
    public MultiLineTextItemView setHelpVisibility(int visibility){
        helpIcon.setVisibility(visibility);
        return this;
    }
}
