/*
 * Builds a toolbar whose content is an inflated layout of back area, back text, back icon, title
 * and point icon, exposed as public fields for callers to set up. Every constructor ends in
 * initViews, which inflates the layout once and adds it at the bottom of the toolbar.
 */
package cn.valmeno.ui.topic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;

public class TitleToolbar extends Toolbar {

    View rootView;
    public RelativeLayout backLayout;
    public TextView backText;
    public ImageView backIcon;
    public TextView titleText;
    public ImageView pointIcon;

    public TitleToolbar(Context context) {
        this(context, null);
    }

    public TitleToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        // The null check keeps the layout from being inflated and added a second time if initViews
        // runs again.
        if(rootView == null){
            rootView = View.inflate(getContext(), LayoutIds.layout_title_toobar, null);
            backLayout = rootView.findViewById(ResourceIds2.rl_back);
            backText = rootView.findViewById(ResourceIds2.tv_back);
            backIcon = rootView.findViewById(ResourceIds2.iv_back);
            titleText = rootView.findViewById(ResourceIds2.tv_title);
            pointIcon = rootView.findViewById(ResourceIds2.iv_point);
            // These are Toolbar.LayoutParams, so the gravity places the wrap-content layout
            // against the bottom edge.
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            addView(rootView,layoutParams);
        }
    }

    /**
     * This overloads Toolbar's setTitle(CharSequence) rather than overriding it. A call with a
     * String argument sets this text view and not the toolbar's own title.
     */
    public void setTitle(String title){
        titleText.setText(title);
    }
}
