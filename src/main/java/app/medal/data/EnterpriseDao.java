/*
 * Reads and saves enterprise accounts and clusters in the team store of one account, which the
 * constructor picks once. List lookups turn a null query result into an empty list. Single lookups
 * return the result of findById directly.
 */
package app.medal.data;

import androidx.annotation.NonNull;

import app.db.DbManager;
import app.db.query.DbSelector;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.ClusterDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDO;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseDao {
    private DbManager db;

    public EnterpriseDao(LanderContainer container, String accountId) {
        this.db = container.getTeamStore(accountId);
    }

    /**
     * An empty id list returns a fresh empty list without building a query, so no IN clause is
     * ever made from zero ids.
     */
    public List<EnterpriseAccountDO> listEnterpriseAccountsByIds(List<String> ids) throws DbException {
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }

        DbSelector selector = db.select(EnterpriseAccountDO.class);
        selector.where("id", "IN", ids);
        List<EnterpriseAccountDO> data = selector.findAll();
        return data == null ? new ArrayList<>() : data;
    }

    public EnterpriseAccountDO getEnterpriseAccount(String id) throws DbException {
        return db.findById(EnterpriseAccountDO.class, id);
    }

    public void saveClusters(List<ClusterDO> clusters) throws DbException {
        // Writes the whole list through one saveOrUpdate call on the team store.
        db.saveOrUpdate(clusters);
    }

    public void saveEnterpriseAccount(EnterpriseAccountDO data) throws DbException {
        db.saveOrUpdate(data);
    }

    @NonNull
    public List<ClusterDO> listClusters() throws DbException {
        List<ClusterDO> clusters = db.findAll(ClusterDO.class);
        return clusters == null ? new ArrayList<>() : clusters;
    }

    public ClusterDO getCluster(String clusterId) throws DbException {
        return db.findById(ClusterDO.class, clusterId);
    }
}
