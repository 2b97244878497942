/*
 * Exposes a channel's speaking restriction for one group id and member type as RxJava Observables:
 * whether only some members may speak, who the allowed speakers are, toggling the restriction and
 * changing the speaker list. The chains built here are cold, so no repository call happens until
 * subscription; their blocking work runs on io or new-thread schedulers, and results arrive on the
 * Android main thread. The memberType given at construction decides how speaker ids become
 * GroupMemberDTOs: type 2 resolves them through AccountHelper, types 0, 1 and 3 through
 * EnterpriseHelperImpl with the group's enterpriseId, and other types yield no entries.
 */
package im.valmeno.ui.channel.facade;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.channel.model.service.GroupSpeakersData;
import im.valmeno.manager.channel.model.service.GroupSpeakersSO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.group.event.GroupSettingUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;
import app.channel.group.GroupRepository;
import app.channel.group.GroupManager;
import app.contact.impl.AccountHelper;
import app.contact.impl.EnterpriseHelperImpl;
import app.group.channel.ChannelDiffUtils;
import contacts.select.Selectable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GroupSpeakFacade {
  private GroupRepository repository;
  private LanderContainer session;
  private String groupId;
  /**
   * Picks the account lookup path in loadSpeakMembers and loadSpeakers; values outside 0 to 3
   * produce empty speaker lists.
   */
  private int memberType;

  public GroupSpeakFacade(LanderContainer session, String groupId, int memberType) {
    this.repository = GroupRepository.getInstance(session);
    this.session = session;
    this.groupId = groupId;
    this.memberType = memberType;
  }

  /**
   * Reads the group setting on an io thread and reports on the main thread, through the callback,
   * whether speaking is restricted. Only if it is does it fetch and resolve the speaker list on io
   * and emit it on the main thread; otherwise it emits an empty list without a network call.
   */
  public Observable<List<GroupMemberDTO>> loadSpeakMembers(
      final GroupSpeakFacade.SpeakStateCallback callback) {
    return Observable.just(this.groupId).map(new Function<String, Boolean>() {
      public Boolean apply(String groupId) throws Exception {
        GroupSettingDTO groupSettingDTO = GroupSpeakFacade.this.repository.getGroupSetting(groupId);
        LogUtils.logInfo("GroupSpeakSettingActivity:查询群是否仅部分成员可发言");
        boolean status = false;
        if (groupSettingDTO != null) {
          // Speak types 0 and 1 count as restricted; setSpeakType writes 1 or 2, so after the
          // restriction is turned off the stored 2 reads as false. A missing setting also gives
          // false.
          if (groupSettingDTO.getSpeakType() == 0 || groupSettingDTO.getSpeakType() == 1) {
            status = true;
          }

          LogUtils.logInfo("GroupSpeakSettingActivity:群设置信息不为空，是否开启：" + status);
        } else {
          LogUtils.logInfo("GroupSpeakSettingActivity:群设置信息为空");
        }

        return status;
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnNext(new Consumer<Boolean>() {
          public void accept(Boolean status) throws Exception {
            // A null callback is allowed; the status still flows on to the speaker lookup.
            if (callback != null) {
              callback.onResult(status);
            }

          }
        }).observeOn(Schedulers.io()).map(new Function<Boolean, List<GroupMemberDTO>>() {
          public List<GroupMemberDTO> apply(Boolean status) throws Exception {
            List<GroupMemberDTO> res;
            if (status) {
              List<String> groupIds = new ArrayList();
              groupIds.add(GroupSpeakFacade.this.groupId);
              LogUtils.logInfo("获取群可发言成员列表");
              GroupSpeakersSO groupSpeakersSO =
                  GroupSpeakFacade.this.repository.getGroupSpeakers(groupIds);
              // A non-OK response, missing data or an empty result list all give an empty list
              // rather than an error.
              if (groupSpeakersSO.isOk() && groupSpeakersSO.getData() != null) {
                List<GroupSpeakersData> speakers = groupSpeakersSO.getData().getResultList();
                if (speakers != null && speakers.size() > 0) {
                  res = new ArrayList();
                  int i = 0;

                  for (int size = speakers.size(); i < size; ++i) {
                    GroupSpeakersData data = speakers.get(i);
                    // Each GroupSpeakersData adds its whole speaker id list in response order;
                    // nothing removes duplicates, so an id found in two entries is added twice.
                    if (GroupSpeakFacade.this.memberType == 2) {
                      List<AccountDO> accounts = AccountHelper
                          .getInstance(GroupSpeakFacade.this.session)
                          .fetchAccounts(data.getSpeakerList());
                      if (accounts != null && accounts.size() > 0) {
                        Iterator accountIterator = accounts.iterator();

                        while (accountIterator.hasNext()) {
                          AccountDO accountDO = (AccountDO) accountIterator.next();
                          GroupMemberDTO memberDTO = new GroupMemberDTO();
                          memberDTO.setAccountId(accountDO.id);
                          memberDTO.setAvatar(accountDO.avatar);
                          memberDTO.setName(accountDO.accountName);
                          res.add(memberDTO);
                        }
                      }
                    } else if (GroupSpeakFacade.this.memberType == 1
                        || GroupSpeakFacade.this.memberType == 0
                        || GroupSpeakFacade.this.memberType == 3) {
                      // The group is looked up again for every speaker entry; when GroupManager
                      // does not have it, that entry adds nothing.
                      GroupDTO group = GroupManager.getInstance(GroupSpeakFacade.this.session)
                          .getGroup(GroupSpeakFacade.this.groupId);
                      if (group != null) {
                        List<EnterpriseAccountDto> accounts = EnterpriseHelperImpl
                            .getInstance(GroupSpeakFacade.this.session)
                            .getAccountDtos(data.getSpeakerList(), group.enterpriseId);
                        Iterator enterpriseIterator = accounts.iterator();

                        while (enterpriseIterator.hasNext()) {
                          EnterpriseAccountDto accountDTO = (EnterpriseAccountDto) enterpriseIterator.next();
                          GroupMemberDTO memberDTO = new GroupMemberDTO();
                          memberDTO.setAccountId(accountDTO.accountId);
                          memberDTO.setAvatar(accountDTO.avatar);
                          memberDTO.setName(accountDTO.userName);
                          res.add(memberDTO);
                        }
                      }
                    }
                  }

                  return res;
                } else {
                  return Collections.emptyList();
                }
              } else {
                return Collections.emptyList();
              }
            } else {
              LogUtils.logInfo("GroupSpeakSettingActivity:不需要获取群可发言成员列表");
              return Collections.emptyList();
            }
          }
        }).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Streams the stored members of the given group id, which need not be this facade's groupId.
   */
  public Observable<List<GroupMemberDTO>> loadMembers(String groupId) {
    return GroupRepository.getInstance(this.session).observeMembers(groupId);
  }

  /**
   * Sends the switch to the server on a new thread. Only when the response code is 0 does it set
   * the stored speak type to 1 (speakerOnly) or 2, save it and post GroupSettingUpdateEvent. The
   * response is emitted whatever its code, so callers must check it themselves.
   */
  public Observable<BaseNewSO> setSpeakType(final boolean speakerOnly) {
    return Observable.just(speakerOnly).map(new Function<Boolean, BaseNewSO>() {
      public BaseNewSO apply(Boolean speakerOnly) throws Exception {
        BaseNewSO result =
            GroupSpeakFacade.this.repository.setGroupSwitch(GroupSpeakFacade.this.groupId, speakerOnly);
        if (result.code.intValue() == 0) {
          LogUtils.logInfo("设置频道发言类型，请求成功");
          GroupSettingDTO groupSettingDTO =
              GroupSpeakFacade.this.repository.getGroupSetting(GroupSpeakFacade.this.groupId);
          // With no stored setting the server change is not mirrored locally and no event is
          // posted.
          if (groupSettingDTO != null) {
            LogUtils.logInfo("查找群设置成功");
            groupSettingDTO.setSpeakType(speakerOnly ? 1 : 2);
            GroupSpeakFacade.this.repository.saveGroupSetting(groupSettingDTO);
            GroupSettingUpdateEvent event = new GroupSettingUpdateEvent(groupSettingDTO);
            GroupSpeakFacade.this.session.getBus().post(event);
          }
        }

        return result;
      }
    }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Works like the second half of loadSpeakMembers but without the setting check: fetches this
   * group's speakers on io, resolves them by memberType and emits the list on the main thread.
   */
  public Observable<List<GroupMemberDTO>> loadSpeakers() {
    List<String> groupIds = new ArrayList();
    groupIds.add(this.groupId);
    // The id list is built once at call time; the request itself runs again on each subscription.
    return Observable.just(groupIds).map(new Function<List<String>, GroupSpeakersSO>() {
      public GroupSpeakersSO apply(List<String> groupIds) throws Exception {
        return GroupSpeakFacade.this.repository.getGroupSpeakers(groupIds);
      }
    }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        .map(new Function<GroupSpeakersSO, List<GroupMemberDTO>>() {
          public List<GroupMemberDTO> apply(GroupSpeakersSO groupSpeakersSO) throws Exception {
            if (groupSpeakersSO.isOk() && groupSpeakersSO.getData() != null) {
              List<GroupSpeakersData> speakers = groupSpeakersSO.getData().getResultList();
              if (speakers != null && speakers.size() > 0) {
                List<GroupMemberDTO> res = new ArrayList();
                Iterator speakerIterator = speakers.iterator();

                // The nested loops run the iterator to its end once, and the return then leaves
                // all of them, so each speaker entry is visited once.
                while (true) {
                  while (true) {
                    while (speakerIterator.hasNext()) {
                      GroupSpeakersData data = (GroupSpeakersData) speakerIterator.next();
                      GroupMemberDTO memberDTO;
                      if (GroupSpeakFacade.this.memberType == 2) {
                        List<AccountDO> accounts = AccountHelper
                            .getInstance(GroupSpeakFacade.this.session)
                            .fetchAccounts(data.getSpeakerList());
                        if (accounts != null && accounts.size() > 0) {
                          Iterator accountIterator = accounts.iterator();

                          while (accountIterator.hasNext()) {
                            AccountDO accountDO = (AccountDO) accountIterator.next();
                            memberDTO = new GroupMemberDTO();
                            memberDTO.setAccountId(accountDO.id);
                            memberDTO.setAvatar(accountDO.avatar);
                            memberDTO.setName(accountDO.accountName);
                            res.add(memberDTO);
                          }
                        }
                      } else if (GroupSpeakFacade.this.memberType == 1
                          || GroupSpeakFacade.this.memberType == 0
                          || GroupSpeakFacade.this.memberType == 3) {
                        // As in loadSpeakMembers, a group missing from GroupManager skips that
                        // entry's speakers.
                        GroupDTO group =
                            GroupManager.getInstance(GroupSpeakFacade.this.session)
                                .getGroup(GroupSpeakFacade.this.groupId);
                        if (group != null) {
                          List<EnterpriseAccountDto> accounts = EnterpriseHelperImpl
                              .getInstance(GroupSpeakFacade.this.session)
                              .getAccountDtos(data.getSpeakerList(), group.enterpriseId);
                          Iterator enterpriseIterator = accounts.iterator();

                          while (enterpriseIterator.hasNext()) {
                            EnterpriseAccountDto accountDTO = (EnterpriseAccountDto) enterpriseIterator.next();
                            memberDTO = new GroupMemberDTO();
                            memberDTO.setAccountId(accountDTO.accountId);
                            memberDTO.setAvatar(accountDTO.avatar);
                            memberDTO.setName(accountDTO.userName);
                            res.add(memberDTO);
                          }
                        }
                      }
                    }

                    return res;
                  }
                }
              } else {
                return Collections.emptyList();
              }
            } else {
              return Collections.emptyList();
            }
          }
        }).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Sends a single-account update on a new thread, emits true or false from isOk and then
   * completes; a non-OK response does not reach onError.
   */
  public Observable<Boolean> addSpeaker(final String accountId) {
    final List<String> accountIds = new ArrayList();
    accountIds.add(accountId);
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      // Runs only on subscription, so each subscriber triggers its own request.
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        BaseNewSO so = GroupSpeakFacade.this.repository.updateMembers(GroupSpeakFacade.this.groupId,
            new ArrayList<>(), accountIds);
        if (so.isOk()) {
          emitter.onNext(true);
        } else {
          emitter.onNext(false);
        }

        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Splits the old and new selections into ids to add and to remove and sends them in one update.
   * It then resolves the new selection, plus the current account, to GroupMemberDTOs on io and
   * emits them on the main thread.
   */
  public Observable<List<GroupMemberDTO>> syncSpeakers(final List<Selectable> oldMembers,
      final List<Selectable> newMembers) {
    return Observable.create(new ObservableOnSubscribe<List<Selectable>>() {
      public void subscribe(ObservableEmitter<List<Selectable>> emitter) throws Exception {
        List<String> addIds = new ArrayList<>();
        List<String> delIds = new ArrayList<>();
        ChannelDiffUtils.collectDiff(oldMembers, newMembers, addIds, delIds);
        // With no change no request is made and the stream completes without emitting, so
        // subscribers receive no list; a failed update ends in APIServerException.
        if (addIds.size() != 0 || delIds.size() != 0) {
          BaseNewSO so = GroupSpeakFacade.this.repository.updateMembers(GroupSpeakFacade.this.groupId, addIds, delIds);
          if (so.isOk()) {
            emitter.onNext(newMembers);
            emitter.onComplete();
          } else {
            emitter.onError(new APIServerException(so));
          }
        } else {
          emitter.onComplete();
        }

      }
    }).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
        .map(new Function<List<Selectable>, List<GroupMemberDTO>>() {
          public List<GroupMemberDTO> apply(List<Selectable> accounts) throws Exception {
            List<String> accountIds = new ArrayList();

            int i;
            for (i = 0; i < accounts.size(); ++i) {
              accountIds.add(accounts.get(i).getId());
            }

            // The current account goes first: new members [A, B] with session id S give [S, A, B]
            // for the lookup, and the emitted order follows the list fetchAccounts returns.
            accountIds.add(0, GroupSpeakFacade.this.session.getId());
            List<AccountDO> accountDOS = AccountHelper.getInstance(GroupSpeakFacade.this.session)
                .fetchAccounts(accountIds);
            // A null or empty lookup result yields an empty list, even though the update itself
            // succeeded.
            if (accountDOS != null && accountDOS.size() != 0) {
              List<GroupMemberDTO> res = new ArrayList();

              for (i = 0; i < accountDOS.size(); ++i) {
                AccountDO accountDO = accountDOS.get(i);
                GroupMemberDTO memberDTO = new GroupMemberDTO();
                memberDTO.setAccountId(accountDO.id);
                memberDTO.setAvatar(accountDO.avatar);
                memberDTO.setName(accountDO.accountName);
                res.add(memberDTO);
              }

              return res;
            } else {
              return Collections.emptyList();
            }
          }
        }).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * loadSpeakMembers calls this on the main thread, saying whether only selected members may
   * speak.
   */
  public interface SpeakStateCallback {
    void onResult(Boolean enabled);
  }
}
