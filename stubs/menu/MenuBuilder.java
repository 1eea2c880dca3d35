// Stands in for appcompat's MenuBuilder; used only as a type.
package menu;

public class MenuBuilder {
}
