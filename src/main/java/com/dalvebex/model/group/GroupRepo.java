/*
 * Routes group operations to GroupApi and keeps GroupInfoDbAccessor in step with what the server
 * returns. Create, patch and refresh calls write each returned GroupInfo to the database before
 * subscribers see it. Reads emit cached rows first and fetch from the network only what is needed.
 * Bulk requests are split into fixed-size pages, run together with Observable.zip and merged into
 * one result. multiGroupInfo combines these: one shared database read decides which ids go to
 * batchGroupInfo, and adjustPosition restores the caller's order.
 */
package com.dalvebex.model.group;

import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import android.text.TextUtils;

import com.dalvebex.common.utils.file.StringUtils;
import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.group.types.PatchGroupInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.FuncN;

import timber.log.Timber;

public class GroupRepo {

    /**
     * Largest number of uids sent in one addGroupMembers request.
     */
    private static final int GROUP_ADD_MEMBER_PAGE = 60;

    /**
     * Sentinel meaning no ids are missing; multiGroupInfo compares it with ==, so only this exact
     * array skips the network.
     */
    private static final String[] EMPTY = new String[0];

    private final GroupApi mGroupApi;
    private final GroupInfoDbAccessor mDbAccessor;

    @Inject
    public GroupRepo(GroupApi groupApi, GroupInfoDbAccessor dbAccessor) {
        mGroupApi = groupApi;
        mDbAccessor = dbAccessor;
    }

    private String[] extractImGroupIds(List<GroupInfo> groups) {
        String[] imGroupIds = new String[groups.size()];
        for (int i = 0, size = groups.size(); i < size; i++) {
            imGroupIds[i] = groups.get(i).im_group_id();
        }
        return imGroupIds;
    }

    /**
     * Sends one request per page of at most GROUP_ADD_MEMBER_PAGE uids: 130 uids give 2 full pages
     * plus a remainder of 10, so requests of 60, 60 and 10. The zipped result is true only if
     * every page succeeds, and an error from any page ends the stream.
     */
    public Observable<BooleanResult> addGroupMembers(long groupId, String imGroupId, final long... memberUids) {

        List<Observable<BooleanResult>> observers = new ArrayList<>();

        int size = memberUids.length / GROUP_ADD_MEMBER_PAGE;
        int lastPageSize = memberUids.length % GROUP_ADD_MEMBER_PAGE;
        size = lastPageSize != 0 ? size + 1 : size;

        for (int i = 0; i < size; ++i) {
            // The last page takes whatever remains, a full page when the length is an exact
            // multiple: for 120 uids, 120 - 60 = 60.
            if (i == size - 1) {
                long[] lastUids = new long[memberUids.length - GROUP_ADD_MEMBER_PAGE * i];
                System.arraycopy(memberUids, GROUP_ADD_MEMBER_PAGE * i, lastUids, 0, lastUids.length);
                observers.add(mGroupApi.addGroupMembers(groupId, imGroupId, lastUids));
            } else {
                long[] pageUids = new long[GROUP_ADD_MEMBER_PAGE];
                System.arraycopy(memberUids, GROUP_ADD_MEMBER_PAGE * i, pageUids, 0, GROUP_ADD_MEMBER_PAGE);
                observers.add(mGroupApi.addGroupMembers(groupId, imGroupId, pageUids));
            }
        }

        return Observable.zip(observers, new FuncN<BooleanResult>() {
            @Override
            public BooleanResult call(Object... args) {
                boolean result = true;
                for (Object obj : args) {
                    BooleanResult booleanResult = (BooleanResult) obj;
                    result = result && booleanResult.isSuccess();
                }
                return new BooleanResult(result);
            }
        });
    }

    /**
     * 根据要求的groupIds，调整返回的结果顺序
     */
    List<GroupInfo> adjustPosition(List<GroupInfo> groups, String[] imGroupIds) {
        // Indexes groups by im_group_id, where a later duplicate replaces an earlier one, then
        // walks imGroupIds so the output follows the requested order. Ids without a match are only
        // logged and left out, so the result can be shorter than imGroupIds. An id requested twice
        // appears twice.
        Map<String, GroupInfo> map = new ArrayMap<>();
        for (GroupInfo info : groups) {
            map.put(info.im_group_id(), info);
        }
        List<GroupInfo> result = new ArrayList<>(groups.size());
        String extraGroup = "";
        for (String imId : imGroupIds) {
            GroupInfo info = map.get(imId);
            if (info != null) {
                result.add(info);
            } else {
                extraGroup += imId + ", ";
            }
        }

        if (!TextUtils.isEmpty(extraGroup)) {
            Timber.e("本地群组信息大于服务器群组信息，服务器自动解散多余群组 ： " + extraGroup);
        }
        return result;
    }

    /**
     * 批量获取群组信息
     *
     * @param imGroupIds list needs require information.
     * @return list of group information. But it's order is not equaled to imGroupIds.
     */
    public Observable<List<GroupInfo>> batchGroupInfo(final String... imGroupIds) {
        // An empty array returns an empty list at once, with no request and no database write.
        if (imGroupIds.length == 0) return Observable.just(Collections.emptyList());

        List<Observable<List<GroupInfo>>> observers = new ArrayList<>();
        // Pages hold at most 20 ids: 45 ids give 2 full pages plus 5 left over, so requests of 20,
        // 20 and 5.
        int size = imGroupIds.length / 20;
        int lastPageSize = imGroupIds.length % 20;
        size = lastPageSize != 0 ? size + 1 : size;
        for (int i = 0; i < size; ++i) {
            if (i == size - 1) {
                String[] lastIds = new String[imGroupIds.length - 20 * i];
                System.arraycopy(imGroupIds, 20 * i, lastIds, 0, lastIds.length);
                observers.add(mGroupApi.batchGroupInfo(lastIds));
            } else {
                String[] pageIds = new String[20];
                System.arraycopy(imGroupIds, 20 * i, pageIds, 0, 20);
                observers.add(mGroupApi.batchGroupInfo(pageIds));
            }
        }

        // Pages are appended in page order, but each keeps the server's order, which is why
        // callers reorder. Every fetched GroupInfo is then stored through putAll.
        return Observable.zip(observers, new FuncN<List<GroupInfo>>() {
            @Override
            public List<GroupInfo> call(Object... args) {
                List<GroupInfo> result = new ArrayList<>(imGroupIds.length);
                for (Object o : args) {
                    List<GroupInfo> infos = (List<GroupInfo>) o;
                    result.addAll(infos);
                }
                return result;
            }
        }).doOnNext(groupInfos -> mDbAccessor.putAll(groupInfos));
    }

    public Observable<GroupInfo> createGroup(String groupName) {
        return mGroupApi.createGroup(groupName).doOnNext(mDbAccessor::put);
    }

    public Observable<Object> dissolveGroup(long groupId) {
        return mGroupApi.dissolveGroup(groupId);
    }

    public Observable<GroupMembersInfo> getGroupMembers(long groupId) {
        return mGroupApi.getGroupMembers(groupId);
    }

    /**
     * 加载本地Im群组信息。 发布-订阅模式：本地->远程
     */
    public Observable<GroupInfo> groupInfo(long groupId, boolean refresh) {
        // The cached row, when one exists, comes first, and concat subscribes to the network
        // refresh only after it. The database read runs when this method is called, not at
        // subscription.
        Observable<GroupInfo> obGroupInfo = Observable.concat(
                Observable.just(mDbAccessor.getGroupInfoById(groupId)).filter(groupInfo -> groupInfo != null),
                refreshGroupInfo(groupId)
        );

        // Without refresh only the first item passes: the cached row if present, else the network
        // result. If neither emits, first() fails with NoSuchElementException.
        if (!refresh) {
            obGroupInfo = obGroupInfo.first();
        }
        return obGroupInfo;
    }

    public Observable<BooleanResult> leaveGroup(long groupId, long... uids) {
        return mGroupApi.leaveGroup(groupId, StringUtils.joinLongs(uids));
    }

    /**
     * 从数据库或从网络获取群组详细信息。
     * <p>
     * 返回的相当于是缓存的结果
     *
     * @param imGroupIds group_id list of im
     */
    public Observable<List<GroupInfo>> multiGroupInfo(String... imGroupIds) {
        if (imGroupIds.length == 0) return Observable.just(Collections.emptyList());
        // 0. 数据库读取，并指定需要更新的群组列表
        Observable<Pair<List<GroupInfo>, String[]>> obsDb = Observable.<Pair<List<GroupInfo>, String[]>>defer(() -> {
            List<GroupInfo> groupInfos = mDbAccessor.getGroupInfo(imGroupIds);
            // Matching sizes count as nothing missing. Otherwise each requested id is looked up in
            // the sorted cached ids, and binarySearch needs that sort. If the sizes differ but no
            // id is missing, for example {"a", "a"} with one row returned for "a", a new
            // zero-length array results instead of EMPTY.
            if (groupInfos.size() == imGroupIds.length) {
                return Observable.just(Pair.create(groupInfos, EMPTY));
            } else {
                List<String> missingImIds = new ArrayList<>();
                String[] imIds = extractImGroupIds(groupInfos);
                Arrays.sort(imIds);
                for (String im : imGroupIds) {
                    if (Arrays.binarySearch(imIds, im) < 0) { // not found
                        missingImIds.add(im);
                    }
                }
                String[] misplacedImIds = missingImIds.toArray(new String[missingImIds.size()]);
                return Observable.just(Pair.create(groupInfos, misplacedImIds));
            }
        }).publish().autoConnect(2);

        // 1. 先get本地数据库的群组信息
        Observable<List<GroupInfo>> obsGroups = obsDb.map(pair -> pair.first);

        // 2. 再决定是否需要网络请求
        Observable<List<GroupInfo>> obsNetwork = obsDb.flatMap(pair -> {
            String[] misplacedImIds = pair.second;
            // Identity check: a zero-length array built above is not EMPTY, so it reaches
            // batchGroupInfo, whose empty guard returns an empty list.
            if (misplacedImIds == EMPTY) {
                return Observable.just(Collections.emptyList());
            } else {
                return batchGroupInfo(misplacedImIds);
            }
        });

        // 3. 合并
        return Observable.zip(obsGroups, obsNetwork, (a, b) -> {
            List<GroupInfo> merged = new ArrayList<>(a.size() + b.size());
            merged.addAll(a);
            merged.addAll(b);
            return merged;
        })
                .map(splitGroup -> adjustPosition(splitGroup, imGroupIds));// 调整顺序与imGroupIds一致
    }

    public Observable<GroupInfo> patchGroupInfo(long groupId, PatchGroupInfo info) {
        // The patched GroupInfo returned by the server is saved locally before subscribers receive
        // it.
        return mGroupApi.patchGroupInfo(groupId, info).doOnNext(mDbAccessor::put);
    }

    /**
     * 从后台获取群组详细信息并更新本地数据
     *
     * @param groupId gid
     * @return GroupInfo
     */
    public Observable<GroupInfo> refreshGroupInfo(long groupId) {
        return mGroupApi.groupInfo(groupId).doOnNext(mDbAccessor::put);
    }

    /**
     * 仅仅刷新本地群组名称，不会从服务器下载数据
     */
    public Observable<GroupInfo> refreshLocalGroupName(String imGroupId, String groupName) {
        // The lookup runs at call time. With no row, the filter drops the null and the stream
        // completes without emitting or writing anything. Otherwise the GroupInfo returned by
        // refreshName is stored and emitted.
        return Observable.just(mDbAccessor.getGroupInfoByImGroupId(imGroupId))
                .filter(groupInfo -> groupInfo != null)
                .map(groupInfo -> groupInfo.refreshName(groupName))
                .doOnNext(mDbAccessor::put);
    }

    /**
     * 从后台获取群组详细信息并更新本地数据
     *
     * @param imGroupIds Im 群组ID
     * @return 返回第一个GroupInfo信息。 未找到返回Null
     */
    public Observable<GroupInfo> refreshGroupInfo(final String... imGroupIds) {
        // Sends every id in one request, without batchGroupInfo's 20-id paging, stores all
        // returned groups, and emits only the first, or null for an empty response.
        return mGroupApi.batchGroupInfo(imGroupIds)
                .doOnNext(mDbAccessor::putAll)
                .map(list -> {
                    if (list.size() > 0) {
                        return list.get(0);
                    }
                    return null; // 未找到
                });
    }

    /**
     * 先读取本地群组信息，再从后台获取群组详细信息并更新本地数据
     *
     * @param imGroupId Im 群组ID
     * @return 返回第一个GroupInfo信息。 未找到返回Null
     */
    public Observable<GroupInfo> groupInfo(String imGroupId, boolean refresh) {
        // Same cache-then-network pattern as the id-based groupInfo, but the fetch goes through
        // batchGroupInfo, which already stores results. An empty server list maps to null, so
        // without refresh and without a cached row the emitted item can be null.
        Observable<GroupInfo> obGroupInfo = Observable.concat(
                Observable.just(mDbAccessor.getGroupInfoByImGroupId(imGroupId)).filter(groupInfo -> groupInfo != null),
                batchGroupInfo(imGroupId).map(list -> {
                    if (list.size() > 0) {
                        return list.get(0);
                    }
                    return null; // 未找到
                })
        );

        if (!refresh) {
            obGroupInfo = obGroupInfo.first();
        }
        return obGroupInfo;
    }
}
