/*
 * Builds one TextView per search term for a FlowLayout, keeping the inherited views list in step
 * with the terms list and reusing existing views before inflating new ones. Clicks report the
 * term's index to the listener set through setOnItemClick.
 */
package im.valmeno.ui.message.adapter.expression;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.manager.msg.model.ExpressionSearchTermModel;
import im.valmeno.qtui.widget.view.flow.FlowBaseAdapter;
import im.valmeno.qtui.widget.view.flow.FlowLayout;

import java.util.List;

public class ExpressionSearchTermAdapter extends FlowBaseAdapter {
    private List<ExpressionSearchTermModel> terms = null;
    private Activity activity = null;
    private FlowLayout flowLayout;
    private FlowItemClickListener itemClickListener = null;

    public ExpressionSearchTermAdapter(Activity act, List<ExpressionSearchTermModel> terms, FlowLayout flowLayout) {
        super(act, flowLayout);
        this.terms = terms;
        this.activity = act;
        this.flowLayout = flowLayout;
    }

    @Override
    public View getView(int position) {
        // Positions past the built views return null instead of throwing.
        if (views.size() > position) {
            return views.get(position);
        }
        return null;
    }

    @Override
    public void getViews() {
        // Extra views are dropped from the end until there are no more views than terms.
        while (terms.size() < views.size()) {
            views.remove(views.size() - 1);
        }
        for (int i = 0; i < terms.size(); i++) {
            String title = terms.get(i).getKey();
            TextView tv = null;
            if (views.size() > i) {
                tv = (TextView) views.get(i);
            } else {
                View layout = activity.getLayoutInflater().inflate(LayoutRes2.item_expression_search_text, flowLayout, false);
                tv = layout.findViewById(ViewIds.tv_item);
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
                // Only the last term gets a 17dp bottom margin, and only when its view is first
                // inflated; a reused view keeps whatever margin it already had.
                if (i == terms.size() - 1) {
                    mp.bottomMargin =  DensityUtils.dip2px(activity, 17.0F);
                    tv.setLayoutParams(mp);
                } else {
                    mp.bottomMargin =  0;
                    tv.setLayoutParams(mp);
                }
                // The view id is the index plus one, so the click handler gets the index back as
                // id minus one; e.g. the third term gets id 3 and reports index 2.
                tv.setId(i + 1);
                views.add(tv);
            }

            tv.setText(title);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = v.getId() - 1;
                    if (itemClickListener != null) {
                        itemClickListener.itemClick(index);
                    }
                }
            });
        }
        // The parent's getViews runs only after the list has been rebuilt.
        super.getViews();
    }

    @Override
    public void setOnItemClick(FlowItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
