/*
 * Plain holder for a picker selection: the chosen local ids, the original-quality flag and
 * per-image details.
 */
package cn.valmeno.sdk.webview.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *     选择图片以后触发的回调类
 * <p/>
 */
@Keep
public class ChoiceImageResult {

    /**
     * Starts null, unlike images, which starts as an empty list.
     */
    public List<String> localIds;
    public boolean isOriginal;
    public List<ResultImgVO> images = new ArrayList<>();
}
