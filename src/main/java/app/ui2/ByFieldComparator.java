package app.ui2;

import app.model2.ChatUserEntity;
import app.util.CoroutineScopes;

import java.util.Comparator;

/**
 * Compares by lastMessageTime. Both arguments must be ChatUserEntity, or the cast throws
 * ClassCastException.
 */
public final class ByFieldComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return CoroutineScopes.compareValues(((ChatUserEntity)a).lastMessageTime, ((ChatUserEntity)b).lastMessageTime);
   }
}
