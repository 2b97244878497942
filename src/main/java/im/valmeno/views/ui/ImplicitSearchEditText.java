/*
 * SearchEditText variant whose getLayout hook supplies view_implicit_search_edit. Its three
 * constructors pass their arguments straight to the parent, and initView adds nothing to the
 * parent's setup.
 */
package im.valmeno.views.ui;

import android.content.Context;
import android.util.AttributeSet;

import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.views.LayoutRes2;

public class ImplicitSearchEditText extends SearchEditText {


    public ImplicitSearchEditText(Context context) {
        super(context);
    }

    public ImplicitSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImplicitSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayout() {
        return LayoutRes2.view_implicit_search_edit;
    }


    @Override
    protected void initView(Context context) {
        super.initView(context);
    }
}
