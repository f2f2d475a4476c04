/*
 * Orders entries by their sort letters in plain string order, except that "#" goes after every
 * other letter.
 */
package com.wk.car.custom.azlist;

import java.util.Comparator;

/**
 * 按分组字母排序，"#" 排在最后
 */
public class LettersComparator implements Comparator<AZItemEntity<?>> {

    @Override
    public int compare(AZItemEntity<?> o1, AZItemEntity<?> o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        // Checked first so that two "#" entries compare as 0 rather than 1. A null letter throws
        // here.
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
