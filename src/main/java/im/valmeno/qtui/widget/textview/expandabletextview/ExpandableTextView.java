package im.valmeno.qtui.widget.textview.expandabletextview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;

/**
 * A text view that shows at most a number of lines of its content, ending the cut text with an
 * expand label; a tap on the label shows the whole text, ending with a contract label where one is
 * wanted. Web addresses in the content are links handed to the link listener.
 */
public class ExpandableTextView extends TextView {

    /** Told of a tap on the expand or contract label, with the status the tap asks for. */
    public interface OnExpandClickListener {
        void onClick(StatusType type);
    }

    /** Told that the status changes, with the new status. */
    public interface OnStatusChangeListener {
        void statusChange(StatusType type);
    }

    public interface OnLinkClickListener {
        void onLinkClick(String link);
    }

    private CharSequence content = "";
    private int limitLines = Integer.MAX_VALUE;
    private boolean needExpend = true;
    private boolean needContract;
    private boolean calculatedEndStringWidth = true;
    private String expandString = "...";
    private String contractString = "";
    private int expandTextColor;
    private int contractTextColor;
    private int linkColor;
    private OnExpandClickListener expandClickListener;
    private boolean expandClickChangesStatus = true;
    private OnStatusChangeListener statusChangeListener;
    private boolean statusListenerChangesStatus = true;
    private OnLinkClickListener linkClickListener;
    private StatusHolder statusHolder;
    private StatusType status = StatusType.STATUS_EXPAND;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        expandTextColor = contractTextColor = linkColor = getCurrentTextColor();
    }

    public void setContent(CharSequence content) {
        this.content = content == null ? "" : content;
        render();
    }

    public void setmLimitLines(int limitLines) {
        this.limitLines = limitLines;
    }

    public void setNeedExpend(boolean needExpend) {
        this.needExpend = needExpend;
    }

    public void setNeedContract(boolean needContract) {
        this.needContract = needContract;
    }

    /** Whether the expand label takes its room from the last shown line. */
    public void setCalculatedEndStringWidth(boolean calculatedEndStringWidth) {
        this.calculatedEndStringWidth = calculatedEndStringWidth;
    }

    public void setExpandString(String expandString) {
        this.expandString = expandString;
    }

    public void setContractString(String contractString) {
        this.contractString = contractString;
    }

    public void setExpandTextColor(int color) {
        expandTextColor = color;
    }

    public void setContractTextColor(int color) {
        contractTextColor = color;
    }

    public void setLinkColorRes(int colorRes) {
        linkColor = getResources().getColor(colorRes);
    }

    public void setClickLink(OnLinkClickListener listener) {
        linkClickListener = listener;
    }

    /** changesStatus: whether a tap on a label also changes the status, beside telling the listener. */
    public void setOnExpandClickListener(OnExpandClickListener listener, boolean changesStatus) {
        expandClickListener = listener;
        expandClickChangesStatus = changesStatus;
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener, boolean changesStatus) {
        statusChangeListener = listener;
        statusListenerChangesStatus = changesStatus;
    }

    /** Where the status is kept; null keeps it in the view, starting cut. */
    public void setStatusListener(StatusHolder holder) {
        statusHolder = holder;
        status = StatusType.STATUS_EXPAND;
        render();
    }

    private StatusType status() {
        return statusHolder != null && statusHolder.getStatus() != null ? statusHolder.getStatus() : status;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) post(this::render);
    }

    /** Shows the content as its status and the view's width give it. */
    private void render() {
        SpannableStringBuilder text = withLinks(content);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (!needExpend || limitLines == Integer.MAX_VALUE || width <= 0) {
            setText(text);
            return;
        }
        StaticLayout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= limitLines) {
            setText(text);
        } else if (status() == StatusType.STATUS_CONTRACT) {
            if (needContract) text.append(label(contractString, contractTextColor, StatusType.STATUS_EXPAND));
            setText(text);
        } else {
            int end = layout.getLineEnd(limitLines - 1);
            if (calculatedEndStringWidth) end = Math.max(0, end - expandString.length());
            SpannableStringBuilder cut = new SpannableStringBuilder(text.subSequence(0, end));
            setText(cut.append(label(expandString, expandTextColor, StatusType.STATUS_CONTRACT)));
        }
    }

    private SpannableStringBuilder withLinks(CharSequence content) {
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        if (linkClickListener == null) return text;
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        while (matcher.find()) {
            String link = matcher.group();
            text.setSpan(new ColoredSpan(linkColor) {
                @Override
                public void onClick(View widget) {
                    linkClickListener.onLinkClick(link);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** The expand or contract label: a tap asks for the status "to". */
    private CharSequence label(String text, int color, StatusType to) {
        SpannableStringBuilder label = new SpannableStringBuilder(text);
        label.setSpan(new ColoredSpan(color) {
            @Override
            public void onClick(View widget) {
                boolean change = true;
                if (expandClickListener != null) {
                    expandClickListener.onClick(to);
                    change = expandClickChangesStatus;
                }
                if (statusChangeListener != null) {
                    statusChangeListener.statusChange(to);
                    change &= statusListenerChangesStatus;
                }
                if (change) {
                    if (statusHolder != null) statusHolder.setStatus(to);
                    status = to;
                    render();
                }
            }
        }, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return label;
    }

    private abstract static class ColoredSpan extends ClickableSpan {
        private final int color;

        ColoredSpan(int color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(color);
        }
    }
}
