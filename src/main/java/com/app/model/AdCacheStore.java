/*
 * Keeps per-zone ad playlists and the time each was saved in one private SharedPreferences file,
 * picks one ad from a playlist, and builds the device-profile request that yields a fresh
 * playlist. CacheLoadTask drives it. It reads getCacheTime and loadCache and calls selectAd. On a
 * miss it calls requestAds and then getStatus, and writes back through setCacheTime and saveCache.
 * requestAds also reads and advances one shared last-fetch timestamp that goes out with every
 * request. Keys are the caller's cache key behind a fixed prefix, so each zone gets its own time
 * entry and its own playlist entry.
 */
package com.app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Environment;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class AdCacheStore {

    private static final Logger3 logger = LoggerFactory.getLogger(AdCacheStore.class.getSimpleName());
    private static final String prefsName = AdStrings.PREFS_NAME;
    private static final String lastFetchKey = AdStrings.LAST_FETCH_KEY;
    private static final String cachePrefix = AdStrings.CACHE_TIME_PREFIX;
    private static final String adCachePrefix = AdStrings.CACHE_DATA_PREFIX;

    /**
     * Every reader and writer here opens the preferences through this call by the same fixed name,
     * so all keys live in one file.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when no fetch has been recorded, so the first request sends 0 as its last-fetch
     * time.
     */
    private static long getLastFetchTime(Context context) {
        return getPrefs(context).getLong(lastFetchKey, 0);
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a later
     * read in the same process sees the new value.
     */
    private static void setLastFetchTime(Context context, long fetchTime) {
        getPrefs(context).edit()
                .putLong(lastFetchKey, fetchTime)
                .apply();
    }

    /**
     * Returns 0 for a key never saved. CacheLoadTask then computes now minus 0, which is far
     * larger than any realistic max age, so the entry counts as expired.
     */
    static long getCacheTime(Context context, String cacheKey) {
        return getPrefs(context).getLong(cachePrefix + cacheKey, 0);
    }

    static void setCacheTime(Context context, String cacheKey, long cacheTime) {
        getPrefs(context).edit()
                .putLong(cachePrefix + cacheKey, cacheTime)
                .apply();
    }

    /**
     * Stores the whole playlist, each item's timestamp included. CacheLoadTask calls this after
     * marking an item shown, so selectAd skips that item next time.
     */
    static void saveCache(Context context, String cacheKey, PlaylistData playlist) {
        Json.saveToPrefs(getPrefs(context), adCachePrefix + cacheKey, playlist);
    }

    /**
     * CacheLoadTask treats a null result here as a cache miss and goes to the network.
     */
    static PlaylistData loadCache(Context context, String cacheKey) {
        return Json.loadFromPrefs(getPrefs(context), adCachePrefix + cacheKey, PlaylistData.class);
    }

    // 按抽取顺序从播放列表中获取一个广告
    static ContentInfo selectAd(Context context, PlaylistData playlist, String selectionMode) {
        // 检查是否有可用广告
        if (playlist != null && playlist.getItemCount() > 0) {
            // 过滤出可用广告
            List<ContentInfo> validAds = new ArrayList<>(playlist.getItemCount());
            // An item qualifies only when it is non-null, its timestamp is zero or negative (not
            // yet marked shown), and the package named by its URL field is not installed. Example:
            // items with timestamps 0, 1700 and 0, where the third one's package is installed,
            // leave only the first.
            for (ContentInfo record : (Vector<ContentInfo>) playlist.getItems()) {
                if (record != null && record.getTimestamp() <= 0 && !LocationUtils.isPackageInstalled(context, record.getUrl()))
                {
                    validAds.add(record);
                }
            }

            // An empty filtered list gives null. Mode names match ignoring case, and any mode
            // other than the random one falls back to the first qualifying item.
            if (validAds.size() <= 0) {
                // 没有可用广告，返回null
                return null;
            } else if (AdStrings.MODE_FIRST.equalsIgnoreCase(selectionMode)) {
                // 仅获取第一个广告
                return validAds.get(0);
            } else if (AdStrings.MODE_RANDOM.equalsIgnoreCase(selectionMode)) {
                // 随机获取一个广告
                return AdUtils2.pickRandom(validAds);
            } else {
                // 默认获取第一个广告
                return validAds.get(0);
            }
        } else {
            // Reached for a null playlist or one with no items.
            return null;
        }
    }

    /**
     * Fills a ProfileRecord with the placement id, package name, slot, last fetch time, limit and
     * device facts, writes it to JSON, builds a URL with the app key, signs it with the device id,
     * and reads the result into a PlaylistData. All declared checked exceptions pass to the
     * caller; CacheLoadTask turns them into the error message.
     */
    public static PlaylistData requestAds(Context context, String appKey, String slotId, String placementId, int limit) throws SerializationException, IOException, KeyManagementException, NoSuchAlgorithmException, JSONException {
        // 获取上次获取时间
        long lastFetchTimestamp = getLastFetchTime(context);
        // 创建请求记录
        ProfileRecord requestData = new ProfileRecord();
        requestData.setName(placementId);
        // 设置包名
        requestData.setLabel(context.getPackageName());
        requestData.setCode(slotId);
        // 设置上次获取时间
        requestData.setTimestamp(lastFetchTimestamp);
        // 设置加载数量
        requestData.setLevel(limit);
        // 设置广告尺寸规范
        requestData.setDescription("1200x628");
        requestData.setRank(0);
        // 查询并设置国家代码
        requestData.setRegion(DeviceUtils2.getCountryCode(context));
        // 查询并设置时区
        requestData.setZone(DeviceUtils2.getTimezone(context));
        // 查询并设置语言
        requestData.setNote(DeviceUtils2.getLanguage(context));
        // 查询并设置网络类型
        requestData.setTarget(DeviceUtils2.getNetworkType(context));
        requestData.setOwner(AdStrings.REQUEST_OWNER);
        // 设置SDK版本
        requestData.setCount(Build.VERSION.SDK_INT);
        // 设置操作系统版本
        requestData.setAlias(Build.VERSION.RELEASE);
        // 查询并设置设备品牌
        requestData.setTag(Build.BRAND);
        // 查询并设置设备型号
        requestData.setCategory(URLEncoder.encode(Build.MODEL));
        requestData.setLink(AdStrings.REQUEST_LINK);
        // 存储卡是否可用
        requestData.setWidth(android.os.Environment.MEDIA_MOUNTED.equals(
                android.os.Environment.getExternalStorageState()) ? 1 : 0);
        // 是否为系统应用
        ApplicationInfo appInfo = context.getApplicationInfo();
        // Sends 1 when the FLAG_SYSTEM bit is set in the app's flags (bitwise AND), and 0 when the
        // info is null or the bit is clear.
        requestData.setHeight(appInfo != null && (0 != (appInfo.flags & ApplicationInfo.FLAG_SYSTEM)) ? 1 : 0);
        // sim卡状态
        requestData.setDepth(AdStrings.EXPECTED_SIM_STATE.equalsIgnoreCase(DeviceUtils2.getSimOperator(context)) ? 1 : 0);

        // 在请求数据中存储额外数据
        JSONObject extras = new JSONObject();
        // writeJson copies the record's fields into the empty object, and the URL is built from
        // that object. Every setter above must therefore run before this call.
        requestData.writeJson(extras);

        // 构建请求url
        String baseUrl = StringUtils.buildUrl(appKey, extras);
        if (logger.isDebugEnabled()) {
        }

        // The signer receives the finished URL and this device id; its return value is what gets
        // parsed into the playlist below.
        String deviceToken = DeviceUtils2.getDeviceId(context);
        baseUrl = RequestSigner.sign(baseUrl, deviceToken);

        if (logger.isDebugEnabled()) {
        }

        PlaylistData playlist = new PlaylistData();
        playlist.readJson(new JSONObject(baseUrl));
        // 更新上次获取时间
        if (playlist != null && playlist.getTimestamp() != lastFetchTimestamp) {
            // Written only when the response timestamp differs, which saves a preferences write
            // for an unchanged value. The stored value becomes the last-fetch time of the next
            // request.
            setLastFetchTime(context, playlist.getTimestamp());
        }
        // 返回响应数据
        return playlist;
    }

    // 获取状态码描述
    static String getStatus(Context context, PlaylistData response) {
        // Gives OK only when the name matches it ignoring case and the list has items. Any other
        // name yields the response's label as the error text, and a null response gets a fixed
        // empty-response status.
        if (response == null) {
            // 响应为空
            return AdStrings.STATUS_EMPTY_RESPONSE;
        } else if (!AdStrings.STATUS_OK.equalsIgnoreCase(response.getName())) {
            // 状态不是成功，返回具体的错误信息
            return response.getLabel();
        } else if (response.getItemCount() > 0) {
            // 状态成功，且广告列表不为空，代表请求成功
            return AdStrings.STATUS_OK;
        } else {
            // 状态成功，但广告列表为空
            return AdStrings.STATUS_NO_ADS;
        }
    }

}
