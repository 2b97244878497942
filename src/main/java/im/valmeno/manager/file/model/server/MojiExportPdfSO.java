/*
 * Response model whose "data" holds an OSSAuthSO under ossAuthDto and a long pdfSize.
 */
package im.valmeno.manager.file.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class MojiExportPdfSO extends BaseNewSO {

    public MojiExportPdfSO.Data data;

    public static class Data {

        public OSSAuthSO ossAuthDto;
        public long pdfSize;
    }
}
