@file:JvmName("Transitions")

package app.ui2.util

import android.transition.AutoTransition
import android.transition.Transition

/** The short fade-and-move transition the screens' touch feedback uses: 200 ms. */
fun easyTransition(): Transition = AutoTransition().setDuration(200L)
