/*
 * Gson factory that builds adapters for any `Map` type. `create` works out the key and value
 * types: `Properties` is treated as String to String, and a raw map as Object to Object. It then
 * looks up an adapter for each type and a constructor for the concrete map, and returns a
 * `MapAdapter` wired with all of them. `MapAdapter.write` emits a JSON object whose names come
 * from the keys. `MapAdapter.read` accepts either a JSON object or an array of `[key, value]`
 * pairs and rejects repeated keys.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class MapTypeAdapter implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;
    /**
     * Set to false by the constructor and never changed, so `write` always takes its first branch
     * and emits a plain JSON object.
     */
    public final boolean complexMapKeySerialization;

    public MapTypeAdapter(ConstructorConstructor constructors) {
        this.constructorConstructor = constructors;
        this.complexMapKeySerialization = false;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> typeRef) {
        Type type = typeRef.getType();
        // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
        // other factories.
        if (!Map.class.isAssignableFrom(typeRef.getRawType())) {
            return null;
        }
        Class rawType = $Gson$Types.getRawType(type);
        Type[] typeArr;
        // `Properties` is not generic, so its key and value types are fixed to String instead of
        // being resolved.
        if (type == Properties.class) {
            typeArr = new Type[]{String.class, String.class};
        } else {
            $Gson$Preconditions.checkArgument(Map.class.isAssignableFrom(rawType));
            // Resolves the `Map` supertype of the requested type so that subclasses still expose
            // their key and value type arguments.
            Type mapType = $Gson$Types.resolve(type, rawType, TypeUtils.genericSupertype(type, rawType, Map.class));
            if (mapType instanceof ParameterizedType) {
                typeArr = ((ParameterizedType) mapType).getActualTypeArguments();
            } else {
                // A raw, unparameterised map falls back to Object for both key and value.
                typeArr = new Type[]{Object.class, Object.class};
            }
        }
        Type keyType = typeArr[0];
        // Boolean keys use Gson's `BOOLEAN_AS_STRING` adapter, because JSON object names are
        // strings such as "true" that the plain boolean adapter would not read.
        TypeAdapter adaptor = (keyType == Boolean.TYPE || keyType == Boolean.class) ? TypeAdapters.BOOLEAN_AS_STRING : mapper.getAdapter(TypeToken.get(keyType));
        TypeAdapter adaptor1 = mapper.getAdapter(TypeToken.get(typeArr[1]));
        // Supplies the empty map instance that `read` fills; it is built from the requested type,
        // so a `TreeMap` request yields a `TreeMap`.
        ObjectConstructor constructor = this.constructorConstructor.get(typeRef);
        return new MapAdapter<>(mapper, typeArr[0], adaptor, typeArr[1], adaptor1, constructor);
    }

    public final class MapAdapter<K, V> extends TypeAdapter {
        public final RuntimeTypeAdapter keyTypeAdapter;
        public final RuntimeTypeAdapter valueTypeAdapter;
        public final ObjectConstructor<? extends Map<K, V>> constructor;

        public MapAdapter(Gson mapper, Type type, TypeAdapter<K> keyAdapter, Type type2, TypeAdapter<V> valueAdapter, ObjectConstructor<? extends Map<K, V>> constructor) {
            // Each adapter is wrapped together with its declared type from the factory.
            this.keyTypeAdapter = new RuntimeTypeAdapter<>(mapper, keyAdapter, type);
            this.valueTypeAdapter = new RuntimeTypeAdapter<>(mapper, valueAdapter, type2);
            this.constructor = constructor;
        }

        @Override
        public final void write(JsonWriter out, Object obj) throws IOException {
            Map map = (Map) obj;
            if (map == null) {
                out.nullValue();
                return;
            }
            if (!MapTypeAdapter.this.complexMapKeySerialization) {
                out.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // The name is just `String.valueOf` of the key: an Integer 5 becomes "5" and a
                    // null key becomes "null". The key adapter is not used on this path.
                    out.name(String.valueOf(entry.getKey()));
                    this.valueTypeAdapter.write(out, entry.getValue());
                }
                out.endObject();
                return;
            }
            ArrayList keys = new ArrayList(map.size());
            ArrayList values = new ArrayList(map.size());
            boolean complex = false;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                JsonElement element;
                try {
                    // Each key is written into its own tree writer so that its JSON shape can be
                    // inspected before choosing the output form. The checked IOException is
                    // rethrown unchecked as `JsonIOException`.
                    JsonTreeWriter writer = new JsonTreeWriter();
                    this.keyTypeAdapter.write(writer, entry.getKey());
                    element = writer.get();
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                keys.add(element);
                values.add(entry.getValue());
                // A single object or array key is enough to switch the whole map to the
                // array-of-pairs form.
                complex |= (element instanceof JsonObject) || (element instanceof JsonArray);
            }
            // Example: a map from the list [1,2] to "a" is written as [[[1,2],"a"]], with each
            // pair holding the key tree followed by the value.
            if (complex) {
                out.beginArray();
                for (int i = 0; i < keys.size(); i++) {
                    out.beginArray();
                    Streams.write((JsonElement) keys.get(i), out);
                    this.valueTypeAdapter.write(out, values.get(i));
                    out.endArray();
                }
                out.endArray();
                return;
            }
            // Every key is a primitive or null here, so each can become an object name.
            out.beginObject();
            int size = keys.size();
            for (int index = 0; index < size; index++) {
                JsonElement keyElement = (JsonElement) keys.get(index);
                boolean isPrimitive = keyElement instanceof JsonPrimitive;
                String name;
                if (isPrimitive) {
                    if (!isPrimitive) {
                        throw new IllegalStateException("This is not a JSON Primitive.");
                    }
                    JsonPrimitive primitive = (JsonPrimitive) keyElement;
                    if (primitive.isNumber()) {
                        // Numeric keys use the Number's own text, so a key 1.5 gives the name
                        // "1.5".
                        name = String.valueOf(primitive.getAsNumber());
                    } else if (primitive.isBoolean()) {
                        name = Boolean.toString(primitive.getAsBoolean());
                    } else {
                        if (!primitive.isString()) {
                            throw new AssertionError();
                        }
                        name = primitive.getAsString();
                    }
                } else if (keyElement instanceof JsonNull) {
                    // A key that serialised to JSON null is written under the name "null".
                    name = "null";
                } else {
                    throw new AssertionError();
                }
                out.name(name);
                this.valueTypeAdapter.write(out, values.get(index));
            }
            out.endObject();
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            JsonToken peek = in.peek();
            // A JSON null reads as a null map. An array reads as the array-of-pairs form;
            // anything else is read as an object.
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Map map = (Map) this.constructor.construct();
            Object key;
            // Array form: each element must itself be a two-element array holding the key and then
            // the value.
            if (peek == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    in.beginArray();
                    key = keyTypeAdapter.read(in);
                    // `put` returns the previous value, so a non-null result means the key was
                    // already present and the input is rejected.
                    if (map.put(key, valueTypeAdapter.read(in)) != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    // Turns the pending property name into a value token so that the key adapter
                    // can parse it; for example, the name "3" can be read as the Integer 3.
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                    key = keyTypeAdapter.read(in);
                    if (map.put(key, valueTypeAdapter.read(in)) != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                }
                in.endObject();
            }
            return map;
        }
    }
}
