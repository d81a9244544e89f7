// Part of the stand-in for Firebase Cloud Functions (run in-process): what a call carries about its
// caller; here the uid signed in with the Auth stand-in.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

public class ContextProvider {
    public Task<String> getContext() { return Tasks.forResult(FirebaseAuth.getInstance().getUid()); }
}
