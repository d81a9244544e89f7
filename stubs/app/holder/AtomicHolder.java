package app.holder;

import java.util.concurrent.atomic.AtomicReference;

import app.values.ResultValue;

/*
 * Stand-in for an internal type of a library whose merged listener case in
 * app.camera.MultiCallbackAdapter stores a result into a holder (the library is not known from the
 * first commit): just the members that case uses.
 */
public final class AtomicHolder {
    public final AtomicReference<ResultValue> reference = new AtomicReference<>();
}
