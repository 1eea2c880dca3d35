// Stands in for Glide's RequestManagerTreeNode; WrappedDelegate implements none of its members.
package manager;

public interface RequestTreeNode {
}
