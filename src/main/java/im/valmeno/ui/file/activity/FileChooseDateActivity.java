/*
 * Lets the user pick a file date range of three days or one week and hands the choice back through
 * a presenter taken from the activity's data parameters. Each choice calls the presenter with the
 * key "choose_date_result" and the number of days, 3 or 7, then finishes. The back button finishes
 * without calling it.
 */
package im.valmeno.ui.file.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;
import app.file.cloud.CloudFilePresenter;

import im.valmeno.views.ui.BaseLoginedActivity;

@Route(path = "/file/choosedate")
public class FileChooseDateActivity extends BaseLoginedActivity {


    private ImageView backView;
    private TextView titleView;
    private TextView threeDayView;
    private TextView oneWeekView;

    /**
     * Set from getDataParams in initParams; both option clicks call it, so it has to be set before
     * a user can tap them.
     */
    private CloudFilePresenter dataCallback;

    private void findView() {
        backView = findViewById(ViewIds.iv_back);
        titleView = findViewById(ViewIds.tv_title);
        threeDayView = findViewById(ViewIds.tv_file_date_three_day);
        oneWeekView = findViewById(ViewIds.tv_file_date_one_week);

        titleView.setText(StringResources.date_time);
    }

    private void initListener() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileChooseDateActivity.this.finish();
            }
        });

        threeDayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataCallback.run("choose_date_result", Integer.valueOf(3));
                FileChooseDateActivity.this.finish();
            }
        });

        oneWeekView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataCallback.run("choose_date_result", Integer.valueOf(7));
                FileChooseDateActivity.this.finish();
            }
        });
    }

    private void initParams() {
        // The cast assumes the action runner passed to this screen is a CloudFilePresenter; any
        // other type throws ClassCastException here.
        dataCallback = (CloudFilePresenter) getDataParams().getActionRunner();
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_file_choose_date);
        // findView runs right after the layout is set because initListener uses the views it
        // assigns.
        findView();
        initParams();
        initListener();

    }
}
