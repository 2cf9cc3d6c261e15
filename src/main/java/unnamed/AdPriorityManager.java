/*
 * Keeps two ordered lists of ad networks, one for native ads and one for interstitials, and hands
 * entries out by position. Each reload parses a comma-separated priority string and swaps the
 * parsed list in only when it is non-empty. The string comes from the remote config cache, or else
 * from the local store, with a stored or built-in default behind it. setDefaultPriorities sets and
 * persists those fallback strings, so it has to run before a reload for them to take effect. Every
 * read and write of a list synchronizes on that list, and one shared instance is reached through
 * getInstance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class AdPriorityManager {
    /**
     * Guarded by its own monitor. Reloads replace the contents in place, so holders of the
     * reference always see the current order.
     */
    public final ArrayList<AdNetwork> nativeAdList = new ArrayList<>();
    public final ArrayList<AdNetwork> intersAdList = new ArrayList<>();
    /**
     * Last-resort fallback strings, used when nothing is stored under the default keys.
     * setDefaultPriorities overwrites them with comma-joined names.
     */
    public static String nativePriorityDefault = AdNetwork.defaultPriorities();
    public static String intersPriorityDefault = AdNetwork.defaultPriorities();

    /**
     * Returns a new list that may be empty but is never null. A non-empty remote value wins;
     * otherwise the local store is read under the same key, with defaultPriorities as its
     * fallback.
     */
    public static ArrayList<AdNetwork> loadPriorities(Context context, String priorityKey, String defaultPriorities) {
        String remoteValue = RemoteConfigCache.getInstance().getString(priorityKey, null);
        String str = remoteValue;
        if (TextUtils.isEmpty(str)) {
            //load from cache priority
            str = AdLogger.getString(context, priorityKey, defaultPriorities);
        }
        //format ad priority
        ArrayList<AdNetwork> adList = new ArrayList<>();
        if (!TextChecks.isEmpty(str)) {
            // Uppercasing plus the trim below make matching ignore case and spaces. For example,
            // "a, b," splits into "A" and " B" (split drops the trailing empty token), and each is
            // trimmed before the enum lookup.
            str = str.toUpperCase();
            try {
                String[] adSources = str.split(",");
                if (adSources.length > 0) {
                    for (String adSource : adSources) {
                        AdNetwork val = null;
                        if (!TextUtils.isEmpty(adSource)) {
                            try {
                                // A token with no matching constant throws here and leaves val
                                // null, so the isValid check skips it. Duplicates are kept in
                                // their original order.
                                val = AdNetwork.valueOf(adSource.trim());
                            } catch (Throwable ignored) {
                                //skip
                            }
                        }
                        if (AdNetwork.isValid(val)) {
                            adList.add(val);
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return adList;
    }

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AdPriorityManager instance = null;

    public static AdPriorityManager getInstance() {
        if (instance == null) {
            synchronized (AdPriorityManager.class) {
                if (instance == null) {
                    instance = new AdPriorityManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null context leaves both defaults untouched. A null or empty list joins to an empty string
     * and keeps the previous default for that kind, so one kind can be set without the other.
     */
    public static void setDefaultPriorities(Context context, @Nullable List<AdNetwork> nativePriorities, @Nullable List<AdNetwork> interstitialPriorities) {
        if (context == null) {
            if (AdConfig.DEBUG) {
                AdLogger.logError("AdPriority, setDefaultCleverAdPriority(...): context must not be null");
            }
            return;
        }
        // The joined names carry a trailing comma, which loadPriorities later discards when it
        // splits the string.
        String nativePriorityDefault = joinNames(nativePriorities);
        String intersPriorityDefault = joinNames(interstitialPriorities);
        if (!TextUtils.isEmpty(nativePriorityDefault)) {
            AdPriorityManager.nativePriorityDefault = nativePriorityDefault;
            //save to cache default native ad
            AdLogger.putString(context, "KEY_DEFAULT_NATIVE_AD", nativePriorityDefault);
        }
        if (!TextUtils.isEmpty(intersPriorityDefault)) {
            AdPriorityManager.intersPriorityDefault = intersPriorityDefault;
            //save to cache default interstitial ad
            AdLogger.putString(context, "KEY_DEFAULT_INTERS_AD", intersPriorityDefault);
        }
    }

    /**
     * Writes each non-null name followed by a comma, so [A, null, B] gives "A,B,". Null or empty
     * input gives an empty string.
     */
    public static String joinNames(@Nullable List<AdNetwork> adNetworks) {
        StringBuilder builder = new StringBuilder();
        if(adNetworks != null && !adNetworks.isEmpty()) {
            for(AdNetwork adNetwork: adNetworks) {
                if (adNetwork == null) {
                    continue;
                }
                builder.append(adNetwork.name());
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Reads the size under the same lock the reload methods use, so the count never reflects a
     * half-replaced list.
     */
    public final int size(boolean inters) {
        if (inters) {
            synchronized (intersAdList) {
                return intersAdList.size();
            }
        } else {
            synchronized (nativeAdList) {
                return nativeAdList.size();
            }
        }
    }

    /**
     * Same format as joinNames, with a trailing comma, but reads the live list under its lock and
     * skips entries that isValid rejects.
     */
    public final String priorityNames(boolean inters) {
        StringBuilder builder = new StringBuilder();
        if (inters) {
            synchronized (intersAdList) {
                for (AdNetwork adNetwork : intersAdList) {
                    if (AdNetwork.isValid(adNetwork)) {
                        builder.append(adNetwork.name());
                        builder.append(",");
                    }
                }
            }
        } else {
            synchronized (nativeAdList) {
                for (AdNetwork adNetwork : nativeAdList) {
                    if (AdNetwork.isValid(adNetwork)) {
                        builder.append(adNetwork.name());
                        builder.append(",");
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Wraps the index around the list, so callers can keep advancing a counter without bounds
     * checks. With 3 entries, index 5 gives 5 % 3 = 2. A negative index or an empty list yields
     * AdNetwork.DEFAULT.
     */
    public final AdNetwork getPriorityAt(int index, boolean inters) {
        if (index >= 0) {
            if (inters) {
                synchronized (intersAdList) {
                    int count = intersAdList.size();
                    if (count > 0) {
                        return intersAdList.get(index % count);
                    }
                }
            } else {
                synchronized (nativeAdList) {
                    int count = nativeAdList.size();
                    if (count > 0) {
                        return nativeAdList.get(index % count);
                    }
                }
            }
        }
        return AdNetwork.DEFAULT;
    }

    /**
     * The fallback chain is the stored KEY_DEFAULT_NATIVE_AD value, then the static default. It
     * matters only when the remote NATIVE_AD_PRIORITY value is empty.
     */
    public final void reloadNativePriority(Context context) {
        //load from new priority
        ArrayList<AdNetwork> newNativePriorities = loadPriorities(context, "NATIVE_AD_PRIORITY", AdLogger.getString(context, "KEY_DEFAULT_NATIVE_AD", nativePriorityDefault));
        // An empty parse keeps the current list instead of clearing it, so a config with no valid
        // names does not wipe the existing order.
        if (newNativePriorities.size() > 0) {
            // Clearing and refilling happen under the list's lock, so size, priorityNames and
            // getPriorityAt never observe the list between the two steps.
            synchronized (nativeAdList) {
                try {
                    //clear old list priority
                    nativeAdList.clear();
                    //assign new list priority
                    nativeAdList.addAll(newNativePriorities);
                } catch (Throwable ignored) {
                    //ignore
                }
                if (AdConfig.DEBUG) {
                    StringBuilder formatPriority = new StringBuilder("NATIVE_AD_LIST: ");
                    for (AdNetwork it : nativeAdList) {
                        formatPriority.append(it.name());
                        formatPriority.append(",");
                    }
                    AdLogger.logDebug(formatPriority.toString());
                }
            }
        }
    }

    /**
     * Same loading as the native reload, but every network in excludeIntersExclusive is dropped
     * from the new interstitial order.
     */
    public final void reloadInterstitialPriority(Context context, @Nullable List<AdNetwork> excludeIntersExclusive) {
        //load from new priority
        ArrayList<AdNetwork> newIntersPriorities = loadPriorities(context, "INTERS_AD_PRIORITY", AdLogger.getString(context, "KEY_DEFAULT_INTERS_AD", intersPriorityDefault));
        if (newIntersPriorities.size() > 0) {
            synchronized (intersAdList) {
                try {
                    //clear old list priority
                    intersAdList.clear();
                    //assign new list priority
                    if (intersAdList.addAll(newIntersPriorities)) {
                        // Runs only when addAll changed the list, which is always the case here
                        // because the emptiness check above guarantees at least one entry.
                        if (excludeIntersExclusive != null && !excludeIntersExclusive.isEmpty()) {
                            // removeAll drops every occurrence of each excluded network. If all
                            // entries are excluded, the list ends empty and getPriorityAt falls
                            // back to DEFAULT, even though the size check above passed.
                            intersAdList.removeAll(excludeIntersExclusive);
                        }
                    }
                } catch (Throwable ignored) {
                    //ignore
                }
                if (AdConfig.DEBUG) {
                    StringBuilder formatPriority = new StringBuilder("INTERSTITIAL_AD_LIST: ");
                    for (AdNetwork it : intersAdList) {
                        formatPriority.append(it.name());
                        formatPriority.append(",");
                    }
                    AdLogger.logDebug(formatPriority.toString());
                }
            }
        }
    }
}
