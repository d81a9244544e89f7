// Part of the stand-in for Firebase Cloud Functions (run in-process): one callable function.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Map;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) { this.name = name; }

    public Task<HttpsCallableResult> call(Object data) {
        Task<Object> result;
        try {
            result = Backend.call(name, (Map<?, ?>) data, FirebaseAuth.getInstance().getUid());
        } catch (FirebaseFunctionsException e) {
            result = Tasks.forException(e);
        }
        // continueWith runs on the main thread, so the result arrives there
        return result.continueWith(t -> new HttpsCallableResult(t.getResult()));
    }
}
