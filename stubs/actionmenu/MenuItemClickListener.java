// Stands in for appcompat's ActionMenuView.OnMenuItemClickListener as WrappedDelegate's header
// names it; WrappedDelegate implements none of its members.
package actionmenu;

public interface MenuItemClickListener {
}
