/*
 * Represents a request for a surface of a given size and ties together three objects set up in the
 * constructor: a surface completer, a result future and a cancellation future. Each completer is
 * read back from an atomic reference handed to its resolver. Listeners chain these objects so that
 * settling or cancelling one settles the others. provideSurface hands in a surface and reports to
 * a consumer, on the given executor, whether the surface was taken or the request had already
 * settled.
 */
package app.camera2;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A request for a {@link Surface} of a given size.
 */
public final class SurfaceRequest {
    public final f0.b_2.a_2<Surface> mSurfaceFuture;
    public final f0.b_2.d_2 mResultFuture;
    public final Size mSize;
    public final f0.b_2.d_2 mCancellationFuture;
    public final f0.b_2.a_2<Void> mSurfaceCompleter;
    public final u.m_2 mCameraCharacteristics;
    public final u.w_2 mSurfaceProvider;

    public final boolean mSupportsStream;

    public Listener mListener;
    public Executor mListenerExecutor;
    public TransformInfo mTransformInfo;

    public SurfaceRequest(
            Size resolution,
            u.m_2 cif,
            boolean isStream
    ) {
        mSize = resolution;
        mCameraCharacteristics = cif;
        mSupportsStream = isStream;
        // The label joins the size and the identity hash, for example "SurfaceRequest[size:
        // 640x480, id: 12345]". It is given to every resolver and used in the cancellation
        // message.
        String str = "SurfaceRequest[size: " + resolution + ", id: " + this.hashCode() + "]";

        final AtomicReference completerRef = new AtomicReference<>(null);
        final f0.b_2.d_2 resolver =
                f0.b_2.a(new s.d_2(2, completerRef, str));
        f0.b_2.a_2 completer2 = (f0.b_2.a_2) completerRef.get();
        // getClass throws NullPointerException while the reference is still null, so construction
        // stops here if no completer was stored.
        completer2.getClass();
        this.mSurfaceCompleter = completer2;

        final AtomicReference ref2 = new AtomicReference<>(null);
        // PaymentCallbackHandler stores this future's completer in ref2 and returns the label plus
        // "-status".
        this.mCancellationFuture = f0.b_2.a(new PaymentCallbackHandler(ref2, str));

        // Once the status future settles, complete the cancellation side as well.
        x.g_2.a(this.mCancellationFuture, new x.c_2() {
            @Override
            public void a(Object result) {
                bd.l_2.o(null, completer2.a(null));
            }

            @Override
            public void onFailure(Throwable e) {
                // A RequestCancelledException cancels the first resolver's future without
                // interrupting it, while any other failure takes the same call as success.
                bd.l_2.o(null, e instanceof RequestCancelledException
                                ? resolver.cancel(false)
                                : completer2.a(null));
            }
        }, bd.l_2.t());

        // This completer is captured as repeaterCompleter so the result-future listener below can
        // settle it.
        f0.b_2.a_2 completer = (f0.b_2.a_2) ref2.get();
        completer.getClass();
        final f0.b_2.a_2 repeaterCompleter = completer;

        final AtomicReference ref3 = new AtomicReference<>(null);
        this.mResultFuture = f0.b_2.a(new FutureResolver(1, ref3, str));
        f0.b_2.a_2 completer3 = (f0.b_2.a_2) ref3.get();
        completer3.getClass();
        // The value stored here is the completer read from ref3, and provideSurface offers the
        // surface through it.
        mSurfaceFuture = completer3;

        this.mSurfaceProvider = new u.w_2() {
            @Override
            public final la.b_2<Surface> g() {
                return SurfaceRequest.this.mResultFuture;
            }
        };
        la.b_2<Void> completionObservable = this.mSurfaceProvider.d();
        x.g_2.a(this.mResultFuture, new x.c_2() {
            @Override
            public void a(Object result) {
                x.g_2.f(true, completionObservable,
                        repeaterCompleter, bd.l_2.t());
            }

            @Override
            public void onFailure(Throwable e) {
                // A cancelled result future is reported to the status completer as a
                // RequestCancelledException, for example with the message "SurfaceRequest[size:
                // 640x480, id: 12345] cancelled.". Any other failure takes the non-error call.
                if (e instanceof CancellationException) {
                    bd.l_2.o(null,
                            repeaterCompleter.b(new RequestCancelledException(
                                    str + " cancelled.", e)));
                } else {
                    repeaterCompleter.a(null);
                }
            }
        }, bd.l_2.t());
        completionObservable.b(new androidx.activity.b_2(2, this),
                bd.l_2.t());
    }

    public void provideSurface(
            Surface surface,
            Executor executor,
            androidx.core.util.Consumer<Result> resultListener
    ) {
        // If offering the surface succeeds, or the result future was cancelled, the else branch
        // waits on the cancellation future instead.
        if (!mSurfaceFuture.a(surface) && !mResultFuture.isCancelled()) {
            // The surface could not be set and the request is still alive, so the result
            // future must already be done; report based on its outcome.
            bd.l_2.o(null, mResultFuture.isDone());
            try {
                // get returns at once because the future is done. A normal result and an
                // ExecutionException choose different result tasks, both run on the caller's
                // executor.
                mResultFuture.get();
                executor.execute(new n.k_2(2, resultListener, surface));
            } catch (InterruptedException | ExecutionException e) {
                executor.execute(new n.u_2(1, resultListener, surface));
            }
        } else {
            // On the caller's executor, success reports result code 0 and a
            // RequestCancelledException reports 1, each with the same surface.
            x.g_2.a(mCancellationFuture, new x.c_2() {
                @Override
                public void a(Object result) {
                    resultListener.accept(new SurfaceRequestResult(0, surface));
                }

                @Override
                public void onFailure(Throwable t) {
                    bd.l_2.o("Camera surface session should only fail with request "
                                    + "cancellation. Instead failed due to:\n" + t,
                            t instanceof RequestCancelledException);
                    resultListener.accept(new SurfaceRequestResult(1, surface));
                }
            }, executor);
        }
    }

    /**
     * Thrown when the request was cancelled.
     */
    public static final class RequestCancelledException extends RuntimeException {
        public RequestCancelledException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * The result from {@link #provideSurface(Surface, Executor, androidx.core.util.Consumer)}.
     */
    public abstract static class Result {

        /**
         * Returns the result code.
         */
        public abstract int getResultCode();

        /**
         * Returns the surface this result refers to.
         */
        public abstract Surface getSurface();
    }

    public interface Listener {
        // empty interface
    }

    /**
     * Transformation info for the surface.
     */
    public abstract static class TransformInfo {
        public abstract int getRotationDegrees();

        public abstract Rect getCropRect();

        public abstract int getFormat();

    }
}
