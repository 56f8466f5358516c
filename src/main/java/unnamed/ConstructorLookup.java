// Gson's ConstructorConstructor under the name the Gson piece gives it: lookup hands on to get(TypeToken).
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class ConstructorLookup {
    public final ConstructorConstructor constructors;

    public ConstructorLookup(ConstructorConstructor constructors) {
        this.constructors = constructors;
    }

    public <T> InstanceFactory<T> lookup(TypeRef<T> typeRef) {
        ObjectConstructor<T> constructor = constructors.get(typeRef.token);
        return constructor::construct;
    }
}
