// Part of the stand-in for the Firebase Firestore SDK (in-process document database): the Kotlin entry
// point `Firebase.firestore`.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
