/*
 * An empty public class with no fields, methods or behaviour.
 */
package app.statistics.placeholder;

public class EmptyStatisticsHolder {
}
