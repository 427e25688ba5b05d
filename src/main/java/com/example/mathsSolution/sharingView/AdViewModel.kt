/*
 * An Android ViewModel subclass that holds no state and defines no methods.
 */
package com.example.mathsSolution.sharingView

import androidx.lifecycle.ViewModel

class AdViewModel : ViewModel() {

}
