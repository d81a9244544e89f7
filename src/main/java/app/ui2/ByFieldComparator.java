/*
 * Orders ChatUserEntity values by lastMessageTime using Kotlin's compareValues, which ranks null
 * below any non-null value; any other element type throws ClassCastException.
 */
package app.ui2;

import app.model2.ChatUserEntity;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ByFieldComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((ChatUserEntity)a).lastMessageTime, ((ChatUserEntity)b).lastMessageTime);
   }
}
