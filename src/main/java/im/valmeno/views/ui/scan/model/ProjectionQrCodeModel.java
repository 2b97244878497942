package im.valmeno.views.ui.scan.model;

/**
 * What a screen-projection QR code tells: the receiver's address, and the Wi-Fi it is on with
 * its password.
 */
public class ProjectionQrCodeModel {
    public int ip;
    public String wifi;
    public String pass;
}
