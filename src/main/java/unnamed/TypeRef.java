// Gson's TypeToken under the name the Gson piece gives it: a type and its raw class.
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class TypeRef<T> {
    public final TypeToken<T> token;
    public final Type type;
    public final Class<? super T> rawType;

    @SuppressWarnings("unchecked")
    public TypeRef(Type type) {
        this.token = (TypeToken<T>) TypeToken.get(type);
        this.type = token.getType();
        this.rawType = token.getRawType();
    }
}
