package app.mail.html;

import im.valmeno.common.utils.StringUtils;

/**
 * The type Html utils.
 *
 */
public class HtmlUtils {


    /**
     * 移除js脚本.
     *
     * @param htmlContent htmlContent
     * @return html string
     */
    public static String removeScripts(String htmlContent) {
        return htmlContent.replaceAll("<script(\\s|\\S)*?</script>", "");
    }

    /**
     * HTML文件并非完全有效的HTML(可能仅仅是章片段),
     * 为了能够在WebView中展示，提供一个默认的文档结构.
     *
     * @param htmlContent html content
     * @return string string
     */
    public static String normalizeHtml(String htmlContent) {
        //去除doctype定义
        htmlContent = htmlContent.replaceAll("<!doctype(\\s|\\S)*?html(\\s|\\S)*?>", "");

        //没有body结束标签
        if(htmlContent.indexOf("</body>") < 0) {
            return StringUtils.formatSafely("<html><body>%s</body></html>", htmlContent);
        }

        //去除html标签之前的内容
        htmlContent = htmlContent.replaceAll("^((\\s|\\S)*(<html))", "$3");
        //去除html标签之后的内容
        htmlContent = htmlContent.replaceAll("(</html>)(\\s|\\S)*$", "$1");
        return htmlContent;
    }

    private static String BODY_WRAPPER = "qtmail-body-wrapper";
    /**
     * 将body标签内的所有内容包裹在div内.
     * @param content the content
     * @return the string
     */
    public static String wrapBodyInDiv(String content) {
        content = content.replaceAll(
                "(<body(\\s|\\S)*?>)",
                  StringUtils.formatSafely("$1<div style='height: 10' id='%s'>", BODY_WRAPPER)
                );
        return content.replaceAll("(</body>)", "</div>$1");
    }

    /**
     * 在head标签中插入新的内容.
     * @param content the content
     * @param addition the addition
     * @return the string
     */
    public static String insertIntoHead(String content, String addition) {
        //如果没有head标签，则添加
        if(content.indexOf("</head>") < 0) {
            content = content.replaceAll("(<html(\\s|\\S)*?>)", "$1<head></head>");
        }
        return content.replaceAll("(<head(\\s|\\S)*?>)", "$1" + addition);
    }

    /**
     * 在body元素末尾添加内容.
     * @param content the content
     * @param addition the addition
     * @return the string
     */
    public static String insertBeforeBodyEnd(String content, String addition) {
        return content.replaceAll("(</body>)", addition + "$1");
    }
}
