/*
 * Pairs an expression with a search status and treats two entries as equal when their expressions
 * share the same urlMain, so sets and lists dedupe by that URL.
 */
package im.valmeno.ui.message.model;

import im.valmeno.sdk.contact.model.ExpressionDO;

public class ExpressionSearchVO {
    public int status;
    public ExpressionDO expressionDO;
    //采用urlMain来判等和hashcode

    @Override
    public boolean equals(Object o) {
        return !(!(o instanceof ExpressionSearchVO)
                || expressionDO.urlMain == null
                || !expressionDO.urlMain.equals(((ExpressionSearchVO) o).expressionDO.urlMain));
    }

    @Override
    public int hashCode() {
        // A missing expression or urlMain hashes to 0.
        if (expressionDO != null && expressionDO.urlMain != null) return expressionDO.urlMain.hashCode();
        else return 0;
    }
}
