/*
 * Wraps an expression with a chosen flag; equality and hash come from the expression's urlMain,
 * and a null urlMain makes equals return false and hashCode return zero.
 */
package im.valmeno.ui.message.model;

import im.valmeno.sdk.contact.model.ExpressionDO;

public class ExpressionVO {
    public boolean isChoose;
    public ExpressionDO expressionDO;
    @Override
    public boolean equals(Object o) {
        return !(!(o instanceof ExpressionVO) || expressionDO.urlMain == null || !expressionDO.urlMain.equals(((ExpressionVO) o).expressionDO.urlMain));
    }

    @Override
    public int hashCode() {
        if (expressionDO != null && expressionDO.urlMain != null) return expressionDO.urlMain.hashCode();
        else return 0;
    }
}
