// Stands in for javax.inject.Provider, which R8 renamed to ka.a.
package ka;

public interface a_2 {
    Object get();
}
