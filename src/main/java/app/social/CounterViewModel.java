/*
 * Holds two integer LiveData values with no logic of its own; both start unset until some caller
 * sets them.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CounterViewModel extends ViewModel {
   public final MutableLiveData<Integer> primaryCount = new MutableLiveData<>();
   public final MutableLiveData<Integer> secondaryCount = new MutableLiveData<>();
}
