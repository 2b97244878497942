/*
 * Draws a vertical column of section letters and turns touches on it into jumps in a host list and
 * a pop-up preview. bind() cuts the letters down to the keys found in a section map and stores the
 * preview views. onDraw lays the letters out in equal cells, one font-height each, centered
 * vertically, and records cellHeight and topOffset. dispatchTouchEvent uses those same two fields
 * to map a touch's y to a letter. It then fills the preview list with that section's items and
 * reports the section to the listener. bind() has to run before touches arrive, because touch
 * handling reads the map it stores.
 */
package im.valmeno.qtui.widget.listview.sortlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.emoji.ios5.ColorRes2;
import base.common.res.DrawableRes2;
import app.emoji.ios5.IdRes2;
import app.emoji.ios5.LayoutRes2;
import im.valmeno.common.utils.DensityUtils;
import app.graphics.shape.ThemeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SideBar extends View {
    /**
     * Starts as '#' plus A–Z. bind() rebuilds it from that full set and keeps only letters that
     * have a section. onDraw empties it when six or fewer remain.
     */
    public String[] letters = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means no letter is pressed. onDraw draws the letter at this index in bold.
     */
    private int selectedIndex = -1;
    private TextView letterTextView;
    private Paint paint = new Paint();
    private OnTouchingLetterChangedListener listener;
    /**
     * Milliseconds the preview stays on screen after the last touch before hideRunnable hides it.
     */
    private int hideDelay = 3000;
    /**
     * Index of the section last jumped to. Clicks on the preview list pass it on again.
     */
    private int sectionIndex = 0;
    private String selectedLetter = "";
    /**
     * Row height of one letter and the y of the first row. onDraw writes both, and
     * dispatchTouchEvent reads them to map a touch to a letter.
     */
    private int cellHeight = 0;
    private int topOffset = 0;
    /**
     * Backgrounds for the preview letter: noneResId when the touched section has no items,
     * haveResId otherwise.
     */
    private int noneResId;
    private int haveResId;
    private ListView listView;
    private SortAdapter adapter;
    private Map<String, SortSection> sections;
    private Context context;
    private int textColor;
    private LinearLayout dialogLayout;

    public SideBar(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources(context);
    }

    public SideBar(Context context) {
        super(context);
        initResources(context);
    }

    /**
     * Shared by every constructor. Stores the context for later dp conversion and inflation, takes
     * the text color from the theme and picks the default preview backgrounds.
     */
    private void initResources(Context context) {
        this.context = context;
        textColor = ThemeUtils.getThemeColor(ColorRes2.qtui_color_app_color, context);
        noneResId = DrawableRes2.bg_sortlistview_toast_top_none;
        haveResId = DrawableRes2.bg_sortlistview_toast_top_have;
    }

    /**
     * 隐藏右方提示
     */
    public void hide() {
        if (dialogLayout != null)
            dialogLayout.setVisibility(GONE);
    }

    public interface OnTouchingLetterChangedListener {
        /**
         * position is the section's index from SortSection and section is the section value of a
         * SortItem. Both calls in this class pass false as the flag.
         */
        void onSectionChanged(int position, int section, boolean b);
    }

    /**
     * show the user of name start word
     *
     * @param name user's name
     */
    public static String toSectionKey(String name) {
        // Upper-cases the first character and keeps it only if it is a single letter A–Z. Null,
        // empty or any other start gives '#'. For example "bob" gives "B" and "3x" gives "#".
        String header = "";
        if (name != null && name.length() > 0)
            header = name.substring(0, 1).toUpperCase();
        if (!header.matches("[A-Z]")) {
            header = "#";
        }

        return header;
    }

    /**
     * 更新右侧提示菜单的高度
     */
    private void updateListHeight() {
        // Sizes the preview list from the measured height of its first row. Zero rows collapse it,
        // up to five rows show all of them, and more than five are capped at 5.5 rows. With 40px
        // rows, 3 items give 120 and 8 items give 220.
        if (adapter.getCount() == 0) {
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = 0;
            listView.setLayoutParams(params);
        } else {
            View view = adapter.getView(0, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural height.
            view.measure(0, 0);
            int viewHeight = view.getMeasuredHeight();
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            if (adapter.getCount() > 5) {
                params.height = (int) (viewHeight * 5.5);
            } else {
                params.height = adapter.getCount() * viewHeight;
            }
            listView.setLayoutParams(params);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();
        final int width = getWidth();
        float sdpSize = DensityUtils.dp2px(context, 11.0F);
        // Each letter cell is exactly as tall as the 11dp font.
        int cellHeight = (int) DensityUtils.getFontHeight(sdpSize);
        this.cellHeight = cellHeight;
        //触摸时，在右方显示提示的第一个头部与右侧最上面的距离
        int offset = DensityUtils.dp2px(context, 12.0F);
        // Centers the column by putting half of the leftover height above it, after subtracting
        // all cells and the extra 12dp. For height 600, 27 cells of 20 and an offset of 30: (600 -
        // 540 - 30) / 2 = 15.
        this.topOffset = (height - cellHeight * letters.length - offset) / 2;
        // With six or fewer letters the bar hides itself and drops its letters, so no touch
        // matches an index until bind() refills them.
        if (letters.length <= 6) {

            letters = new String[]{};
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(textColor);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(sdpSize);
            // The selected letter differs only by fake bold. Its color stays the same as the
            // others.
            if (i == selectedIndex) {
                paint.setColor(textColor);
                paint.setFakeBoldText(true);
            }
            // x centers the glyph in the width. y is the text baseline, at the bottom of cell i,
            // which is why one more cellHeight is added.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            float yPos = topOffset + cellHeight * i + cellHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // reset clears the bold flag so it does not carry over to the next letter. That is why
            // every paint property is set again at the top of the loop.
            paint.reset();
        }

    }

    public void setColor(int color) {
        this.textColor = color;
        invalidate();
    }

    /**
     * Takes effect on the next letter change. A preview already on screen keeps its background.
     */
    public void setHaveResId(int haveResId) {
        this.haveResId = haveResId;
    }

    public void setNoneResId(int noneResId) {
        this.noneResId = noneResId;
    }

    /**
     * 获取letters index对应的name列表
     */
    public class SortAdapter extends BaseAdapter {
        /**
         * Holds the list it is given, not a copy. updateItems swaps the reference and notifies the
         * list view.
         */
        private List<SortItem> items;
        private LayoutInflater inflater;

        public SortAdapter(final Context context, final List<SortItem> items) {
            super();
            inflater = LayoutInflater.from(context);
            this.items = items;
        }

        public void updateItems(List<SortItem> items) {

            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SortItem item = items.get(position);
            ViewHolder holder;
            // Rows reuse convertView through the ViewHolder tag. Only new rows inflate the layout
            // and look up its text view.
            if (convertView == null) {
                holder = new ViewHolder();
                // With a null parent, the row root's layout params from the XML are not applied.
                convertView = inflater.inflate(LayoutRes2.item_chinese_sort, null);
                holder.textView = (TextView) convertView.findViewById(IdRes2.tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(item.getName());
            return convertView;
        }

        public class ViewHolder {
            public TextView textView;
        }
    }

    /**
     * Filters the full '#'..'Z' set down to the keys present in sections, keeping that order. Keys
     * 'M', '#' and 'B' give the letters #, B, M. Each call starts again from the full set, so
     * letters dropped earlier can come back.
     */
    public void bind(LinearLayout dialogLayout, TextView letterTextView, ListView listView, Map<String, SortSection> sections) {
        //先清除一次
        letters = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        List<String> tempLetters = new ArrayList<String>();
        int len = letters.length;
        for (int i = 0; i < len; i++) {
            if (sections.containsKey(letters[i]))
                tempLetters.add(letters[i]);
        }
        len = tempLetters.size();
        letters = new String[len];
        for (int i = 0; i < len; i++) {
            letters[i] = tempLetters.get(i);
        }

        this.dialogLayout = dialogLayout;
        this.letterTextView = letterTextView;
        this.listView = listView;
        this.sections = sections;

        // Touching the preview letter consumes the event and restarts the hide timer.
        letterTextView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                scheduleHide();
                return true;
            }
        });
        // Returns false, so the preview list still scrolls and clicks while the timer restarts.
        this.listView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scheduleHide();
                return false;
            }
        });
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // Reads the section value from the tapped preview row and reports it together
                    // with the last sectionIndex.
                    int section = ((SortItem) SideBar.this.listView.getAdapter().getItem(position)).getSection();
                    listener.onSectionChanged(sectionIndex, section, false);
                }

            }
        });
        invalidate();

    }

    /**
     * Created on the thread that builds the view, so hideRunnable runs on that thread's looper.
     */
    Handler handler = new Handler();

    /**
     * Removing first means repeated calls restart the delay instead of queuing several hides.
     */
    private void scheduleHide() {
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, hideDelay);
    }

    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            dialogLayout.setVisibility(GONE);
        }
    };

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        // Cell under the finger. This local shadows the field and is stored only after a valid
        // change. For y 95, topOffset 15 and cellHeight 20 it gives 4. The cast truncates toward
        // zero, so a touch up to one cell above the column still maps to 0.
        final int selectedIndex = (int) ((y - topOffset) / cellHeight);
        switch (action) {
            // Lifting the finger clears the background and the selection and starts the hide
            // timer. The preview stays until the timer fires.
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                this.selectedIndex = -1;
                invalidate();
                if (dialogLayout != null) {
                    scheduleHide();
                }
                break;
            default:
                // Down and move events act only when the finger enters a different cell inside the
                // column. Positions outside the column change nothing.
                if (oldSelectedIndex != selectedIndex) {
                    if (selectedIndex >= 0 && selectedIndex < letters.length) {
                        selectedLetter = letters[selectedIndex];

                        SortSection sort = sections.get(selectedLetter);
                        List<SortItem> items;
                        // When the section exists, the listener scrolls the host list using the
                        // section value of its first item, and the section's items fill the
                        // preview.
                        if (sort != null) {
                            int position = sort.getIndex();
                            if (listener != null) {
                                sectionIndex = sort.getIndex();
                                int section = sort.getItems().get(0).getSection();
                                listener.onSectionChanged(sectionIndex, section, false);
                            }
                            items = sort.getItems();
                        } else {
                            // When no section exists for the letter, an empty list leads to the
                            // "none" background and a collapsed preview.
                            items = new ArrayList<SortItem>();
                        }
                        if (letterTextView != null) {
                            letterTextView.setText(letters[selectedIndex]);
                            if (items.size() == 0) {
                                letterTextView.setBackgroundResource(noneResId);
                            } else {
                                letterTextView.setBackgroundResource(haveResId);
                            }
                        }

                        // The adapter is created on first use and reused after that.
                        // setSelection(0) brings the preview back to its top for each new letter.
                        if (listView != null) {
                            if (adapter != null) {
                                adapter.updateItems(items);
                            } else {
                                adapter = new SortAdapter(context, items);
                                listView.setAdapter(adapter);
                            }
                            int count = adapter.getCount();

                            if (count > 0) {
                                listView.setSelection(0);
                            }
                            // Recomputed after every change of items, because the height depends
                            // on the item count.
                            updateListHeight();
                        }
                        if (dialogLayout != null) {
                            dialogLayout.setVisibility(VISIBLE);
                        }
                        // Stored only after the preview is refreshed, so further moves inside the
                        // same cell are skipped.
                        this.selectedIndex = selectedIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Always consuming the event keeps later moves and the up event coming to this view.
        return true;
    }

}
