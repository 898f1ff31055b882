/*
 * Scores how alike two strings are as one minus their Levenshtein edit distance divided by the
 * longer length. The result is 1.0 for equal strings and 0.0 when the distance equals the longer
 * length. similarity is the only public entry point; levenshteinDistance fills a full
 * dynamic-programming table, and minOfThree picks each cell's cheapest edit.
 */
package com.dalvebex.tongzhuogame.international.utils;

public final class StringSimilarity {
    private StringSimilarity() {
    }

    /**
     * 3数求最小
     */
    private static int minOfThree(int a, int b, int c) {
        int m = (a < b) ? a : b;
        return (c < m) ? c : m;
    }

    public static double similarity(String base, String compareTo) {
        // Math.max(1, …) keeps two empty strings from dividing by zero, so they score 1 - 0/1 =
        // 1.0. For example, "kitten" and "sitting" have distance 3 over length 7, which gives
        // about 0.571.
        return 1 - levenshteinDistance(base, compareTo) * 1.0 / Math.max(1, Math.max(base.length(), compareTo.length()));
    }

    private static int levenshteinDistance(String str1, String str2) {
        // degenerate cases
        if (str1.length() == 0) {
            return str2.length();
        }
        if (str2.length() == 0) {
            return str1.length();
        }

        // create the matrix of integer distances
        int[][] distance = new int[str1.length() + 1][str2.length() + 1];

        // initialize the first row and column
        for (int i = 0; i <= str1.length(); i++) {
            distance[i][0] = i;
        }
        for (int i = 0; i <= str2.length(); i++) {
            distance[0][i] = i;
        }

        for (int i = 1; i <= str1.length(); i++) {
            for (int j = 1; j <= str2.length(); j++) {
                // Cell [i][j] holds the distance between the first i chars of str1 and the first j
                // of str2; the three candidates are substitute-or-keep, delete from str1 and
                // insert into str1.
                int cost = str1.charAt(i - 1) == str2.charAt(j - 1) ? 0 : 1;
                distance[i][j] = minOfThree(
                        distance[i - 1][j - 1] + cost,
                        distance[i - 1][j] + 1,
                        distance[i][j - 1] + 1);
            }
        }

        return distance[str1.length()][str2.length()];
    }
}
