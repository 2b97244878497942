/*
 * Adds a filter bar to the inherited cloud file list so the list can be narrowed by date and by
 * source, then reloaded. A date choice comes back through the repository callback installed in
 * initBundle, after onClick opens the date route with that repository. A source choice comes from
 * the contacts selector or from a received file picked in the list. Each path writes the inherited
 * filter fields (startTime, fromType, from), styles its button as selected, enables the clear
 * button and reloads. The clear button calls the inherited reset(), restores the button styles and
 * reloads, and every path needs the widgets bound in initWidget first.
 */
package app.filepicker.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.filepicker.ColorResources;
import app.emoji.ios7.DrawableIds;
import app.filepicker.LayoutResources;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;

import contacts.selector.ContactsSelector;
import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.impl.OrgMarker;
import contacts.select.SelectConfig;
import contacts.select.Selectable;
import app.assist.model.DefaultSelectListener;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.sdk.contact.model.AccountDO;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

@Deprecated
public class CloudFileForwardFragment extends CloudFileListFragment {

    private LinearLayout filterLayout;
    /**
     * Filter buttons bound in initWidget; the date and source buttons show the active filter's
     * label in the app colour, and every path that sets a filter also enables the clear button.
     */
    private TextView dateButton;
    private TextView comeFromButton;
    private TextView clearButton;


    /**
     * Opens a contacts selector with a single org page and no header; when selection finishes, the
     * first picked entry becomes the source filter.
     */
    private void openComeFromSelector() {
        ContactsSelector.Builder builder = ContactsSelector.create(this.getActivity(), userLander);
        SelectConfig config = new SelectConfig(false, 30);
        config.setContactHint("选择来自");
        config.setHeaderShown(false);
        config.setShowGroup(true);
        config.setDisableLimit(false);

        builder.setConfig(config);
        builder.addPage(new OrgMarker());
        builder.setFilter(new DefaultSelectListener() {

            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                final List<Selectable> selectables = resolver.getSelectables();
                LogUtils.logInfo("选择的是：" + selectables.get(0).getName());
                if (selectables != null && selectables.size() > 0) {

                    // The filter update and reload are handed to AppHelper.executeSerial instead
                    // of running directly inside onFinishSelect.
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            Selectable selectable = selectables.get(0);
                            // Selectables of type 2 become the "group" source and any other type
                            // becomes "user", the same two strings onFileToMeSelected writes into
                            // fromType.
                            if (selectable.getType() == 2) {
                                fromType = "group";
                            } else {
                                fromType = "user";
                            }
                            from = selectable.getId();
                            comeFromButton.setText(selectable.getName());
                            comeFromButton.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.app_color));
                            comeFromButton.setBackgroundResource(DrawableIds.cloud_file_filter_selected);
                            comeFromButton.setPadding(DensityUtils.dp2px(getActivity(), 12.0F), 0, DensityUtils.dp2px(getActivity(), 12.0F), 0);
                            // 激活清除过滤条件按钮
                            clearButton.setEnabled(true);
                            clearButton.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.app_color));

                            // Clearing pageTime, re-enabling load-more and emptying fileList
                            // before loadFiles(true) makes the reload start from an empty list
                            // with no paging cursor, so rows from the previous filter are not
                            // mixed with the new results.
                            pageTime = "";
                            adapter.setEnableLoadMore(true);
                            fileList.clear();
                            adapter.notifyDataSetChanged();
                            showLoadingView();
                            loadFiles(true);
                        }
                    });

                }
                return true;
            }
        });
        builder.open();
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.fragment_forward_cloud_file;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        // 监听选择日期
        repository.setCallback(new SimpleCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                LogUtils.logInfo("当前线程：" + Thread.currentThread().getName() + data);
                startTime = String.valueOf(repository.getMillisDaysAgo(data));
                // Only 3 and 7 have labels; any other count still sets startTime and restyles the
                // button, but the button keeps its previous text.
                if (data == 3) {
                    dateButton.setText(StringResources.three_days);
                } else if (data == 7) {
                    dateButton.setText(StringResources.one_week);
                }
                dateButton.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.app_color));
                dateButton.setBackgroundResource(DrawableIds.cloud_file_filter_selected);

                // 激活清除过滤条件按钮
                clearButton.setEnabled(true);
                clearButton.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.app_color));

                // Same restart as after a source choice: no paging cursor, empty list, load-more
                // on, then a fresh load.
                pageTime = "";
                adapter.setEnableLoadMore(true);
                fileList.clear();
                adapter.notifyDataSetChanged();
                showLoadingView();
                loadFiles(true);
            }
        });
    }

    /**
     * Puts both filter buttons back to their default labels, unselected background and black text;
     * the source button's padding is set again after its background change, as in every other
     * place that restyles it.
     */
    private void resetFilterButtons() {
        dateButton.setText(getString(StringResources.date_time));
        dateButton.setBackgroundResource(DrawableIds.cloud_file_filter_unselected);
        dateButton.setTextColor(Color.BLACK);
        comeFromButton.setText(getString(StringResources.come_from));
        comeFromButton.setBackgroundResource(DrawableIds.cloud_file_filter_unselected);
        comeFromButton.setTextColor(Color.BLACK);
        comeFromButton.setPadding(DensityUtils.dp2px(getActivity(), 12.0F), 0, DensityUtils.dp2px(getActivity(), 12.0F), 0);
    }

    /**
     * The clear button is greyed and disabled once filters are cleared, and re-enabled by any path
     * that sets a filter.
     */
    private void disableClearButton() {
        clearButton.setEnabled(false);
        clearButton.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.gray_ic_color));
    }

    private void enableClearButton() {
        clearButton.setEnabled(true);
        clearButton.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.app_color));
    }

    @Override
    protected void initWidget(View root) {
        // All three filter buttons send clicks to this fragment's onClick, which calls super first
        // so inherited click handling still runs.
        super.initWidget(root);
        filterLayout = findView(ViewIds.ll_filter_layout);
        dateButton = findView(ViewIds.btn_choose_date_time);
        comeFromButton = findView(ViewIds.btn_choose_come_from);
        clearButton = findView(ViewIds.tv_clear_filter);
        dateButton.setOnClickListener(this);
        comeFromButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ViewIds.btn_choose_date_time) {
            RouteBuilder route = RouteBuilder.of(getActivity(), "/file/choosedate");
            // The repository is passed as a facade so the date screen can report its choice
            // through the callback set in initBundle.
            route.putFacade(repository);
            route.navigate();
        } else if (v.getId() == ViewIds.btn_choose_come_from) {
            openComeFromSelector();
        } else if (v.getId() == ViewIds.tv_clear_filter) {
            // Clearing disables the clear button, drops the filters through reset(), restores the
            // button labels and reloads the unfiltered list.
            disableClearButton();
            reset();
            resetFilterButtons();
            showLoadingView();
            loadFiles(true);
        }
    }

    @Override
    protected void onFileToMeSelected(FileItemVO item) {
        super.onFileToMeSelected(item);
        if (TextUtils.equals("group", item.senderType)) {
            reset();
            fromType = "group";
            from = item.groupId;
            comeFromButton.setText(item.groupName);
            comeFromButton.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.app_color));
            comeFromButton.setBackgroundResource(DrawableIds.cloud_file_filter_selected);
            comeFromButton.setPadding(DensityUtils.dp2px(getActivity(), 12.0F), 0, DensityUtils.dp2px(getActivity(), 12.0F), 0);
            // 激活清除过滤条件按钮
            clearButton.setEnabled(true);
            clearButton.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.app_color));

            showLoadingView();
            loadFiles(true);
        } else {
            repository.loadAccount(item.owneraId)
                    .subscribe(new Observer<AccountDO>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The lookup subscription is handed to addDispose.
                            addDispose(d);
                        }

                        @Override
                        public void onNext(AccountDO accountDO) {
                            // A null account only logs, and leaves the current filters and buttons
                            // unchanged.
                            if (accountDO != null) {
                                reset();
                                fromType = "user";
                                from = accountDO.id;
                                comeFromButton.setText(accountDO.accountName);
                                comeFromButton.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.app_color));
                                comeFromButton.setBackgroundResource(DrawableIds.cloud_file_filter_selected);
                                comeFromButton.setPadding(DensityUtils.dp2px(getActivity(), 12.0F), 0, DensityUtils.dp2px(getActivity(), 12.0F), 0);
                                enableClearButton();
                                showLoadingView();
                                loadFiles(true);
                            } else {
                                LogUtils.logInfo("查询联系人为空");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
