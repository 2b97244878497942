package im.valmeno.ui.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios3.StringIds;

import im.valmeno.common.annotation.ActivityResult;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.views.ui.BaseLoginedActivity;

/**
 * Where the file to send into a chat comes from: the phone's own files, or the cloud drive. The
 * send-more panel opens it with isGroup, groupId, accountId and the chat type; the phone's files
 * come back to the chat under request code 257, the drive sends what is picked there itself.
 */
public class ChooseFileSourceActivity extends BaseLoginedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(createItem(StringIds.mobile_file, this::openMobileFiles));
        layout.addView(createItem(StringIds.cloud_drive, this::openDrive));
        setContentView(layout);
    }

    private TextView createItem(int textId, Runnable action) {
        TextView item = new TextView(this);
        item.setText(textId);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> action.run());
        return item;
    }

    private void openMobileFiles() {
        Intent intent = getIntent();
        RouteBuilder builder = RouteBuilder.of(this, "/file/choosemobilefiles");
        builder.with("isGroup", intent.getBooleanExtra("isGroup", false));
        builder.with("groupId", intent.getStringExtra("groupId"));
        builder.with("accountId", intent.getStringExtra("accountId"));
        builder.navigateForResult(257);
    }

    /** The drive's picker sends the chosen files to the chat named by id and callType. */
    private void openDrive() {
        Intent intent = getIntent();
        boolean isGroup = intent.getBooleanExtra("isGroup", false);
        RouteBuilder builder = RouteBuilder.of(this, "/newdrive/choose/type");
        builder.putString("id", intent.getStringExtra(isGroup ? "groupId" : "accountId"));
        builder.putString("callType", String.valueOf(intent.getIntExtra("type", 0)));
        builder.putString("type", "0");
        builder.navigate();
        finish();
    }

    @ActivityResult(requestCode = 257)
    public void onMobileFilesChosen(Intent data) {
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
