/*
 * Estimates whether text would need more than maxLineCount lines at the given line width,
 * measuring each newline-separated piece with the TextView's paint.
 */
package im.valmeno.common.utils;

import android.text.TextPaint;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextLayoutUtils {
    public static boolean exceedsLineLimit(TextView textView,String text,int singleLineLimit,int maxLineCount){
        TextPaint textPaint = textView.getPaint();
        //按\n换行符分割字符串
        List<String> multiText = splitByNewline(text);
        //总的多行文本宽度
        float textSizeInMultiLine = 0;
        // With no newline, splitByNewline returns an empty list and the whole text's width is
        // compared directly, without rounding up to whole lines.
        if(multiText.size() == 0){
            textSizeInMultiLine = textPaint.measureText(text);
        }
        else{
            for(int i=0;i<multiText.size();++i){
                String s = multiText.get(i);
                //获取单行文本长度
                float singleTextWidth = textPaint.measureText(s);
                if(singleTextWidth<singleLineLimit){
                    textSizeInMultiLine+=singleLineLimit;
                }
                else{
                    // A piece at least as wide as the limit counts as floor(width / limit) + 1
                    // lines. Example: with limit 100, pieces 50 and 250 wide give 1 + 3 = 4 lines,
                    // worth 400, which exceeds 300 when maxLineCount is 3.
                    int multiLineCount = (int)(singleTextWidth/singleLineLimit)+1;
                    for(int j=1;j<=multiLineCount;++j){
                        textSizeInMultiLine+=singleLineLimit;
                    }
                }
            }
        }
        if(singleLineLimit*maxLineCount < textSizeInMultiLine){
            return true;
        }
        return false;
    }
    private static List<String> splitByNewline(String text){
        List<Integer> endIndexs = new ArrayList<>();
        int next=-1;
        // Collects the index of every '\n' in order.
        while((next = text.indexOf("\n",next+1)) > -1){
            endIndexs.add(next);
        }
        List<String> split = new ArrayList<>();
        int index=0;
        for(int i=0;i<endIndexs.size();++i){
            String substring = text.substring(index, endIndexs.get(i));
            index+=substring.length();
            split.add(substring);
        }
        if(endIndexs.size()>0 && text.length()>endIndexs.get(endIndexs.size()-1)){
            String substring = text.substring(endIndexs.get(endIndexs.size()-1), text.length());
            split.add(substring);
        }

        return split;
    }
}
