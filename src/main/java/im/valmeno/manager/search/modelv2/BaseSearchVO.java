/*
 * Abstract base type with no fields, shared by the item classes such as ArticleVO and OrgVO.
 */
package im.valmeno.manager.search.modelv2;

public abstract class BaseSearchVO {

    public BaseSearchVO() {
    }
}
