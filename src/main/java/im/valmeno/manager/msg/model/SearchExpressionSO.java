/*
 * Search response holding counts, an error code, a source value and a list of ExpressionSO items.
 */
package im.valmeno.manager.msg.model;

import java.util.List;

public class SearchExpressionSO {

    public int count;

    public int removeNumber;

    public int error_code;

    public int source;

    public List<ExpressionSO> gifs;

}
