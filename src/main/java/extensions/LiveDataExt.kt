@file:JvmName("LiveDataExt")

package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The LiveData that asLiveData builds is a MutableLiveData: this lets its owner also set it.
 */
fun <T> LiveData<T>.toMutableLiveData(): MutableLiveData<T> = this as MutableLiveData<T>
