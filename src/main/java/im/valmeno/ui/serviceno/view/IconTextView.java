/*
 * Combines an icon and a text label in one layout. Every constructor runs init, which inflates the
 * layout into this view and finds both children. Callers can set them through setIcon and setText,
 * or style them directly through the getters.
 */
package im.valmeno.ui.serviceno.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;

/** Description : icon 和 text 组合view */
public class IconTextView extends LinearLayout {

  private ImageView icon;
  private TextView text;

  public IconTextView(Context ctx, AttributeSet attrs) {
    super(ctx, attrs);
    init(ctx);
  }

  public IconTextView(Context context) {
    super(context);
    init(context);
  }

  @TargetApi(11)
  public IconTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  /**
   * The four-argument LinearLayout constructor exists only from API 21, which is why it is marked
   * with TargetApi.
   */
  @TargetApi(21)
  public IconTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(LayoutIds.view_icon_text, this, true);
    icon = findViewById(ViewIds.icon);
    text = findViewById(ViewIds.name);
  }

  /**
   * Gives callers the child view itself, so changes made through it show up directly.
   */
  public ImageView getIcon() {
    return icon;
  }

  public TextView getText() {
    return text;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public void setIcon(int iconRes) {
    icon.setImageResource(iconRes);
  }

  public void setText(String txt) {
    text.setText(txt);
  }
}
