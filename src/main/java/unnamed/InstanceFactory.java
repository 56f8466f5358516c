// Gson's ObjectConstructor under the name the library pieces give it: makes a new, empty instance.
package unnamed;

public interface InstanceFactory<T> {
    T create();
}
