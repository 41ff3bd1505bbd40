/*
 * Groups a cache holder, a value and a string-keyed entry map for package-internal use.
 */
package com.app.model;

/**
 * 缓存槽位，关联缓存持有者和缓存映射表
 */
final class CacheSlot {
	CacheHolder holder;
	Object value;
	CacheMap<String, CacheEntry> map;
}
