/*
 * Wraps a list; map builds and wraps a new result list, and join concatenates the elements' string
 * forms.
 */
package com.ly.tool.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的集合链式操作：Linq.of(list).map(f).join(sep)
 */
public class Linq<T> {

    public interface Func<T, R> {
        R apply(T t);
    }

    private final List<T> list;

    private Linq(List<T> list) {
        this.list = list;
    }

    /** A null list is treated as empty. */
    public static <T> Linq<T> of(List<T> list) {
        // The given list is stored without a copy, so later changes to it show through.
        return new Linq<>(list == null ? new ArrayList<>() : list);
    }

    public <R> Linq<R> map(Func<T, R> func) {
        List<R> result = new ArrayList<>(list.size());
        for (T t : list) {
            result.add(func.apply(t));
        }
        return new Linq<>(result);
    }

    public String join(String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // The separator goes only between elements: a, b, c with "," give "a,b,c", and an
            // empty list gives "".
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }
}
