// Stand-in for firebase-components' Provider: gives a value.
package a7;

public interface b_2 {
    Object get();
}
