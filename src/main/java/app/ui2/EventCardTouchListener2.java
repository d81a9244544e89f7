/*
 * Turns touches on the map's event card into swipes and taps. A press stores the finger's
 * view-relative Y and its screen Y in the Ref holders. On release, the vertical travel decides
 * whether the card expands, collapses or hides, or whether the gesture counts as a tap. A tap is
 * hit-tested against the more button, then the comment view, then the comments counter, and a hit
 * is forwarded as a click. A tap that hits none of them and did not move vertically opens the
 * event's images in a gallery fragment. The holders come in from the creator, so their values
 * outlive one call and stay visible to it.
 */
package app.ui2;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.model2.Event;
import app.model2.UserProfile;

public final class EventCardTouchListener2 implements View.OnTouchListener {
    public final MapFragment fragment;
    /**
     * View-relative Y of the last press. The release subtracts its own Y from this to get the
     * swipe distance.
     */
    public final Ref.FloatRef yCoordinateDown;
    /**
     * Raw screen Y of the last press. A tap only opens the gallery when the release has exactly
     * this raw Y.
     */
    public final Ref.FloatRef onDownY;
    /**
     * View-relative Y of the last release, written on every release.
     */
    public final Ref.FloatRef yCoordinateUp;
    /**
     * Set by an upward swipe and cleared by a downward one. It decides whether a downward swipe
     * calls showEventCard2 or hideEventCard(true).
     */
    public final Ref.BooleanRef isExpanded;

    public EventCardTouchListener2(MapFragment mapFragment, Ref.FloatRef yCoordinateDown, Ref.FloatRef onDownY, Ref.FloatRef yCoordinateUp, Ref.BooleanRef isExpanded) {
        this.fragment = mapFragment;
        this.yCoordinateDown = yCoordinateDown;
        this.onDownY = onDownY;
        this.yCoordinateUp = yCoordinateUp;
        this.isExpanded = isExpanded;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MapFragment mapFragment = this.fragment;
        Ref.FloatRef downY = this.yCoordinateDown;
        Ref.FloatRef downRawY = this.onDownY;
        Ref.FloatRef upY = this.yCoordinateUp;
        Ref.BooleanRef expanded = this.isExpanded;
        UserProfile currentUser = MapFragment.currentUser;
        // Each captured holder and the fragment must be non-null. A null one throws
        // NullPointerException before any handling.
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        Intrinsics.checkNotNullParameter(downY, "$yCoordinateDown");
        Intrinsics.checkNotNullParameter(downRawY, "$onDownY");
        Intrinsics.checkNotNullParameter(upY, "$yCoordinateUp");
        Intrinsics.checkNotNullParameter(expanded, "$isExpanded");
        // While the card is animating, the same event is also fed to the event card RecyclerView,
        // in addition to the handling below.
        if (mapFragment.eventCardAnimating) {
            RecyclerView recyclerView = mapFragment.eventCardRecyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventCardRecyclerView");
                throw null;
            }
            recyclerView.onTouchEvent(motionEvent);
        }
        // Action 0 is ACTION_DOWN and is handled at the end by recording the press. Action 1 is
        // ACTION_UP. Every other action, such as ACTION_MOVE, returns true without changing
        // anything.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1) {
                float y = motionEvent.getY();
                upY.element = y;
                // A positive distance means the finger moved up. For a press at y=600 and a
                // release at y=300, the distance is 300, which is above 225, so the card expands.
                // A release at y=800 gives -200, which is below -175, so the card shrinks or
                // hides. Anything from -175 to 225 is treated as a tap.
                float distance = downY.element - y;
                if (distance > 225.0f) {
                    mapFragment.showEventCard();
                    expanded.element = true;
                } else {
                    if (distance < -175.0f) {
                        // After the expanded state, a downward swipe calls showEventCard2;
                        // otherwise it hides the card. Either way the card is no longer marked
                        // expanded.
                        if (expanded.element) {
                            mapFragment.showEventCard2();
                        } else {
                            mapFragment.hideEventCard(true);
                        }
                        expanded.element = false;
                    } else {
                        // A short tap is forwarded to the card button that lies under the finger
                        int[] moreLocation = new int[2];
                        View moreBtn = mapFragment.eventCardMoreBtn;
                        if (moreBtn != null) {
                            moreBtn.getLocationOnScreen(moreLocation);
                            int moreX = moreLocation[0];
                            float rawX = motionEvent.getRawX();
                            // Each target is treated as a 100-pixel square from its top-left
                            // screen corner and compared with the raw screen coordinates of the
                            // release. For example, a button at (40, 900) catches a tap at (120,
                            // 980) but not one at (141, 980).
                            if ((moreX <= rawX && rawX <= moreX + 100) && (moreLocation[1] <= motionEvent.getRawY() && motionEvent.getRawY() <= moreLocation[1] + 100)) {
                                View moreBtnView = mapFragment.eventCardMoreBtn;
                                if (moreBtnView != null) {
                                    moreBtnView.callOnClick();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("eventCardMoreBtn");
                                    throw null;
                                }
                            } else {
                                int[] commentLocation = new int[2];
                                View commentView = mapFragment.eventCardCommentView;
                                if (commentView != null) {
                                    commentView.getLocationOnScreen(commentLocation);
                                    int commentX = commentLocation[0];
                                    float rawX2 = motionEvent.getRawX();
                                    // This runs only when the more button missed. The test is
                                    // negated, so a miss moves on to the comments counter and a
                                    // hit falls to the else branch, which clicks the comment view.
                                    if (!(commentX <= rawX2 && rawX2 <= commentX + 100) || !(commentLocation[1] <= motionEvent.getRawY() && motionEvent.getRawY() <= commentLocation[1] + 100)) {
                                        int[] countLocation = new int[2];
                                        View countView = mapFragment.eventCardCommentsCount;
                                        if (countView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("eventCardCommentsCount");
                                            throw null;
                                        }
                                        countView.getLocationOnScreen(countLocation);
                                        int countX = countLocation[0];
                                        // This is the last button checked. A miss here goes on to
                                        // the gallery check.
                                        if (countX <= motionEvent.getRawX() && motionEvent.getRawX() <= countX + 100 && (countLocation[1] <= motionEvent.getRawY() && motionEvent.getRawY() <= countLocation[1] + 100)) {
                                            View countClickView = mapFragment.eventCardCommentsCount;
                                            if (countClickView != null) {
                                                countClickView.callOnClick();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("eventCardCommentsCount");
                                                throw null;
                                            }
                                        } else {
                                            // The finger did not move: open the event photos
                                            if (downRawY.element == motionEvent.getRawY()) {
                                                // When the fragment has no event set, the tap does
                                                // nothing.
                                                Event event = mapFragment.routeSettings;
                                                if (event != null) {
                                                    FragmentManager parentFragmentManager = mapFragment.getParentFragmentManager();
                                                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                                                    // Each image entry is a map, and its "data" value is
                                                    // collected into the list the gallery receives. An
                                                    // event with no images still opens the gallery, with
                                                    // an empty list.
                                                    Iterable images = event.images;
                                                    ArrayList arrayList = new ArrayList(CollectionsKt.count(images));
                                                    for (Map map : (Iterable<Map>) images) {
                                                        arrayList.add(map.get("data"));
                                                    }
                                                    Fragment galleryPhotoFragment = new GalleryPhotoFragment();
                                                    Bundle bundle = new Bundle();
                                                    // param1 is always 0 here. param2 carries the
                                                    // collected image values.
                                                    bundle.putInt("param1", 0);
                                                    bundle.putStringArrayList("param2", arrayList);
                                                    galleryPhotoFragment.setArguments(bundle);
                                                    // The gallery is added over the main container
                                                    // rather than replacing what is there. It goes on
                                                    // the back stack, so Back pops it.
                                                    transaction.add(R.id.main_fragment_container, galleryPhotoFragment, null);
                                                    transaction.addToBackStack(null);
                                                    transaction.commit();
                                                }
                                            }
                                        }
                                    } else {
                                        View commentClickView = mapFragment.eventCardCommentView;
                                        if (commentClickView != null) {
                                            commentClickView.callOnClick();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("eventCardCommentView");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("eventCardCommentView");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("eventCardMoreBtn");
                            throw null;
                        }
                    }
                }
            }
            // Releases and all other actions are consumed.
            return true;
        }
        // The press is recorded on every ACTION_DOWN. The release reads these values to measure
        // travel and to detect a still finger.
        downY.element = motionEvent.getY();
        downRawY.element = motionEvent.getRawY();
        // Consuming the press is what makes the view deliver the later move and release events to
        // this listener.
        return true;
    }
}
