/*
 * Shows the notification list from NotificationsViewModel3 in a RecyclerView and handles per-type
 * actions received through RouteCallbacks. The adapter and LinearLayoutManager are created lazily
 * on first access, and the view model is resolved through a Koin factory and kept in this
 * fragment's ViewModelStore. onViewCreated binds the views, subscribes to the view model's
 * notifications LiveData for the lifetime of the view, and wires the list, scroll listener and
 * cancel button. onRouteSelected opens a screen for a notification type on top of this one,
 * onRouteRemoved clears that type through the view model's interactor, and onCancel and onDismiss
 * hide or show the overlay above the list.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.Timestamp;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.ChatFragment;
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;

import java.util.Date;
import java.util.List;

import app.events.EventsFilter;
import app.model2.NotificationEntity;
import app.social.NotificationsViewModel3;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.ui.handlers.ClickListener;
import app.ui.handlers.NotificationAdapter2;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class NotificationCenterFragment extends Fragment implements RouteCallbacks {
   public static final int INITIAL_INDEX;
   /**
    * Null until onViewCreated runs; each later read goes through a null check that throws Kotlin's
    * uninitialized-property exception.
    */
   public RecyclerView recyclerView;
   /**
    * Hidden by onCancel and shown again by onDismiss.
    */
   public View overRecyclerViewView;
   public View topShadowView;
   /** The same shadow under the name the list's scroll listener reads. */
   public View topShadow;
   public View cancelBtn;
   /**
    * Created on first getValue, which calls requireContext, so it must not be read before the
    * fragment is attached; the adapter receives this fragment as its second argument.
    */
   public final Lazy adapterLazy;
   /**
    * One LinearLayoutManager per fragment instance, reused when the view is recreated; see the
    * detach step in onViewCreated.
    */
   public final Lazy layoutManagerLazy;
   /**
    * Resolves NotificationsViewModel3 from this fragment's own ViewModelStore, so the instance
    * outlives view recreation and configuration changes and is shared by every getViewModel call.
    */
   public final ViewModelLazy viewModelDelegate;
   /**
    * Seventeen identical entries built once in the constructor, each stamped with the time it was
    * created.
    */
   public final List<NotificationEntity> placeholderNotifications;

   public NotificationCenterFragment() {
      super(R.layout.fragment_notification_center);
      final class AdapterInitializer extends Lambda implements Function0 {
         AdapterInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            Context context = NotificationCenterFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return new NotificationAdapter2(context, NotificationCenterFragment.this);
         }
      }
      this.adapterLazy = LazyKt.lazy(new AdapterInitializer());
      final class LayoutManagerInitializer extends Lambda implements Function0 {
         LayoutManagerInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return new LinearLayoutManager(NotificationCenterFragment.this.requireContext());
         }
      }
      this.layoutManagerLazy = LazyKt.lazy(new LayoutManagerInitializer());
      final class OwnerProducer extends Lambda implements Function0 {
         OwnerProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // The fragment itself is both the store owner and the Koin scope source for the view
            // model.
            return NotificationCenterFragment.this;
         }
      }
      final OwnerProducer ownerProducer = new OwnerProducer();
      final class FactoryProducer extends Lambda implements Function0 {
         FactoryProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // The factory is built for NotificationsViewModel3 with the scope returned by
            // the Koin scope of this fragment.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
            // The class passed here must match the one given to createViewModelLazy, and the scope
            // comes from this fragment's Koin scope.
            return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(NotificationsViewModel3.class), AndroidKoinScopeExtKt.getKoinScope(NotificationCenterFragment.this), null, null);
         }
      }
      FactoryProducer factoryProducer = new FactoryProducer();
      final class StoreProducer extends Lambda implements Function0 {
         StoreProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
         }
      }
      // Creation extras come from the fragment's defaults, and the factory and store producers run
      // only when the view model is first requested.
      this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationsViewModel3.class), new StoreProducer(), this::getDefaultViewModelCreationExtras, factoryProducer);
      // Fixed set of placeholder entries, all of the same type
      NotificationEntity[] placeholders = new NotificationEntity[17];
      placeholders[0] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[1] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[2] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[3] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[4] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[5] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[6] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[7] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[8] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[9] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[10] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[11] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[12] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[13] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[14] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[15] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      placeholders[16] = new NotificationEntity("", "", "", new Timestamp(new Date()), EventsFilter.EVENTS_ENDING, Boolean.TRUE);
      // listOf wraps the array as a read-only List holding the same 17 objects.
      this.placeholderNotifications = CollectionsKt.listOf(placeholders);
   }

   /**
    * The first call creates the view model through the Koin factory or returns the one already in
    * the store; later calls return the cached value.
    */
   public final NotificationsViewModel3 getViewModel() {
      return (NotificationsViewModel3)this.viewModelDelegate.getValue();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // checkNotNullParameter throws at once if a null view is passed.
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Each findViewById result is null-checked, so a layout missing one of these ids fails here
      // with the quoted message.
      View foundView = view.findViewById(R.id.notification_recycler_view);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.notification_recycler_view)");
      // The lazily built layout manager survives view recreation, and setLayoutManager throws
      // IllegalArgumentException for a LayoutManager already attached to another RecyclerView, so
      // the old list is detached first.
      if (this.recyclerView != null) {
         this.recyclerView.setLayoutManager(null);
      }
      this.recyclerView = (RecyclerView)foundView;
      foundView = view.findViewById(R.id.notification_over_recycler_view_touchable_view);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.n…cler_view_touchable_view)");
      this.overRecyclerViewView = foundView;
      foundView = view.findViewById(R.id.notification_top_shadow);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.notification_top_shadow)");
      this.topShadowView = foundView;
      this.topShadow = foundView;
      foundView = view.findViewById(R.id.notification_center_cancel_btn);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.n…cation_center_cancel_btn)");
      this.cancelBtn = foundView;
      // Observing with the view lifecycle owner removes the observer when the view is destroyed,
      // so a recreated view adds one fresh observer instead of stacking them; updates go to
      // TopHobbiesListener built with this fragment.
      LiveData notifications = this.getViewModel().notifications;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      Function1 updateCallback = new TopHobbiesListener(this);
      notifications.observe(viewLifecycleOwner, new CallbackObserver(1, updateCallback));
      RecyclerView list = this.recyclerView;
      if (list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      } else {
         // The list gets its layout manager and adapter from the lazy fields, which creates them
         // on this first access.
         list.setLayoutManager((LinearLayoutManager)this.layoutManagerLazy.getValue());
         list = this.recyclerView;
         if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
         } else {
            list.setAdapter((NotificationAdapter2)this.adapterLazy.getValue());
            list = this.recyclerView;
            if (list == null) {
               Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
               throw null;
            } else {
               // Change animations are turned off so a changed row is rebound in place rather than
               // cross-faded; animators of any other type are left as they are.
               RecyclerView.ItemAnimator itemAnimator = list.getItemAnimator();
               if (itemAnimator instanceof SimpleItemAnimator) {
                  ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
               }

               list = this.recyclerView;
               if (list == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                  throw null;
               } else {
                  // Added only after topShadow has been assigned, since that field is read through
                  // this fragment.
                  list.addOnScrollListener(new TopShadowScrollListener(this));
                  View cancel = this.cancelBtn;
                  if (cancel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
                     throw null;
                  } else {
                     // The cancel button's clicks go to ClickListener, built with code 9 and this
                     // fragment.
                     cancel.setOnClickListener(new ClickListener(9, this));
                  }
               }
            }
         }
      }
   }

   @Override
   public void onCancel() {
      // Visibility 8 is View.GONE: the touchable overlay above the list is removed from layout.
      View overView = this.overRecyclerViewView;
      if (overView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("overRecyclerViewView");
         throw null;
      } else {
         overView.setVisibility(8);
      }
   }

   @Override
   public void onDismiss() {
      // Visibility 0 is View.VISIBLE, restoring the overlay that onCancel removed.
      View overView = this.overRecyclerViewView;
      if (overView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("overRecyclerViewView");
         throw null;
      } else {
         overView.setVisibility(0);
      }
   }

   @Override
   public void onRouteSelected(EventsFilter notificationType) {
      Intrinsics.checkNotNullParameter(notificationType, "notificationType");
      Fragment notificationFragment;
      // Ordinals 0, 1 and 2 open PinsFragment, FriendsFragment and ChatFragment with scroll_tag
      // set to 1; ordinal 3 opens PinsFragment with no arguments; any other ordinal throws
      // NoWhenBranchMatchedException before a transaction starts.
      switch(notificationType.ordinal()) {
      case 0:
         Bundle args = new Bundle();
         args.putInt("scroll_tag", 1);
         notificationFragment = new PinsFragment();
         notificationFragment.setArguments(args);
         break;
      case 1:
         args = new Bundle();
         args.putInt("scroll_tag", 1);
         notificationFragment = new FriendsFragment();
         notificationFragment.setArguments(args);
         break;
      case 2:
         args = new Bundle();
         args.putInt("scroll_tag", 1);
         notificationFragment = new ChatFragment();
         notificationFragment.setArguments(args);
         break;
      case 3:
         notificationFragment = new PinsFragment();
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      FragmentManager parentFragmentManager = this.getParentFragmentManager();
      FragmentTransaction transaction = parentFragmentManager.beginTransaction();
      // add, not replace, keeps this fragment in the container beneath the new one, and the
      // back-stack entry lets Back remove the added fragment and show this list again.
      transaction.add(R.id.main_fragment_container, notificationFragment, null);
      transaction.addToBackStack(null);
      transaction.commit();
   }

   @Override
   public void onRouteRemoved(EventsFilter notificationType) {
      Intrinsics.checkNotNullParameter(notificationType, "notificationType");
      // Ordinal 0 clears ending notifications, 1 friend notifications, 2 chat and 3 pins
      // notifications through the view model's interactor; other ordinals do nothing, whereas
      // onRouteSelected throws for them.
      switch(notificationType.ordinal()) {
      case 0:
         this.getViewModel().notificationsInteractor.clearEndingNotifications();
         break;
      case 1:
         this.getViewModel().notificationsInteractor.clearFriendNotifications();
         break;
      case 2:
         this.getViewModel().notificationsInteractor.pinsActions.clearChatNotifications();
         break;
      case 3:
         this.getViewModel().notificationsInteractor.pinsActions.clearPinsNotifications();
      }

   }

   static {
      INITIAL_INDEX = 0;
   }
}
