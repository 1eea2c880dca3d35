// Joins androidx.collection's LruCache as leanback's ViewsStateBundle keeps saved child states in it.
package cache

import android.os.Parcelable
import android.util.SparseArray

typealias StateCache = androidx.collection.LruCache<String, SparseArray<Parcelable>>
