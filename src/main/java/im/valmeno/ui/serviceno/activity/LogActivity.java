/*
 * Lists saved log records whose target matches a keyword, which the user types before pressing the
 * search button to reload. loadLogs queries LogManager on a compute thread, refills the logs list
 * given to the adapter, then notifies the adapter on the UI thread. onCreate runs initViews first,
 * so the adapter exists before the first load finishes.
 */
package im.valmeno.ui.serviceno.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.ui.serviceno.ColorResources;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.manager.LogManager;
import im.valmeno.common.utils.model.LogDO;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.ui.serviceno.adapter.LogAdapter;

import java.util.ArrayList;
import java.util.List;

public class LogActivity extends Activity {

    private ImageView backButton;
    private TextView titleView;

    private ListView listView;
    private LogAdapter adapter;
    private List<LogDO> logs = new ArrayList<>();

    private SearchEditText searchEditText;
    private TextView searchButton;

    /**
     * Search keyword for findLogsByTarget; it starts empty and changes only when the search button
     * is pressed.
     */
    private String keyword = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_log);
        initViews();
        loadLogs();
    }

    private void loadLogs() {

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // The query runs off the UI thread; the list is refilled in place because the
                // adapter was given this same list instance.
                List<LogDO> logDOS = LogManager.getInstance().findLogsByTarget(keyword);
                logs.clear();
                logs.addAll(logDOS);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        });

    }

    private void initViews() {

        this.backButton = (ImageView) this.findViewById(ViewIds.iv_back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.titleView = (TextView) this.findViewById(ViewIds.tv_title);
        titleView.setText("查看保存日志");

        this.listView = this.findViewById(ViewIds.lv);
        adapter = new LogAdapter(this,logs);

        listView.setAdapter(adapter);


        searchEditText = findViewById(ViewIds.et_search);
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        // Auto search is off, so typing only recolors the search button, and searching waits for
        // the button click.
        searchEditText.setAutoSearch(false);
        searchEditText.showClear();
        searchEditText.setTextChangeListener(new SearchEditText.OnTextChangeListener() {
            @Override
            public void onChange(String value) {
                // The button uses the app color while there is text and a gray color when the
                // field is empty.
                if (value.length() > 0) {
                    searchButton.setTextColor(getResources().getColor(ColorResources.app_color));
                } else {
                    searchButton.setTextColor(getResources().getColor(ColorResources.gray_ic_color));
                }

            }
        });
        searchButton = findViewById(ViewIds.btn_search);


        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field's current text becomes the keyword and the whole list is reloaded.
                keyword = searchEditText.getText().toString();
                loadLogs();
            }
        });
    }
}
