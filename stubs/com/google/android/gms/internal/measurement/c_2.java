// Stand-in for Google measurement's script array value (R8-renamed c_2): q = length, r = element (undefined where unset), w = set (grows), u = the elements.
package com.google.android.gms.internal.measurement;

import app.flags.ConcatIterator;
import app.flags.StringValue;
import app.flags.Value;
import eval.EvaluationContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

public final class c_2 implements Value {
    private final List<Value> items = new ArrayList<>();

    public c_2() {
    }

    public c_2(List<Value> values) {
        for (int i = 0; i < values.size(); i++) w(i, values.get(i));
    }

    public int q() {
        return items.size();
    }

    public Value r(int index) {
        Value value = index >= 0 && index < items.size() ? items.get(index) : null;
        return value == null ? Value.UNDEFINED : value;
    }

    public void w(int index, Value value) {
        if (index < 0) throw new IndexOutOfBoundsException("Out of bounds index: " + index);
        while (items.size() <= index) items.add(null);
        items.set(index, value);
    }

    public List<Value> u() {
        List<Value> values = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) values.add(r(i));
        return values;
    }

    @Override public Value call(String name, EvaluationContext context, List<Value> list) {
        // In this stub only toString is handled and every other name throws; the measurement SDK's
        // script array also runs JavaScript-style array functions such as push, concat and join.
        if (name.equals("toString")) return new StringValue(toStringValue());
        throw new IllegalArgumentException(String.format("Array has no function %s", name));
    }

    @Override public Value copy() {
        c_2 copy = new c_2();
        copy.items.addAll(items);
        return copy;
    }

    @Override public Iterator iterator() {
        return new ConcatIterator(IntStream.range(0, items.size()).iterator(), Collections.emptyIterator());
    }

    @Override public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override public Double toNumber() {
        return items.isEmpty() ? 0.0 : items.size() == 1 ? r(0).toNumber() : Double.NaN;
    }

    @Override public String toStringValue() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) text.append(',');
            Value value = r(i);
            if (value != Value.UNDEFINED && value != Value.NULL) text.append(value.toStringValue());
        }
        return text.toString();
    }
}
