/*
 * Shows a row summarising how many channels are chosen, with a button that opens a channel-picking
 * screen. The picked channels live in the ChannelChooser singleton: a click seeds it from this
 * view's own list, and refresh later reads it back. The row is shown only for guest users, and the
 * activity and enterprise id should be set before the button is tapped.
 */
package im.valmeno.ui.team.ui;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.team.module.core.ColorIds;
import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;

import invite.select.ChannelChooser;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.sdk.group.model.ChooseChannelVO;

import java.util.ArrayList;
import java.util.List;

public class GoChooseChannel extends RelativeLayout {
    private Activity activity;
    private Context context;
    private SpannableTextView choiceText;
    private Button goButton;
    /**
     * Local copy of the last picked channels; it is both sent to the picker and shown in the
     * summary text.
     */
    private List<ChooseChannelVO> chosenChannels = new ArrayList<>();

    public static String userType = "user";
    public static String guestType = "guest";

    private String enterpriseId;

    /**
     * Layout must be inflated before findViewById runs, and views bound before the listener,
     * because the listener is attached to goButton.
     */
    public GoChooseChannel(Context context) {
        super(context);
        this.context = context;
        initView();
        bindViews();
        bindClickListener();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(LayoutIds.choise_channle_layout, this);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Overloads the View visibility setter with a user-type string; only "guest" shows the row,
     * while "user", null or any other value hides it.
     */
    public void setVisibility(String visibleType) {
        if (userType.equals(visibleType)) {
            //拿到的是用户类型
            setVisibility(GONE);
        } else if (guestType.equals(visibleType)) {
            setVisibility(VISIBLE);
        } else {
            //没有拿到，就不显示
            setVisibility(GONE);
        }
    }


    private void bindViews() {
        goButton = findViewById(ViewIds.bt_go_choise);
        choiceText = findViewById(ViewIds.tv_choise);
    }

    private void bindClickListener() {
        goButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The singleton is cleared first so the picker starts from exactly this view's
                // selection and not leftovers from an earlier use.
                ChannelChooser.getInstance().clear();
                ChannelChooser.getInstance().getChannels().addAll(chosenChannels);
                // With no activity set, navigation falls back to the activity returned by
                // peekActivity(0) on the ActivityStack.
                activity = activity != null ? activity : ActivityStack.getInstance().peekActivity(0);
                RouteBuilder routeBuilder = RouteBuilder.of(activity, "/channel/choise/channel");
                routeBuilder.putFacade(ChannelChooser.getInstance());
                routeBuilder.putString("enterpriseId", enterpriseId);
                // Request code 0 identifies this result to the hosting activity; the picked
                // channels come back through the shared ChannelChooser.
                routeBuilder.navigateForResult(0);
            }
        });
    }

    /**
     * Replaces the local list with whatever the ChannelChooser singleton now holds, then switches
     * the texts between the empty and the chosen state.
     */
    public void refresh() {
        chosenChannels.clear();
        List<ChooseChannelVO> list = ChannelChooser.getInstance().getChannels();
        chosenChannels.addAll(list);
        if (chosenChannels == null || chosenChannels.size() == 0) {
            choiceText.setText(context.getResources().getString(StringResources.choise_channel_title_has_not_choise));
            goButton.setText(this.getResources().getString(StringResources.go_choise));
        } else {
            // The chosen count is formatted into the title resource.
            String contentText = context.getResources().getString(StringResources.choise_channel_title_has_choise, chosenChannels.size());
            SpannableString spannableString = new SpannableString(contentText);
            // Colours the last three characters of the formatted title; for a 20-character title
            // the span covers indices 17 to 20.
            spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(ColorIds.app_color)), contentText.length() - 3, contentText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            choiceText.setText(spannableString);
            // Once something is chosen, the button text changes from the go label to the change
            // label.
            goButton.setText(this.getResources().getString(StringResources.change));
        }
    }

    /**
     * Used when the view is inflated from XML; it runs the same setup order as the one-argument
     * constructor.
     */
    public GoChooseChannel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindViews();
        bindClickListener();
    }

    public GoChooseChannel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
