/*
 * Paged result that adds a list of FileItem entries to the inherited total and hasMore.
 */
package im.valmeno.manager.search.modelv2;

import java.util.List;

public class FileSearchResult extends BasePagedResult {

    public List<FileItem> files;
}
