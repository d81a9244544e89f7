/*
 * Does nothing on scroll changes beyond reading PeopleFilterFragment's static onFilterApplied
 * field into a local.
 */
package app.filter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class NoOpScrollChangeListener implements View.OnScrollChangeListener {
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Function1 callback = PeopleFilterFragment.onFilterApplied;
    }
}
