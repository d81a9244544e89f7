// Part of the stand-in for Firebase Cloud Functions (run in-process): one callable function.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class HttpsCallableReference {
    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        Task<Object> result;
        try {
            result = Backend.call(name, (Map<?, ?>) data, functions.connection.getContext().getResult());
        } catch (FirebaseFunctionsException e) {
            result = Tasks.forException(e);
        }
        // continueWith runs on the main thread, so the result arrives there
        return result.continueWith(t -> new HttpsCallableResult(t.getResult()));
    }
}
