/*
 * Holds two untyped fields whose roles depend on which constructor ran. They can be a handler map
 * with a fallback handler for resolving call expressions, two sorted sets that index key
 * references by key and by target id, or a listener holder with a task source for location
 * callbacks. Each method casts the fields to its own role's types, so calling a method from
 * another role throws ClassCastException. LocationUpdateRequester and FlushCallbackAdapter rely on
 * the listener role.
 */
package fusedlocation;

import com.google.android.gms.common.api.internal.ListenerHolder;
import collection.PersistentSortedSet;
import evaluation.EvaluationContext;
import expression.AuxiliaryOperationHandler;
import expression.CallExpression;
import expression.DefaultOperationHandler;
import expression.Expression;
import expression.ExtraOperationHandler;
import expression.Operation;
import expression.OperationHandler;
import expression.Preconditions;
import expression.PrimaryOperationHandler;
import expression.SecondaryOperationHandler;
import model.DocumentKey;
import reference.KeyReference;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LocationDispatcher implements LocationProviderApi {
    public Object handlers;
    public Object pending;

    // Mode 2 sets up the two sorted reference sets; any other mode registers the operation handlers.
    public LocationDispatcher(int kind) {
        if (kind != 2) {
            handlers = new HashMap();
            // Call names without a registered handler fall back to this handler.
            pending = new DefaultOperationHandler(1);
            // A later handler that shares an operation id replaces the earlier map entry, so this
            // order decides which handler wins.
            registerHandler(new PrimaryOperationHandler(0));
            registerHandler(new DefaultOperationHandler(0));
            registerHandler(new SecondaryOperationHandler(0));
            registerHandler(new AuxiliaryOperationHandler());
            registerHandler(new PrimaryOperationHandler(1));
            registerHandler(new ExtraOperationHandler());
            registerHandler(new SecondaryOperationHandler(1));
        } else {
            handlers = new PersistentSortedSet<>(Collections.emptyList(), KeyReference.BY_KEY);
            pending = new PersistentSortedSet<>(Collections.emptyList(), KeyReference.BY_TARGET_ID);
        }
    }

    public LocationDispatcher(ListenerHolder listenerHandle, TaskCompletionSource taskSource) {
        handlers = listenerHandle;
        pending = taskSource;
    }

    @Override
    public final void setListenerHandle(ListenerHolder listenerHandle) {
        // The listener holder is fixed at construction, so setting it afterwards is always
        // rejected.
        throw new IllegalStateException();
    }

    public final boolean containsKey(DocumentKey documentKey) {
        // The probe pairs the key with target id 0. The key counts as present only if the first
        // reference the by-key iterator yields from there has an equal key, and an empty tail
        // gives false.
        KeyReference reference = new KeyReference(0, documentKey);
        PersistentSortedSet.SetIterator iterator = ((PersistentSortedSet) handlers).iteratorFrom(reference);
        if (!iterator.hasNext()) {
            return false;
        }
        return ((KeyReference) iterator.next()).key.equals(documentKey);
    }

    public final PersistentSortedSet keysForTarget(int targetId) {
        DocumentKey emptyKey = DocumentKey.empty();
        // Collects keys from the target's first reference until one for another target appears, so
        // it relies on the by-target order keeping each target's references together. A target
        // with no references gives the empty set.
        PersistentSortedSet.SetIterator iterator = ((PersistentSortedSet) pending).iteratorFrom(new KeyReference(targetId, emptyKey));
        PersistentSortedSet keys = DocumentKey.EMPTY_SET;
        while (iterator.hasNext()) {
            KeyReference reference = (KeyReference) iterator.next();
            if (reference.targetId != targetId) {
                break;
            }
            keys = keys.insert(reference.key);
        }
        return keys;
    }

    public final PersistentSortedSet removeKeysForTarget(int targetId) {
        DocumentKey emptyKey = DocumentKey.empty();
        PersistentSortedSet.SetIterator iterator = ((PersistentSortedSet) pending).iteratorFrom(new KeyReference(targetId, emptyKey));
        PersistentSortedSet keys = DocumentKey.EMPTY_SET;
        while (iterator.hasNext()) {
            KeyReference reference = (KeyReference) iterator.next();
            if (reference.targetId != targetId) {
                break;
            }
            keys = keys.insert(reference.key);
            // Deleting each match from both sets keeps the two indexes in step, and delete returns
            // the set that replaces the field.
            this.handlers = ((PersistentSortedSet) this.handlers).delete(reference);
            this.pending = ((PersistentSortedSet) this.pending).delete(reference);
        }
        return keys;
    }


    public final Expression resolve(EvaluationContext context, Expression expression) {
        Preconditions.checkNotNull(context);
        if (expression instanceof CallExpression) {
            CallExpression call = (CallExpression) expression;
            ArrayList arguments = call.arguments;
            String name = call.name;
            // A call named "7" goes to whichever handler registered operation id 7, and unknown
            // names go to the fallback handler held in pending.
            return (((Map) this.handlers).containsKey(name) ? (OperationHandler) ((Map) this.handlers).get(name) : (DefaultOperationHandler) this.pending).evaluate(name, context, arguments);

        }
        // Anything other than a call expression comes back unchanged.
        return expression;
    }

    public final void registerHandler(OperationHandler handler) {
        Iterator iterator = handler.operations.iterator();
        while (iterator.hasNext()) {
            // Ids become decimal strings so they match call names, e.g. id 12 becomes "12".
            String id = Integer.valueOf(((Operation) iterator.next()).id).toString();
            ((Map) this.handlers).put(id, handler);
        }
    }

    @Override
    public final ListenerHolder getListenerHandle() {
        return (ListenerHolder) this.handlers;
    }

    @Override
    public final void completeTask() {
        ((TaskCompletionSource) this.pending).setResult(null);
    }
}
