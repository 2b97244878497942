/*
 * Shows the user's custom expressions in a four-column grid and lets them pick some and delete
 * them. The ExpressionListFacade in selector is the shared state: it holds the loaded list, the
 * current selection, the editing flag and the selection cap, and the adapter reads the same
 * object. onResume reloads the list each time the page becomes visible. The ok button switches
 * edit mode on and off. The delete bar asks for confirmation, runs the deletion on the compute
 * executor and sends the results back through executeSerial before any view is touched.
 */
package im.valmeno.ui.message.activity.expression;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.adapter.expression.ExpressionAdapter;
import im.valmeno.ui.message.facade.expression.ExpressionListFacade;
import im.valmeno.views.ui.BaseLoginedActivity;

/**
 * 添加自定义表情页面
 */

@Route(path = "/message/expression/add")
public class ExpressionAddActivity extends BaseLoginedActivity {

    private LinearLayout searchLayout;
    private TextView searchHintView;
    private ImageView backButton;
    private TextView titleView;
    private TextView okButton;
    private TextView allExpressionView;
    private TextView deleteExpressionView;
    private RelativeLayout deleteLayout;
    private RecyclerView expressionList;
    private ExpressionAdapter adapter;
    /**
     * Created in onCreate before any view setup, because initData and the adapter both read it.
     * Its editing flag, selectedExpressions, expressions and maxCount are read and changed
     * directly from this activity.
     */
    private ExpressionListFacade selector;

    /**
     * Handed to ExpressionAdapter so a tap reports the tapped cell's view as well as its position.
     * That lets the activity change that cell's state and mask icons directly, without a full
     * rebind.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_add_expression);
        // The facade must exist before initData runs, since updateSelectionUi reads
        // selector.editing and the adapter is built around selector.
        selector = new ExpressionListFacade(getApplicationContext(), getLander());
        findView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including when the user comes back from the search page opened by
        // searchLayout. Only the success callback refreshes the grid and the total label; on
        // failure the views are left unchanged.
        selector.loadExpressions(new SimpleCallback() {
            @Override
            public void onSuccess(Object result) {
                adapter.notifyDataSetChanged();
                allExpressionView.setText(selector.getAllLabel());
            }
        });
    }

    private void findView() {
        searchLayout = (LinearLayout) findViewById(ViewIds.ll_search);
        searchHintView = (TextView) findViewById(ViewIds.tv_search_hint);
        backButton = (ImageView) findViewById(ViewIds.iv_back);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        okButton = (TextView) findViewById(ViewIds.tv_ok);
        allExpressionView = (TextView) findViewById(ViewIds.tv_all_expression);
        deleteExpressionView = (TextView) findViewById(ViewIds.tv_del_expression);
        deleteLayout = (RelativeLayout) findViewById(ViewIds.rl_del);
        expressionList = (RecyclerView) findViewById(ViewIds.lv_add_expression);
    }

    private void initData() {
        searchHintView.setText(getResources().getString(StringIds.search_funny_expression));
        okButton.setTextColor(getResources().getColor(ColorRes2.app_color));
        // updateSelectionUi touches no adapter, so it can run here before the adapter is created.
        updateSelectionUi();
        titleView.setText(getResources().getString(StringIds.add_expression));

        adapter = new ExpressionAdapter(getApplicationContext(), selector,
                new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ImageView imgState = view.findViewById(ViewIds.iv_state);
                        ImageView imgMask = view.findViewById(ViewIds.iv_mask);
                        toggleSelection(position, imgState, imgMask);
                        // The label is rebuilt from the selection size after the toggle. For
                        // example, deselecting one of 3 selected items shows the label for 2. When
                        // the cap blocks a new selection, the count is unchanged, so the label
                        // does not change.
                        deleteExpressionView.setText(selector.getDeleteLabel(selector.selectedExpressions.size()));
                    }
                }, 4);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                activity.getApplicationContext(), 4);
        expressionList.setLayoutManager(gridLayoutManager);
        expressionList.setAdapter(adapter);
    }

    /**
     * The branch follows the item's current isChoose flag. Deselecting is never blocked. Selecting
     * is refused once the selection already holds maxCount items: with maxCount 9 and 9 selected,
     * a tenth tap shows the limit dialog and returns before the icons change.
     */
    private void toggleSelection(int position, ImageView imgState, ImageView imgMask) {
        boolean selected = selector.expressions.get(position).isChoose;
        if (selected) {
            selector.deselect(position);
            imgState.setImageResource(DrawableIds.icon_unselected);
            imgMask.setVisibility(View.GONE);
        } else {
            if (selector.selectedExpressions.size() >= selector.maxCount) {
                DialogFactory.createMessageDialog(this,
                        getResources().getString(StringIds.choose_most_nine_expression, selector.maxCount)).show();
                return;
            }
            selector.select(position);
            imgState.setImageResource(DrawableIds.icon_selected);
            imgMask.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching into edit mode goes through refreshList, which clears any earlier
                // selection before the adapter redraws.
                selector.editing = !selector.editing;
                refreshList();
            }
        });
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode is turned off, and the grid refreshed, before the search page opens.
                selector.editing = false;
                refreshList();
                RouteBuilder.of(ExpressionAddActivity.this, "/message/expression/search")
                        .navigate();
            }
        });
        deleteExpressionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with nothing selected does nothing, so the confirm dialog only appears
                // when there is something to delete.
                if (selector.selectedExpressions.size() > 0) {
                    showDeleteDialog();
                }
            }
        });
    }

    private void showDeleteDialog() {
        // No dialog is shown once the activity is finishing, because it would be attached to a
        // window that is going away.
        if (!isFinishing()) {
            DialogFactory.createTitledDialog(this, "",
                    getResources().getString(StringIds.del_expression_prompt),
                    getResources().getString(StringIds.delete), getResources().getString(StringIds.cancel),
                    false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button starts the deletion; the negative button
                            // just closes the dialog.
                            dialog.dismiss();
                            deleteSelectedExpressions();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    private void deleteSelectedExpressions() {
        // The progress dialog is shown before the background work starts, and each callback path
        // dismisses it.
        showProgressDialog(getResources().getString(StringIds.channel_members_deleteing));
        // deleteSelected is started from the compute executor. Each of its callbacks posts through
        // executeSerial before it updates views or the progress dialog.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                selector.deleteSelected(new SimpleCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                QtToast.showToast(ExpressionAddActivity.this,
                                        StringIds.del_expression_success);
                                adapter.notifyDataSetChanged();
                                allExpressionView.setText(selector.getAllLabel());
                                // The delete label is set for a count of 0 here rather than read
                                // from selectedExpressions.
                                deleteExpressionView.setText(selector.getDeleteLabel(0));
                                dismissProgressDialog();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Exception e) {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                QtToast.showToast(ExpressionAddActivity.this,
                                        StringIds.del_expression_fail);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Each time edit mode is entered, the selection is cleared and the delete label reset to zero,
     * and the button then reads cancel. Leaving edit mode only hides the delete bar and does not
     * clear the selection.
     */
    private void updateSelectionUi() {
        if (selector.editing) {
            okButton.setText(getResources().getString(StringIds.cancel));
            deleteLayout.setVisibility(View.VISIBLE);
            selector.clearSelection();
            deleteExpressionView.setText(selector.getDeleteLabel(0));
        } else {
            okButton.setText(getResources().getString(StringIds.arrangement));
            deleteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The UI and selection are updated first, so the adapter is told the new mode and redraws
     * without old selection marks.
     */
    private void refreshList() {
        updateSelectionUi();
        adapter.setEditMode(selector.editing);
        adapter.notifyDataSetChanged();
    }

}
