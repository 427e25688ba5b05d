// Stand-in for com.google.firebase.ktx.Firebase (Firebase common KTX), which cannot be had here:
// only the entry object that the product extensions hang off.
package com.google.firebase.ktx

object Firebase
