package im.valmeno.permission;

import java.util.List;

/**
 * Told the permissions of a QTPermission request once they are granted or denied.
 */
public interface Action {
    void onAction(List<String> permissions);
}
