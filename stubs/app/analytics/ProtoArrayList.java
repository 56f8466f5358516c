// Stand-in for protobuf-lite's ProtobufArrayList (package-private there): a list that refuses changes once
// made immutable; EMPTY (also EMPTY_LIST) is the shared immutable empty list.
package app.analytics;

import java.util.ArrayList;
import java.util.Collection;

import com.google.protobuf.Internal.ProtobufList;

/**
 * Unlike protobuf-lite's list, which throws UnsupportedOperationException on every change once
 * immutable, this one lets clear, remove(Object), removeAll, retainAll and addAll at an index
 * through unchecked.
 */
public final class ProtoArrayList<E> extends ArrayList<E> implements ProtobufList<E> {
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>(new ArrayList<>(), false);
    public static final ProtoArrayList<Object> EMPTY_LIST = EMPTY;
    private boolean modifiable;

    private ProtoArrayList(Collection<E> elements, boolean modifiable) {
        super(elements);
        this.modifiable = modifiable;
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public ProtobufList<E> mutableCopyWithCapacity(int capacity) {
        ProtoArrayList<E> copy = new ProtoArrayList<>(this, true);
        copy.ensureCapacity(capacity);
        return copy;
    }

    @Override
    public boolean add(E element) {
        ensureModifiable();
        return super.add(element);
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        ensureModifiable();
        return super.addAll(elements);
    }

    @Override
    public E set(int index, E element) {
        ensureModifiable();
        return super.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureModifiable();
        return super.remove(index);
    }
}
