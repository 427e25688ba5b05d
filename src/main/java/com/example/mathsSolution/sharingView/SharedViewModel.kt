/*
 * Exposes a mutable LiveData holding a View, which any holder of this ViewModel can set or
 * observe.
 */
package com.example.mathsSolution.sharingView

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {

    val focusRectangleView = MutableLiveData<View>()
}
