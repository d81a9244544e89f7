package app.ui2

import android.widget.ImageView
import unnamed.AnimationCallbacks
import unnamed.LoadTask

/**
 * Plays the frame animation backGround on this view: animation1 runs as its first frame shows,
 * animation2 after the last one. The frames are read on another thread.
 */
fun ImageView.animateAndLoad(animation1: Runnable, animation2: Runnable, backGround: Int) {
    Thread(LoadTask(backGround, 0, context, AnimationCallbacks(animation1, this, animation2))).start()
}
