/*
 * Runs one native-ad load off the calling thread. When caching is on, it first tries the saved
 * playlist for the cache key. If that playlist is missing, stale or has no usable ad, the task
 * requests a fresh one and picks an ad from it. Either way it sets the ad's data, posts loaded or
 * error through the shared handler, and stamps the chosen item so later picks skip it. Cache reads
 * and writes happen inside CachedNativeAd.cacheLock, so concurrent tasks do not interleave them.
 */
package com.app.model;

class CacheLoadTask implements Runnable {
    final CachedNativeAd ad;
    final android.os.Handler handler = AdInstance.handler;
    final boolean useCache;
    final String cacheKey;
    final long maxCacheAgeMs;
    final String ordering;

    final AdCallback listener;
    final int limiting;
    final String placement;
    final String extraParam;

    CacheLoadTask(CachedNativeAd ad, boolean useCache, String cacheKey, long maxCacheAgeMs,
                  String ordering, AdCallback listener, int limiting, String placement, String extraParam) {
        this.ad = ad;
        this.useCache = useCache;
        this.cacheKey = cacheKey;
        this.maxCacheAgeMs = maxCacheAgeMs;
        this.ordering = ordering;
        this.listener = listener;
        this.limiting = limiting;
        this.placement = placement;
        this.extraParam = extraParam;
    }

    public void run() {
        String adStatus;

        if (this.useCache) {
            synchronized (CachedNativeAd.cacheLock) {
                // 检查过期与否，获取缓存内容
                long cacheTime = AdCacheStore.getCacheTime(ad.context, this.cacheKey);
                PlaylistData cachedPlaylist = AdCacheStore.loadCache(ad.context, this.cacheKey);
                // Fresh means saved less than maxCacheAgeMs ago. With a max of 60000 ms and a save
                // 45000 ms back, 45000 < 60000 is a hit. A never-saved key has time 0 and fails.
                if (System.currentTimeMillis() - cacheTime < this.maxCacheAgeMs && cachedPlaylist != null) {
                    // 按抽取顺序从播放列表中获取一个广告
                    ContentInfo adRecord = AdCacheStore.selectAd(ad.context, cachedPlaylist, this.ordering);
                    if (adRecord != null) {
                        // 更新广告数据
                        ad.adData = adRecord;
                        // 广告加载成功回调
                        AdUtils2.postAdLoaded(handler, this.listener, ad);
                        // 设置广告展示时间
                        adRecord.setTimestamp(System.currentTimeMillis());
                        // 保存播放列表缓存到本地
                        AdCacheStore.saveCache(ad.context, this.cacheKey, cachedPlaylist);
                        // Returning inside the lock skips the network entirely; the saved playlist
                        // now carries the shown item's timestamp.
                        return;
                    }
                }
            }
        }

        int adCount;
        String selectionMode;
        // Cached loads request the configured limit and use the configured order. Uncached loads
        // take the count from the zone's offset and always take the first ad.
        if (useCache) {
            adCount = this.limiting;
            selectionMode = this.ordering;
        } else {
            adCount = ad.zone.getOffset();
            selectionMode = AdStrings.MODE_FIRST;
        }

        PlaylistData newPlaylist = null;
        try {
            // 发起网络请求获取新的播放列表
            newPlaylist = AdCacheStore.requestAds(ad.context, placement, cacheKey, extraParam, Math.max(1, adCount));
            adStatus = AdCacheStore.getStatus(ad.context, newPlaylist);
        } catch (Exception e) {
            // 捕获请求异常，获取异常信息
            adStatus = e.getMessage();
        }

        // Success needs a non-null playlist, an OK name and at least one item; otherwise the
        // status from above is posted.
        if (newPlaylist != null && AdStrings.STATUS_OK.equalsIgnoreCase(newPlaylist.getName()) && newPlaylist.getItemCount() > 0) {
            // 按抽取顺序从播放列表中获取一个广告
            ContentInfo newRecord = AdCacheStore.selectAd(ad.context, newPlaylist, selectionMode);

            // A playlist with items can still yield nothing when every item is already stamped or
            // its package is installed.
            if (newRecord == null) {
                // 广告加载失败回调
                String adMessage = AdStrings.NO_AVAILABLE_AD;
                AdUtils2.postAdError(handler, this.listener, ad, 1, adMessage, adMessage);
            } else {
                // 更新广告数据
                ad.adData = newRecord;
                // 广告加载成功回调
                AdUtils2.postAdLoaded(handler, this.listener, ad);
                // 设置广告展示时间
                newRecord.setTimestamp(System.currentTimeMillis());
                // Only cached loads save the fresh playlist, setting its time to now so it stays
                // fresh for the next maxCacheAgeMs.
                if (this.useCache) {
                    synchronized (CachedNativeAd.cacheLock) {
                        // 保存缓存时间
                        AdCacheStore.setCacheTime(ad.context, this.cacheKey, System.currentTimeMillis());
                        // 保存播放列表缓存到本地
                        AdCacheStore.saveCache(ad.context, this.cacheKey, newPlaylist);
                    }
                }
            }
        } else {
            // 广告加载失败回调
            AdUtils2.postAdError(handler, this.listener, ad, 1, adStatus, adStatus);
        }
    }
}
