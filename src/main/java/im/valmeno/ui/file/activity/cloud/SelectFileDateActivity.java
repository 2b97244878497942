/*
 * Shows date options for filtering files and returns the chosen one to the caller with RESULT_OK
 * under the extra "key_return_value_select_date". Rows come from selector.loadFileDates. Tapping
 * any row except the last returns that row directly. The last row opens a DateRangeDialog, and its
 * onSelect callback writes the chosen range into that last row before returning it. The dialog is
 * created in bindViews and released in onDestroy.
 */
package im.valmeno.ui.file.activity.cloud;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.modules.file.core.StringResources;
import app.calendar.picker.DateRangeDialog;
import app.calendar.picker.DateRangeStore;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.file.model.SelectFileDateVO;
import im.valmeno.ui.file.adapter.SelectFileDateAdapter;

import java.util.List;

@Route(path = "/file/select/date")
public class SelectFileDateActivity extends BaseSelectActivity implements DateRangeDialog.OnRangeSelectListener {
    private DateRangeDialog datePresenter;

    @Override
    protected void bindViews() {
        super.bindViews();
        datePresenter = new DateRangeDialog(this);
        datePresenter.setOnRangeSelectListener(this);
    }

    @NonNull
    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<SelectFileDateVO, BaseViewHolder> adapter = new SelectFileDateAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectFileDateVO date = (SelectFileDateVO) adapter.getItem(position);
                // the last item opens the custom date range picker
                if (position == adapter.getData().size() - 1) {
                    datePresenter.show();
                } else {
                    returnSelectedDate(date);
                    // Choosing a fixed option clears any stored custom range.
                    DateRangeStore.getInstance().clear();
                }
            }
        });
        return adapter;
    }

    @Override
    public void initData() {
        // Only the exact string "true" enables the extra row; a missing or different value gives
        // false.
        boolean needAllFileItem = "true".equals(getDataParams().getString("needAllFileItem"));
        selector.loadFileDates(new SimpleCallback<List<SelectFileDateVO>>() {
            @Override
            public void onSuccess(List<SelectFileDateVO> data) {
                adapter.setNewData(data);
            }
        }, needAllFileItem);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where the activity is destroyed before bindViews has created the dialog.
        if (datePresenter != null) {
            datePresenter.release();
        }
    }

    @Override
    public void onSelect(long startTime, long endTime) {
        // The range is stored in the last row as decimal strings, so a startTime of 1000 becomes
        // "1000" in time.
        SelectFileDateVO date = (SelectFileDateVO) adapter.getItem(adapter.getData().size() - 1);
        date.time = String.valueOf(startTime);
        date.endTime = String.valueOf(endTime);
        returnSelectedDate(date);
    }

    @Override
    public int getTitleRes() {
        return StringResources.cloud_file_select_file_date_title;
    }

    private void returnSelectedDate(SelectFileDateVO date) {
        Intent intent = new Intent();
        intent.putExtra("key_return_value_select_date", date);
        setResult(RESULT_OK, intent);
        finish();
    }
}
