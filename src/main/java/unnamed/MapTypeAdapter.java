package unnamed;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class MapTypeAdapter implements AdapterFactory {
    public final ConstructorLookup constructorConstructor;
    public final boolean complexMapKeySerialization;

    public MapTypeAdapter(ConstructorLookup constructors) {
        this.constructorConstructor = constructors;
        this.complexMapKeySerialization = false;
    }

    @Override
    public final <T> ValueAdapter<T> create(JsonMapper mapper, TypeRef<T> typeRef) {
        Type type = typeRef.type;
        // Returning null lets other factories handle types that are not maps.
        if (!Map.class.isAssignableFrom(typeRef.rawType)) {
            return null;
        }
        Class rawType = TypeUtils.rawType(type);
        Type[] typeArr;
        // Properties always uses String keys and values. A raw Map falls back to Object for both.
        if (type == Properties.class) {
            typeArr = new Type[]{String.class, String.class};
        } else {
            Checks.checkArgument(Map.class.isAssignableFrom(rawType));
            Type mapType = TypeUtils.resolve(type, rawType, TypeUtils.genericSupertype(type, rawType, Map.class));
            if (mapType instanceof ParameterizedType) {
                typeArr = ((ParameterizedType) mapType).getActualTypeArguments();
            } else {
                typeArr = new Type[]{Object.class, Object.class};
            }
        }
        Type keyType = typeArr[0];
        // Boolean keys use a string-form adapter because JSON object names must be strings.
        ValueAdapter adaptor = (keyType == Boolean.TYPE || keyType == Boolean.class) ? StandardAdapters.booleanAsString : mapper.adapter(new TypeRef<>(keyType));
        ValueAdapter adaptor1 = mapper.adapter(new TypeRef<>(typeArr[1]));
        InstanceFactory constructor = this.constructorConstructor.lookup(typeRef);
        return new MapAdapter<>(mapper, typeArr[0], adaptor, typeArr[1], adaptor1, constructor);
    }

    public final class MapAdapter<K, V> extends ValueAdapter {
        public final RuntimeTypeAdapter keyTypeAdapter;
        public final RuntimeTypeAdapter valueTypeAdapter;
        public final InstanceFactory<? extends Map<K, V>> constructor;

        public MapAdapter(JsonMapper mapper, Type type, ValueAdapter<K> keyAdapter, Type type2, ValueAdapter<V> valueAdapter, InstanceFactory<? extends Map<K, V>> constructor) {
            this.keyTypeAdapter = new RuntimeTypeAdapter<>(mapper, keyAdapter, type);
            this.valueTypeAdapter = new RuntimeTypeAdapter<>(mapper, valueAdapter, type2);
            this.constructor = constructor;
        }

        @Override
        public final void write(JsonOutput out, Object obj) throws IOException {
            Map map = (Map) obj;
            // A null map is written as JSON null.
            if (map == null) {
                out.writeNull();
                return;
            }
            // The constructor sets this flag to false, so keys are always written with
            // String.valueOf, and a null key becomes "null".
            if (!MapTypeAdapter.this.complexMapKeySerialization) {
                out.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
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
                JsonNode element;
                try {
                    TreeWriter writer = new TreeWriter();
                    // The key is first written to a tree so its JSON shape can be checked. An
                    // unfinished element left on the stack is an error.
                    this.keyTypeAdapter.write(writer, entry.getKey());
                    if (!writer.stack.isEmpty()) {
                        throw new IllegalStateException("Expected one JSON element but was " + writer.stack);
                    }
                    element = writer.product;
                } catch (IOException e) {
                    throw new JsonIoException(e);
                }
                keys.add(element);
                values.add(entry.getValue());
                complex |= (element instanceof JsonMap) || (element instanceof JsonList);
            }
            // If any key is an object or array, the whole map is written as an array of [key,
            // value] pairs, since such keys cannot be object names.
            if (complex) {
                out.beginArray();
                for (int i = 0; i < keys.size(); i++) {
                    out.beginArray();
                    TreeStreams.write((JsonNode) keys.get(i), out);
                    this.valueTypeAdapter.write(out, values.get(i));
                    out.endArray();
                }
                out.endArray();
                return;
            }
            out.beginObject();
            int size = keys.size();
            for (int index = 0; index < size; index++) {
                JsonNode keyElement = (JsonNode) keys.get(index);
                boolean isPrimitive = keyElement instanceof JsonScalar;
                String name;
                if (isPrimitive) {
                    if (!isPrimitive) {
                        throw new IllegalStateException("This is not a JSON Primitive.");
                    }
                    JsonScalar primitive = (JsonScalar) keyElement;
                    Object value = primitive.value;
                    if (value instanceof Number) {
                        // Numeric keys are named from their number form, booleans as "true" or
                        // "false", and JSON null as "null".
                        name = String.valueOf(primitive.asNumber());
                    } else if (value instanceof Boolean) {
                        name = Boolean.toString(primitive.asBoolean());
                    } else {
                        if (!(value instanceof String)) {
                            throw new AssertionError();
                        }
                        name = primitive.asString();
                    }
                } else if (keyElement instanceof JsonNullNode) {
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
        public final Object read(JsonInput in) throws MalformedURLException, UnknownHostException, JsonReadException {
            int peek = in.peek();
            // Peek 9 reads a JSON null as a null map. Peek 1 reads the array-of-pairs form;
            // anything else is read as an object.
            if (peek == 9) {
                in.nextNull();
                return null;
            }
            Map map = (Map) this.constructor.create();
            Object key;
            if (peek == 1) {
                in.beginArray();
                while (in.hasNext()) {
                    in.beginArray();
                    key = keyTypeAdapter.read(in);
                    // A key that appears twice throws rather than letting the later value
                    // overwrite the earlier one.
                    if (map.put(key, valueTypeAdapter.read(in)) != null) {
                        throw new JsonSyntaxError("duplicate key: " + key);
                    }
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    androidx.activity.result.b_2.a.u(in);
                    key = keyTypeAdapter.read(in);
                    if (map.put(key, valueTypeAdapter.read(in)) != null) {
                        throw new JsonSyntaxError("duplicate key: " + key);
                    }
                }
                in.endObject();
            }
            return map;
        }
    }
}
