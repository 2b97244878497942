/*
 * Builds the grouped channel list for the UI and routes to channel screens. Three cold observables
 * each read one group list from GroupManager on the io scheduler and deliver it on the Android
 * main thread, and loadExpandableGroups zips them into titled sections. reloadArchivedGroups
 * refreshes only the archived list. Only the manager and host are kept as fields, so every
 * subscription queries the repository again.
 */
package im.valmeno.ui.channel.facade;

import app.channel.group.GroupManager;
import app.emoji.drawable.StringRes2;
import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.channel.model.ExpandableGroupVO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 频道列表门面：加载我管理的、我加入的和已归档的群，并跳转聊天或群详情
 */
public class ChannelFacade2 {
    private final GroupManager groupRepository;
    private LanderContainer host;

    public ChannelFacade2(LanderContainer host) {
        String key = String.valueOf(AppHelper.getCurrentTime());
        List<GroupDTO> groups = new ArrayList<>();
        this.groupRepository = GroupManager.getInstance(host);
        this.host = host;
    }

    private Observable<List<GroupDTO>> fetchArchivedGroups() {
        return Observable.create(new ObservableOnSubscribe<List<GroupDTO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupDTO>> emitter) throws Exception {
                List<GroupDTO> groupDTOS = groupRepository.getArchivedGroups();
                // A null list becomes an empty one, so downstream code and the zip combiner never
                // receive null from this source; the other two fetch methods do the same.
                emitter.onNext(groupDTOS == null ? new ArrayList<>() : groupDTOS);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<List<GroupDTO>> fetchJoinedGroups() {
        return Observable.create(new ObservableOnSubscribe<List<GroupDTO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupDTO>> emitter) throws Exception {
                // The joined section is filled from getGroupsManagedByOthers rather than from a
                // separate joined-groups query.
                List<GroupDTO> result = groupRepository.getGroupsManagedByOthers();
                emitter.onNext(result == null ? new ArrayList<>() : result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<List<GroupDTO>> fetchManagedGroups() {
        return Observable.create(new ObservableOnSubscribe<List<GroupDTO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupDTO>> emitter) throws Exception {
                List<GroupDTO> groups = groupRepository.getSelfAdminGroups();
                emitter.onNext(groups == null ? new ArrayList<>() : groups);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ExpandableGroupVO>> loadExpandableGroups() {
        // zip waits for one emission from each source, and each source emits at most once, so the
        // result is a single list. All three sources observe on the main thread, so the combiner,
        // which calls getString, runs there. If any repository call throws, the zip errors instead
        // of emitting.
        return Observable.zip(fetchManagedGroups(), fetchJoinedGroups(), fetchArchivedGroups(), new Function3<List<GroupDTO>, List<GroupDTO>, List<GroupDTO>, List<ExpandableGroupVO>>() {
            @Override
            public List<ExpandableGroupVO> apply(List<GroupDTO> managedGroups, List<GroupDTO> joinedGroups, List<GroupDTO> archivedGroups) throws Exception {
                List<ExpandableGroupVO> result = new ArrayList<>();
                // These checks always pass because the sources replace null with an empty list, so
                // all three sections are added, in the order managed, joined, archived.
                if (managedGroups != null) {
                    result.add(new ExpandableGroupVO(host.getContext().getString(StringRes2.group_my_managed), "", managedGroups, false));
                }
                if (joinedGroups != null) {
                    result.add(new ExpandableGroupVO(host.getContext().getString(StringRes2.group_my_joined), "", joinedGroups, false));
                }
                if (archivedGroups != null) {
                    result.add(new ExpandableGroupVO(host.getContext().getString(StringRes2.channel_archived), "", archivedGroups, false));
                }
                return result;
            }
        });
    }

    /**
     * 重新加载归档群
     */
    public Observable<List<GroupDTO>> reloadArchivedGroups() {
        // host.getId() is read at once on the calling thread and only starts the chain; map
        // ignores it. A null list is not swapped for an empty one here, and RxJava 2 reports a
        // null returned from map as a NullPointerException error.
        return Observable.just(host.getId()).map(new Function<String, List<GroupDTO>>() {
            @Override
            public List<GroupDTO> apply(String s) throws Exception {
                return groupRepository.getArchivedGroups();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public void openChannelChat(String groupId) {
        // Both navigation helpers pass only the group id under the key "id" and navigate
        // immediately, without checking that the group exists.
        RouteBuilder builder = RouteBuilder.of("/message/chat/channel");
        builder.putString("id", groupId);
        builder.navigate();
    }

    /**
     * 弹出群详情
     */
    public void openChannelDetails(String groupId) {
        RouteBuilder builder = RouteBuilder.of("/channel/details");
        builder.putString("id", groupId);
        builder.navigate();
    }


}
