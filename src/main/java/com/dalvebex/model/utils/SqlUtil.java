package com.dalvebex.model.utils;

/**
 * Builds "IN (?, ?, ...)" queries whose values are bound as arguments.
 */
public final class SqlUtil {

    private SqlUtil() {
    }

    /**
     * The prefix followed by a list of count placeholders, e.g. "... IN (?,?,?)".
     */
    public static String makeSelectInSql(String prefix, int count) {
        StringBuilder sql = new StringBuilder(prefix).append('(');
        for (int i = 0; i < count; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        return sql.append(')').toString();
    }

    public static String[] makeSelectInArgs(long[] values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }
}
