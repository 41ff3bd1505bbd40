package com.app.model;

/**
 * In every request's chain: broadcasts the ad's events for its unit, counts a show for the
 * frequency cap and takes a shown or closed ad out of the queue.
 */
class LoadCallback extends AbstractAdListener<AdInstance> {
    private final AdManager owner;
    private final String configId;

    LoadCallback(AdManager owner, String configId) {
        this.owner = owner;
        this.configId = configId;
    }

    @Override
    protected void trackEvent(AdInstance ad, String event) {
        if (AdStrings.TRACK_SHOW.equals(event)) {
            owner.recordShown(configId, ad, null);
        }
        if (AdStrings.TRACK_SHOW.equals(event) || AdStrings.TRACK_DISMISS.equals(event)) {
            owner.shownCounts.removeRequests(ad, false);
        }
        owner.broadcastEvent(configId, event);
    }
}
