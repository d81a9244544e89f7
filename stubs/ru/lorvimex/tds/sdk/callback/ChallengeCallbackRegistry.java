// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.callback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The callback of each running transaction, by its SDK transaction id. */
public final class ChallengeCallbackRegistry {
    private static final Map<String, ChallengeCallback> CALLBACKS = new ConcurrentHashMap<>();

    private ChallengeCallbackRegistry() {
    }

    public static void register(String sdkTransactionId, ChallengeCallback callback) {
        CALLBACKS.put(sdkTransactionId, callback);
    }

    public static ChallengeCallback get(String sdkTransactionId) {
        return sdkTransactionId == null ? null : CALLBACKS.get(sdkTransactionId);
    }

    public static void unregister(String sdkTransactionId) {
        CALLBACKS.remove(sdkTransactionId);
    }
}
