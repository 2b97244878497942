/*
 * Wraps the lander's HTTP client for account status calls. fetchOnlineStatuses splits the ids into
 * batches of at most twenty, sends one blocking GET per batch, and reduces each returned account's
 * device list to a status code through getDeviceStatusCode. It also sends blocking PUTs that
 * update the phone notification setting and the device type. Every network method blocks the
 * calling thread and declares IOException.
 */
package app.device.status;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.setting.model.OnlineDeviceVO;
import im.valmeno.manager.setting.model.UserOnlineStatusVO;
import im.valmeno.manager.setting.model.UserStatusSO;

import app.account.AccountUrls;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OnlineStatusFetcher {

	private HttpClient httpClient;

	private OnlineStatusFetcher(LanderContainer container) {
		httpClient = container.getHttpManager();
	}

	public static OnlineStatusFetcher getInstance(LanderContainer container) {
		try {
			return container.getService(OnlineStatusFetcher.class);
		} catch (ClassNotFoundException e) {
			return container.register(new OnlineStatusFetcher(container));
		}
	}

	private UserStatusSO fetchStatus(List<String> uidList) throws IOException {
		RequestParams params = new RequestParams();
		params.addQueries("accountIds", uidList);
		// The account ids travel as a repeated query parameter, and the parsed body is cast to
		// UserStatusSO.
		return (UserStatusSO) httpClient.sendSync(HttpMethod.GET, AccountUrls.getUrls().onlineStateUrl, params, UserStatusSO.class).parseResponse();
	}

	public List<UserOnlineStatusVO> fetchOnlineStatuses(List<String> uidList) throws IOException {
		List<UserOnlineStatusVO> userLists = new ArrayList<>();

		List<ArrayList<String>> chunkList = new ArrayList<>();
		splitIntoBatches(chunkList, uidList);

		for (ArrayList<String> chunk : chunkList) {
			// An IOException on any batch propagates and discards the statuses already collected
			// from earlier batches.
			UserStatusSO userListSO = fetchStatus(chunk);

			// Batches that are not OK, or that carry no data, are skipped silently, so the result
			// can hold fewer accounts than were requested.
			if (userListSO.isOk()) {
				List<UserStatusSO.DataBean> userDOList = userListSO.getData();
				if (userDOList != null) {
					for (UserStatusSO.DataBean dataBean : userDOList) {
						List<OnlineDeviceVO> onlineDeviceVOS = dataBean.getDeviceList();
						int statusCode = getDeviceStatusCode(onlineDeviceVOS);

						UserOnlineStatusVO onlineStatusVO = new UserOnlineStatusVO();
						onlineStatusVO.status = statusCode;
						onlineStatusVO.accountId = dataBean.getAccountId();
						userLists.add(onlineStatusVO);
					}
				}
			}
		}

		return userLists;
	}

	private static final int MAX_REQUEST_SIZE = 20;

	/**
	 * Appends copies of consecutive slices. Example: 45 ids give batchCount 2 and remain 5, which
	 * produces [0,20), [20,40) and [40,45). An empty list adds no batches, so no request is sent.
	 */
	protected void splitIntoBatches(List<ArrayList<String>> result, List<String> uidList) {
		int count = uidList.size();
		int batchCount = count / MAX_REQUEST_SIZE;
		int remain = count % MAX_REQUEST_SIZE;

		for (int i = 0; i < batchCount; ++i) {
			int fromIndex = MAX_REQUEST_SIZE * i;
			int toIndex = MAX_REQUEST_SIZE * (i + 1);
			result.add(new ArrayList<>(uidList.subList(fromIndex, toIndex)));
		}
		if (remain > 0) {
			int fromIndex = batchCount * MAX_REQUEST_SIZE;
			int toIndex = count;
			result.add(new ArrayList<>(uidList.subList(fromIndex, toIndex)));
		}
	}

	/**
	 * Returns 0 when no device is online, 2 when any web, mac or windows device is online, and 1
	 * otherwise.
	 */
	public int getDeviceStatusCode(List<OnlineDeviceVO> onlineDeviceVOList) {
		if (onlineDeviceVOList == null || onlineDeviceVOList.isEmpty()) {
			return 0;
		}
		//判断是否是电脑在线
		boolean isComputeOnline = false;
		for (OnlineDeviceVO deviceVO : onlineDeviceVOList) {
			if (isDesktopDevice(deviceVO.deviceType)) {
				//是电脑在线
				isComputeOnline = true;
				break;
			}
		}

		return isComputeOnline ? 2 : 1;
	}

	public BaseNewSO setNotificationEnabled(boolean enabled) throws IOException {
		// The flag is inverted on the wire: enabled sends "0" and disabled sends "1".
		final String value = enabled ? "0" : "1";
		RequestParams params = new RequestParams();
		params.addFormField("notification", value);

		BaseNewSO baseNewSO = (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, AccountUrls.getUrls().phoneNoticeUpdateUrl,
				params, BaseNewSO.class).parseResponse();
		return baseNewSO;
	}

	private boolean isDesktopDevice(String deviceType) {
		return "web".equals(deviceType) || "mac".equals(deviceType) || "windows".equals(deviceType);
	}

	public BaseNewSO updateDeviceType(String deviceType) throws IOException {
		RequestParams params = new RequestParams();
		params.addFormField("deviceType", deviceType);
		// The device type is sent as a form field to the endpoint held in logoutUrl.
		return (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, AccountUrls.getUrls().logoutUrl, params, BaseNewSO.class).parseResponse();
	}

}
