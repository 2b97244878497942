package e.a.f.k.source;

import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.DataModel;

import java.io.IOException;
import java.util.List;

public interface PermissionSource<T extends DataModel>  {
    /**
     * 按ID查询
     * @param aid
     * @return
     */
    public T findById(String aid);

    /**
     * 保存
     * @param permissionDO
     */
    public void save(T permissionDO);

    /**
     * Looks up records in local storage. Callers treat a null or empty result as nothing found.
     */
    public List<T> queryLocal(List<String> keys) throws DbException ;

    /**
     * 批量获取
     * @param ids
     * @return
     * @throws IOException
     */
    public List<T> fetchAll(List<String> ids) throws IOException;

    /**
     * Reloads the given ids and returns nothing. Callers run it off their own thread.
     */
    public void refresh(List<String> ids);

}
