// Joins AndroidX core's ViewCompat under the two names WrappedDelegate's swipe-dismiss command
// calls it by (getLayoutDirection, offsetLeftAndRight).
package viewcompat

typealias LayoutDirectionHelper = androidx.core.view.ViewCompat
typealias ViewCompatHelper = androidx.core.view.ViewCompat
