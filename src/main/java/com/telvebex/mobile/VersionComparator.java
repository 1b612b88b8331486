/*
 * Orders version strings by the numeric value of each level; if the shared levels are equal, the
 * longer version is greater.
 */
package com.telvebex.mobile;

import java.util.Comparator;

// Compares dot-separated numeric version strings level by level
public class VersionComparator implements Comparator<String> {
    private String removeLeadingZeros(String str) {
        // The lookahead keeps the last digit, so "007" becomes "7" and "000" becomes "0", never an
        // empty string.
        return str.replaceFirst("^0+(?!$)", "");
    }

    @Override
    public int compare(String version1, String version2) {
        String[] levels1 = version1.split("\\.");
        String[] levels2 = version2.split("\\.");

        int length = Math.max(levels1.length, levels2.length);
        for (int i = 0; i < length; i++) {
            // All levels so far were equal, so the longer version wins: "3.4.31" against "3.4"
            // returns 1 at i=2, and so does "3.4.0" against "3.4".
            if (i >= levels2.length)
                return 1;
            if (i >= levels1.length)
                return -1;

            String level1 = removeLeadingZeros(levels1[i]);
            String level2 = removeLeadingZeros(levels2[i]);

            // A level that is not a number makes Integer.valueOf throw NumberFormatException.
            int v1 = Integer.valueOf(level1);
            int v2 = Integer.valueOf(level2);
            if (v1 > v2)
                return 1;
            if (v1 < v2)
                return -1;
        }
        return 0;
    }
}
