// Joins Glide's RequestManagerFragment under the name WrappedDelegate imports.
package manager

typealias RequestManagerFragment = com.bumptech.glide.manager.RequestManagerFragment
