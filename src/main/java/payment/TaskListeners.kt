package payment

import com.google.android.gms.tasks.Task

/** Adds a success listener given as a Kotlin function object (the upload steps of EventMediaUploader). */
fun <T> Task<T>.addOnSuccessListener(listener: Function1<T, *>): Task<T> = addOnSuccessListener { listener.invoke(it) }
