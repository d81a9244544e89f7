/*
 * Runs one of several deferred UI actions chosen by kind. Kinds 0 to 2 cast target to a fragment
 * and imageView to an ImageView, then start that fragment's animation work with position. Any
 * other kind passes the three values unchanged to c_2.a. Fields are set once in the constructor
 * and read only in run, so a mismatch between kind and payload shows up as a ClassCastException
 * when run executes, not when the task is built.
 */
package app.ui2;

import android.widget.ImageView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeferredImageTask implements Runnable {
    public final int kind;
    /**
     * Holds a fragment for kinds 0–2 and is cast to String for any other kind.
     */
    public final Object target;
    /**
     * Holds an ImageView for kinds 0–2 but is cast to Runnable for any other kind.
     */
    public final Object imageView;
    public final int position;


    /**
     * The parameter order (position, kind, target, view) differs from the field order.
     */
    public DeferredImageTask(int position, int kind, Object object, Object object2) {
        this.kind = kind;
        this.target = object;
        this.position = position;
        this.imageView = object2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AuthScreenFragment authScreenFragment = (AuthScreenFragment) this.target;
                int authPosition = this.position;
                ImageView imageView = (ImageView) this.imageView;
                // The two checks are independent. With enterDisabled false and spaceHidden true,
                // both coroutines start, each in its own new IO-dispatcher scope. With the
                // opposite values, neither starts.
                if (!authScreenFragment.enterDisabled) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthAnimationCoroutine(authPosition, imageView, authScreenFragment, null));
                }
                if (authScreenFragment.spaceHidden) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthExitAnimationCoroutine(authScreenFragment, null));
                }
                return;

            case 1:
                QrCodeFragment qrCodeFragment = (QrCodeFragment) this.target;
                int qrPosition = this.position;
                ImageView imageView2 = (ImageView) this.imageView;
                int companion = QrCodeFragment.DEFAULT_VALUE;
                qrCodeFragment.playBackgroundAnimation(imageView2, qrPosition);
                return;
            case 2:
                RegistrationFragment registrationFragment = (RegistrationFragment) this.target;
                int registrationPosition = this.position;
                ImageView imageView3 = (ImageView) this.imageView;
                int companion2 = RegistrationFragment.Companion;
                registrationFragment.startButtonAnimation(imageView3, registrationPosition);
                return;
            default:
                ru.lorvimex.tds.sdk.j.c_2.a((String) this.target, this.position, (Runnable) this.imageView);
                return;
        }
    }
}
