package com.app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RequestQueue<Key> {
    private final Map<Key, List<QueueEntry>> pending = new HashMap<Key, List<QueueEntry>>();

    private QueueListener<Key> listener;

    private static <Key> void notifyExpired(Key key, List<QueueEntry> entries, long nowMs, QueueListener<Key> listener) {
        for (int i = 0; i < entries.size();) {
            QueueEntry e = entries.get(i);
            if (e.isExpired(nowMs)) {
                e.request.destroy();
                entries.remove(i);
                if (listener != null) {
                    listener.onExpired(key, e.request, e.expiresAt);
                }
                continue;
            }

            i++;
        }
    }

    private static boolean removeEntries(List<QueueEntry> table, AdInstance request, boolean cancelIfWaiting) {
        boolean removed = false;

        final int originalSize = table.size();

        for (int i = 0; i <  table.size(); ) {
            QueueEntry e =  table.get(i);

            if (e.request == request) {
                if (cancelIfWaiting) {
                    e.request.destroy();
                }
                table.remove(i);
                continue;
            }

            i++;
        }

        if (originalSize > table.size()) {
            removed = true;
        }

        return removed;
    }

    public void removeAll(Key key) {
        List<QueueEntry> list = pending.get(key);

        pending.remove(key);
        if (list != null && list.size() > 0) {
            // Cancel all
            for (QueueEntry entry : list) {
                entry.request.destroy();
            }
            // Notify removal
            if (listener != null) {
                for (QueueEntry entry : list) {
                    listener.onCleared(key, entry.request);
                }
            }
            list.clear();
        }
    }

    public int countPending(Key key) {
        purgeExpired();
        List<QueueEntry> list = pending.get(key);

        return list != null ? list.size() : 0;
    }

    public void purgeExpired() {
        long nowMs = System.currentTimeMillis();
        // Okay we try to remove expired ones
        for (Key k : pending.keySet()) {
            List<QueueEntry> list = pending.get(k);

            if (list != null && list.size() > 0) {
                notifyExpired(k, list, nowMs, listener);
            }
        }
    }

    public void removeRequests(AdInstance request, boolean cancelIfWaiting) {
        purgeExpired();
        // Okay we try to remove it
        for (Key k : pending.keySet()) {
            List<QueueEntry> list = pending.get(k);

            if (list != null && list.size() > 0) {
                boolean removed = removeEntries(list, request, cancelIfWaiting);
                if (listener != null && removed) {
                    listener.onRemoved(k, request);
                }
            }
        }
    }

    public void setListener(QueueListener<Key> listener) {
        this.listener = listener;
    }

    public boolean containsRequest(AdInstance request) {
        boolean contains = false;
        purgeExpired();
        for (List<QueueEntry> list : pending.values()) {
            if (list != null) {
                for (QueueEntry e : list) {
                    if (e != null && e.request == request) {
                        contains = true;
                        break;
                    }
                }
            }
            if (contains) {
                break;
            }
        }
        return contains;
    }
    /**
     * Try to enqueue an ad request and its callback.
     * @param key The key to enqueue with
     * @param request The ad request instance to do an operation later
     * @param callback The callback to know the results of the ad request operation (success, failure, and all other state changes).
     * @param timeoutMs The timeout in milliseconds for the request operation to be executed. We assume the time starts from the moment
     *                  enqueue was called. Expired requests are dropped first with {@link #purgeExpired()}
     * @return true if added, false if the request is already queued under the key.
     */
    public boolean enqueue(Key key, AdInstance request, AdCallbackWrapper callback, long timeoutMs) {
        boolean added;
        long nowMs = System.currentTimeMillis();
        purgeExpired();
        List<QueueEntry> list = pending.get(key);

        if (list == null) {
            list = new ArrayList<QueueEntry>();
            pending.put(key, list);
        }

        boolean contains = false;

        for (QueueEntry e : list) {
            if (e.request == request) {
                contains = true;
                break;
            }
        }

        added = !contains;

        if (added) {
            QueueEntry entry = new QueueEntry(request, callback, nowMs, nowMs + timeoutMs);
            int i = 0;

            // Entries are kept ordered by expiry time, latest first
            while (i < list.size() && entry.expiresAt < list.get(i).expiresAt) {
                i++;
            }

            list.add(i, entry);

            if (listener != null) {
                listener.onAdded(key, request, entry.expiresAt);
            }
        }

        return added;
    }

    public QueueEntry peekFirst(Key key) {
        QueueEntry e = null;
        purgeExpired();
        List<QueueEntry> list = pending.get(key);
        if (list != null && list.size() > 0) {
            e = list.get(0);
        }
        return e;
    }

    public Set<Key> getKeys() {
        return pending.keySet();
    }
}
