/*
 * Pairs a list value with the group letters used to order and group it in the lettered list.
 */
package com.wk.car.custom.azlist;

/**
 * 带排序字母的列表项
 */
public class AZItemEntity<T> {

    private T value;
    private String sortLetters;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
