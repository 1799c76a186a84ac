/*
 * An empty ViewModel that holds no state and does nothing.
 */
package com.allavio.template.ui.viewmodel

import androidx.lifecycle.ViewModel

class DatabaseAddDataViewModel : ViewModel() {


}
