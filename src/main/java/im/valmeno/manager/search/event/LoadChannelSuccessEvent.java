/*
 * Success event that pairs a ChannelSearchResult with a requestId passed to the base class; the
 * result is held in channelSearchResult, not result.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.ChannelSearchResult;

public class LoadChannelSuccessEvent extends BaseSearchEvent{

    public ChannelSearchResult channelSearchResult;

    public LoadChannelSuccessEvent(ChannelSearchResult channelSearchResult,long requestId) {
        super(requestId);
        this.channelSearchResult = channelSearchResult;
    }
}
