/*
 * Layout holding a single RecyclerView laid out as a grid. Every constructor inflates the layout
 * and finds the list. setAdapter then builds a GridLayoutManager with vo.spans columns and
 * attaches the adapter. It also sets each item's span width from vo.getGridSize. For example, with
 * four spans, a size of 4 fills a row and a size of 1 fits four items per row.
 */
package im.valmeno.ui.teleconferencing.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios14.MailStrings;
import app.emoji.ios14.ViewIds;

import im.valmeno.ui.teleconferencing.view.model.GridHeaderVO;

public class GridHeaderView extends LinearLayout {
    /**
     * Found once in initView; every constructor runs it.
     */
    RecyclerView recyclerView;

    public GridHeaderView(Context context) {
        super(context);
        initView();
    }

    /**
     * Replaced on each setAdapter call.
     */
    GridLayoutManager layoutManager;

    public GridHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GridHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GridHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Attaching to this view makes the inflated layout a child, so findViewById can find the
        // list immediately afterwards.
        LayoutInflater.from(getContext()).inflate(MailStrings.view_gridheader, this, true);
        recyclerView = findViewById(ViewIds.rv);
    }

    public void setAdapter(RecyclerView.Adapter adapter, GridHeaderVO vo) {
        layoutManager = new GridLayoutManager(getContext(), vo.spans);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The lookup keeps a reference to vo and queries it at layout time. Each returned size
        // must fall between 1 and vo.spans for GridLayoutManager to accept it.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return vo.getGridSize(position);
            }
        });
    }
}
