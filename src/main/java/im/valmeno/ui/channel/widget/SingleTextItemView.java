/*
 * Base settings-row view built from a name, a content text, a right arrow, a divider and a switch,
 * inflated into this LinearLayout. All constructors chain to the three-argument one, which calls
 * setupViews to inflate getLayoutId and look up the child views, then initAttributes to apply the
 * stiv XML attributes through the public setters. Subclasses override getLayoutId and setupViews
 * to swap the layout or add views. Because the setters run during construction, overridden setters
 * must only use views assigned in setupViews.
 */
package im.valmeno.ui.channel.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import im.valmeno.channel.res.R;

import im.valmeno.qtui.widget.button.SwitchButton;

public class SingleTextItemView extends LinearLayout {

    public TextView titleText;
    private TextView contentText;
    private ImageView arrowIcon;
    private View divider;
    private SwitchButton switchButton;

    public SingleTextItemView(Context context) {
        this(context, null);
    }

    public SingleTextItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleTextItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setupViews must come first: every setter called by initAttributes touches a child view,
        // and those are null until the layout is inflated.
        setupViews(context);
        initAttributes(context, attrs, defStyleAttr);
    }

    public void setupViews(Context context) {
        // Inflates with this view as the root and attaches the result, so the looked-up children
        // live directly under this LinearLayout. Any id missing from a subclass layout leaves its
        // field null.
        View rootView = LayoutInflater.from(context).inflate(getLayoutId(), this);
        titleText = rootView.findViewById(R.id.tvTitle);
        contentText = rootView.findViewById(R.id.tvContent);
        arrowIcon = rootView.findViewById(R.id.ivRightArrow);
        divider = rootView.findViewById(R.id.divider);
        switchButton = rootView.findViewById(R.id.sbtn_top_chat);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SingleTextItemView,
                defStyleAttr,
                0
        );
        // With no styleable result the XML attributes are skipped, and the views keep whatever the
        // layout set.
        if (typeArray == null) return;

        String name = typeArray.getString(R.styleable.SingleTextItemView_stivName);
        // getDimension returns pixels, which is why the size is applied with COMPLEX_UNIT_PX. The
        // 16dp default goes through dpToPx so it is in the same unit.
        float nameSize = typeArray.getDimension(R.styleable.SingleTextItemView_stivNameSize, dpToPx(16));
        int nameColor = typeArray.getColor(R.styleable.SingleTextItemView_stivNameColor, getResources().getColor(R.color.color_100_222222));
        // An empty or missing stivName leaves the layout's own title text in place. The size and
        // color are still always applied.
        if (!TextUtils.isEmpty(name)) {
            setName(name);
        }
        setNameTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize);
        setNameColor(nameColor);

        String content = typeArray.getString(R.styleable.SingleTextItemView_stivContent);
        float contentSize = typeArray.getDimension(R.styleable.SingleTextItemView_stivContentSize, dpToPx(14));
        int contentColor = typeArray.getColor(R.styleable.SingleTextItemView_stivContentColor, getResources().getColor(R.color.color_50_222222));
        // Unlike the name, an empty content is not passed to setContent, so no placeholder is
        // written during construction.
        if (!TextUtils.isEmpty(content)) {
            setContent(content);
        }
        setContentTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        setContentColor(contentColor);

        // Defaults: the arrow is shown and the divider is shown. A hidden divider uses INVISIBLE,
        // so the row height does not change, while a hidden arrow or switch uses GONE. The switch
        // is hidden unless stivSwitchIsVisible is true.
        int arrowVisibility = typeArray.getBoolean(R.styleable.SingleTextItemView_stivArrowIsVisible, true) ? VISIBLE : GONE;
        setArrowVisibility(arrowVisibility);

        int dividerVisibility = typeArray.getBoolean(R.styleable.SingleTextItemView_stivDividerIsVisible, true) ? VISIBLE : INVISIBLE;
        setDividerVisibility(dividerVisibility);
        int switchVisibility = typeArray.getBoolean(R.styleable.SingleTextItemView_stivSwitchIsVisible, false) ? VISIBLE : GONE;
        setSwitchVisibility(switchVisibility);
        // The TypedArray is recycled only after every attribute has been read, and it is not used
        // after this.
        typeArray.recycle();
    }


    public int getLayoutId() {
        return R.layout.single_text_item_view;
    }


    public void setNameTextSize(int unit, float nameSize) {
        titleText.setTextSize(unit, nameSize);
    }

    public void setmTvContentIsSelectable(boolean isSelectable) {
        contentText.setTextIsSelectable(isSelectable);
    }

    public void setName(CharSequence label) {
        titleText.setText(label);
    }

    public void setName(@StringRes int labelResId) {
        titleText.setText(labelResId);
    }

    public String getTitle() {
        return titleText.getText().toString().trim();
    }

    public void setNameColor(@ColorInt int nameColor) {
        titleText.setTextColor(nameColor);
    }

    public void setNameColor(ColorStateList colorStateList) {
        titleText.setTextColor(colorStateList);
    }

    /**
     * The single-argument setTextSize is in scaled pixels, while setNameTextSize takes an explicit
     * unit.
     */
    public void setNameSize(float size) {
        titleText.setTextSize(size);
    }

    public void setContentColor(@ColorInt int nameColor) {
        contentText.setTextColor(nameColor);
    }

    public void setContentColor(ColorStateList colorStateList) {
        contentText.setTextColor(colorStateList);
    }

    public void setContent(@StringRes int labelResId) {
        contentText.setText(labelResId);
    }

    /**
     * An empty or null label shows the group_detail_not_added string, and getContent then returns
     * that string trimmed.
     */
    public void setContent(CharSequence label) {
        if (TextUtils.isEmpty(label)) {
            contentText.setText(getContext().getString(R.string.group_detail_not_added));
        } else {
            contentText.setText(label);
        }
    }

    public void setContentSize(float size) {
        contentText.setTextSize(size);
    }

    /**
     * The text is trimmed, so surrounding whitespace set through setContent is not returned.
     */
    public String getContent() {
        return contentText.getText().toString().trim();
    }

    public void setContentTextSize(int unit, float size) {
        contentText.setTextSize(unit, size);
    }

    public void setArrowVisibility(int visibility){
        arrowIcon.setVisibility(visibility);
    }

    public void setDividerVisibility(int visibility){
        divider.setVisibility(visibility);
    }

    public void setSwitchVisibility(int visibility){
        switchButton.setVisibility(visibility);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener){
        switchButton.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean isOk){
        switchButton.setChecked(isOk);
    }

    /**
     * Enables or disables only the switch and does not call the superclass, so the row's own
     * enabled state stays unchanged.
     */
    @Override
    public void setEnabled(boolean b){
        switchButton.setEnabled(b);
    }

    /**
     * Passes both flags through to SwitchButton's two-argument setChecked, unlike setChecked,
     * which uses the single-argument form.
     */
    public void setCheckedAnimated(boolean isOk, boolean notify){
        switchButton.setChecked(isOk, notify);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 14dp at density
     * 2.625 gives 36.75 + 0.5 = 37.25, which becomes 37.
     */
    private int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
