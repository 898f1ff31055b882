/*
 * Static helpers for lists, arrays, maps, SparseArray and strings, together with small function
 * and predicate types that the search, filter, split and dedupe helpers take as arguments. Many
 * helpers accept null and treat it as empty through the isEmpty*, sizeOrZero and nonNullList
 * checks, and they return a fresh ArrayList. concat, addAllUnique, appendTo, insertSorted and
 * sortedCopy instead change and return a list the caller passed in. takeWhile and dropWhile share
 * the same predicate scan, and partition is built from the two.
 */
package com.dalvenix.core.util;

import android.util.Pair;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CharSequenceUtil {

    /**
     * Converts between Map, SparseArray and lists of android.util.Pair; each method returns a new
     * empty container for null or empty input.
     */
    public static class MapConverters {
        public static <K, V> List<Pair<K, V>> toPairList(Map<K, V> map) {
            List<Pair<K, V>> list = new ArrayList<>();
            if (!isEmptyMap(map)) {
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    list.add(Pair.create(entry.getKey(), entry.getValue()));
                }
            }
            return list;
        }

        /**
         * The TreeMap orders keys by their natural ordering, and when two pairs share a key the
         * later pair's value wins, e.g. [(b,1),(a,2),(b,3)] gives {a=2, b=3}.
         */
        public static <K extends Comparable<?>, V> Map<K, V> pairsToTreeMap(List<Pair<K, V>> pairs) {
            Map<K, V> map = new TreeMap<>();
            if (!isEmptyCollection(pairs)) {
                for (Pair<K, V> pair : pairs) {
                    map.put(pair.first, pair.second);
                }
            }
            return map;
        }

        /**
         * SparseArray is read by index with keyAt/valueAt, so every mapping is copied regardless
         * of gaps between keys.
         */
        public static <V> Map<Integer, V> sparseToTreeMap(SparseArray<V> sparseArray) {
            Map<Integer, V> map = new TreeMap<>();
            if (!isEmptySparse(sparseArray)) {
                for (int i = 0; i < sparseArray.size(); i++) {
                    map.put(sparseArray.keyAt(i), sparseArray.valueAt(i));
                }
            }
            return map;
        }
    }

    /**
     * Mutable three-value holder whose public fields can be reassigned after construction.
     */
    public static class Triple<A, B, C> {
        public A first;
        public B second;
        public C third;

        public Triple(A a, B b, C c) {
            this.first = a;
            this.second = b;
            this.third = c;
        }
    }

    public static <A, B, C> Triple<A, B, C> createTriple(A a, B b, C c) {
        return new Triple<>(a, b, c);
    }

    /**
     * Keys are compared with ==, so a match needs the same reference, not merely an equal object.
     * Returns the second value of the first matching pair, or null when none matches or the list
     * is null or empty.
     */
    public static <K, V> V findValueByKey(K k, List<Pair<K, V>> list) {
        if (!isEmptyCollection(list)) {
            for (Pair<K, V> kvPair : list) {
                if (k == kvPair.first) {
                    return kvPair.second;
                }
            }
        }
        return null;
    }

    public static <E> E findFirstMatch(UnaryPredicate<E> p, List<E> list) {
        if (!isEmptyCollection(list)) {
            for (E e : list) {
                if (p.test(e)) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * The empty-bodied loop stops at the first accepted element; if it runs all the way to len the
     * result is -1, so a null or empty list also gives -1. Example: predicate x>2 on [1,5,3] stops
     * at i=1.
     */
    public static <E> int indexOfMatch(UnaryPredicate<E> p, List<E> list) {
        int len = collectionSize(list);
        int i;
        for (i = 0; i < len && !p.test(list.get(i)); i++) ;
        return i == len ? -1 : i;
    }

    /**
     * Splits at the first element the predicate rejects rather than filtering: for x<3 on
     * [1,2,5,1] the result is ([1,2],[5,1]), and the trailing 1 stays in the second list.
     */
    public static <E> Pair<List<E>, List<E>> partition(UnaryPredicate<E> p, List<E> list) {
        return Pair.create(takeWhile(p, list), dropWhile(p, list));
    }

    /**
     * Counts the leading run of accepted elements and copies that many with take, so the result is
     * a new list even when every element passes.
     */
    public static <E> List<E> takeWhile(UnaryPredicate<E> p, List<E> list) {
        int len = collectionSize(list);
        int i;
        for (i = 0; i < len; i++) {
            if (!p.test(list.get(i))) {
                break;
            }
        }
        return take(i, list);
    }

    public static <E> UnaryPredicate<E> negate(final UnaryPredicate<E> p) {
        return new UnaryPredicate<E>() {
            @Override
            public boolean test(E e) {
                return !p.test(e);
            }
        };
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        int[] result = new int[CharSequenceUtil.collectionSize(collection)];
        int i = 0;
        for (int num : collection) {
            result[i++] = num;
        }
        return result;
    }

    /**
     * Applies the lower bound a first, then the upper bound b: clamp(15,0,10)=10 and
     * clamp(-3,0,10)=0; if a > b the result is always b.
     */
    public static int clamp(int n, int a, int b) {
        return Math.min(Math.max(a, n), b);
    }

    /**
     * Keeps the first occurrence of each equal value in original order via distinctWith, e.g.
     * [a,b,a,c,b] gives [a,b,c]. Each element is checked against everything kept so far, so cost
     * grows with the square of the size.
     */
    public static <E> List<E> distinct(List<E> list) {
        return distinctWith(new BinaryPredicate<E>() {
            @Override
            public boolean matches(E a, E b) {
                return b.equals(a);
            }
        }, list);
    }

    public static <E> E findEqual(final E key, List<E> list) {
        return findFirstMatch(new UnaryPredicate<E>() {
            @Override
            public boolean test(E e) {
                return e.equals(key);
            }
        }, list);
    }

    public static int lengthOrZero(CharSequence cs) {
        return null == cs ? 0 : cs.length();
    }

    public static int sizeOrZero(Collection<?> collection) {
        return collection != null ? collection.size() : 0;
    }

    /**
     * Always returns a new ArrayList, so changes to the result never reach the source collection.
     */
    public static <E> List<E> copyToList(Collection<? extends E> collection) {
        return isEmptyCollection(collection) ? new ArrayList<E>() : new ArrayList<>(collection);
    }

    /**
     * Returns null both for a null or empty array and when the key is absent.
     */
    public static <E> E getOrNull(int key, SparseArray<E> sparse) {
        return isEmptySparse(sparse) ? null : sparse.get(key);
    }

    public interface Function<R, A> {
        R apply(A value);
    }

    public interface BiFunction<R, A, B> {
        R apply2(A value1, B value2);
    }

    public static int getLength(CharSequence cs) {
        return lengthOrZero(cs);
    }


    /**
     * Adapter that lets a plain boolean test be passed wherever a Function returning Boolean is
     * expected; apply boxes the result of test.
     */
    public static abstract class UnaryPredicate<A> implements Function<Boolean, A> {
        @Override
        public Boolean apply(A value) {
            return test(value);
        }

        public abstract boolean test(A value);
    }

    /**
     * Two-argument form of the same adapter, used by distinctWith and addAllUnique to decide
     * whether two items count as the same.
     */
    public static abstract class BinaryPredicate<A> implements BiFunction<Boolean, A, A> {
        @Override
        public Boolean apply2(A value1, A value2) {
            return matches(value1, value2);
        }

        public abstract boolean matches(A a, A b);
    }

    public static <T> int getArrayLength(T[] array) {
        return arrayLength(array);
    }

    public static <T> int arrayLength(T[] array) {
        return null == array ? 0 : array.length;
    }

    public static <T> List<T> toList(T[] array) {
        List<T> list = new ArrayList<T>();
        if (!isEmptyArray(array)) {
            for (T t : array) {
                list.add(t);
            }
        }
        return list;
    }

    public static int getIntArrayLength(int[] array) {
        return intArrayLength(array);
    }

    public static int intArrayLength(int[] integers) {
        return null == integers ? 0 : integers.length;
    }

    public static int collectionSize(Collection<?> collection) {
        return sizeOrZero(collection);
    }

    /**
     * Returns the same list when it is non-null, not a copy, so callers that add to the result
     * change the original; only null yields a new empty list.
     */
    public static <E> List<E> nonNullList(List<E> list) {
        return null == list ? new ArrayList<E>() : list;
    }

    /**
     * Each Integer is unboxed into an int sum, which wraps around silently on overflow.
     */
    public static int sumIntegers(List<Integer> list) {
        int sum = 0;
        for (int n : list) {
            sum += n;
        }
        return sum;
    }

    /**
     * For each item, findFirstMatch searches the list built so far with unique.matches(item,
     * kept). The item is appended only when no kept element matches, so the first item of any
     * matching group survives.
     */
    public static <E> List<E> distinctWith(final BinaryPredicate<E> unique, List<E> items) {
        List<E> list = new ArrayList<>();
        if (!isEmptyCollection(items)) {
            for (final E item : items) {
                if (null == findFirstMatch(new UnaryPredicate<E>() {
                    @Override
                    public boolean test(E e) {
                        return unique.matches(item, e);
                    }
                }, list)) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Copies at most n leading elements into a new list. n<=0 or a null list gives an empty list,
     * and n past the end copies everything, e.g. take(5,[a,b]) is [a,b].
     */
    public static <E> List<E> take(int n, List<E> list) {
        List<E> subList = new ArrayList<>();
        if (!isEmptyCollection(list)) {
            if (n > 0) {
                subList.addAll(list.subList(0, Math.min(n, collectionSize(list))));
            }
        }
        return subList;
    }

    public static int lastIndex(List<?> list) {
        return isEmptyCollection(list) ? -1 : list.size() - 1;
    }

    /**
     * Pairs elements position by position and stops when the shorter list runs out: [1,2,3] with
     * [x,y] gives [(1,x),(2,y)]. If either list is null or empty the result is empty.
     */
    public static <A, B> List<Pair<A, B>> zipToPairs(List<A> list1, List<B> list2) {
        List<Pair<A, B>> result = new ArrayList<>();
        if (!isEmptyCollection(list1) && !isEmptyCollection(list2)) {
            Iterator<A> iterator = list1.iterator();
            Iterator<B> iterator2 = list2.iterator();
            while (iterator.hasNext() && iterator2.hasNext()) {
                result.add(Pair.create(iterator.next(), iterator2.next()));
            }
        }
        return result;
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return (null == collection) || collection.isEmpty();
    }

    public static List<Integer> toIntegerList(int[] array) {
        List<Integer> list = new ArrayList<>();
        if (!isEmptyIntArray(array)) {
            for (int t : array) {
                list.add(t);
            }
        }
        return list;
    }

    /**
     * length is clamped into 0..str.length(), so prefix(10,"abc") is "abc" and prefix(-1,"abc") is
     * "".
     */
    public static String prefix(int length, String str) {
        return str.substring(0, clamp(length, 0, getLength(str)));
    }

    public static <T> boolean isEmptyArray(T[] array) {
        return (null == array) || array.length == 0;
    }

    public static <E> E lastElement(List<E> list) {
        return isEmptyCollection(list) ? null : list.get(lastIndex(list));
    }

    public static boolean isEmptySparse(SparseArray<?> array) {
        return null == array || array.size() == 0;
    }

    public static <E> E firstElement(Collection<E> c) {
        return isEmptyCollection(c) ? null : c.iterator().next();
    }

    public static boolean isEmptyIntArray(int[] array) {
        return (null == array) || array.length == 0;
    }

    public static boolean isEmptyText(CharSequence cs) {
        return null == cs || cs.length() == 0;
    }

    /**
     * Entries come out in index order, which for SparseArray is ascending key order.
     */
    public static <E> List<Pair<Integer, E>> toPairList(SparseArray<E> array) {
        List<Pair<Integer, E>> list = new ArrayList<>();
        if (!isEmptySparse(array)) {
            for (int i = 0; i < array.size(); i++) {
                list.add(Pair.create(array.keyAt(i), array.valueAt(i)));
            }
        }
        return list;
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * When list is null a new ArrayList is created and returned, so callers must use the return
     * value rather than their own reference.
     */
    public static <E> List<E> appendTo(List<E> list, E e) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(e);
        return list;
    }

    /**
     * Takes the first n keys in the source map's keySet iteration order; n is decremented per key,
     * but the loop still walks the whole map. The result is a HashMap, so it does not keep that
     * order.
     */
    public static <K, V> Map<K, V> firstEntries(int n, Map<K, V> map) {
        Map<K, V> map1 = new HashMap<>();
        for (K k : map.keySet()) {
            if (n-- > 0) {
                map1.put(k, map.get(k));
            }
        }
        return map1;
    }

    /**
     * Appends to list1 each list2 element not already present under null-safe equality; see
     * addAllUnique for when list1 itself is changed.
     */
    public static <T> List<T> union(List<T> list1, List<T> list2) {
        return addAllUnique(new BinaryPredicate<T>() {
            @Override
            public boolean matches(T t1, T t2) {
                return equalsNullSafe(t1, t2);
            }
        }, list1, list2);
    }

    public static <E> List<E> filterList(UnaryPredicate<E> p, List<E> list) {
        List<E> result = new ArrayList<>();
        for (E e : list) {
            if (p.test(e)) {
                result.add(e);
            }
        }
        return result;
    }

    public static int sumArray(Integer[] integers) {
        int sum = 0;
        for (int n : integers) {
            sum += n;
        }
        return sum;
    }

    public static long sumLongArray(Long[] integers) {
        long sum = 0;
        for (long n : integers) {
            sum += n;
        }
        return sum;
    }

    /**
     * Copies everything after the first n elements: dropFirst(2,[a,b,c]) is [c]. An n larger than
     * the size yields an empty list, and a negative n copies the whole list.
     */
    public static <E> List<E> dropFirst(int n, List<E> list) {
        List<E> result = new ArrayList<E>();
        if (null != list && n <= collectionSize(list)) {
            result.addAll(list.subList(Math.max(0, n), collectionSize(list)));
        }
        return result;
    }

    /**
     * Null input or i past the end gives "", a negative i is treated as 0, and i equal to the
     * length gives "" from substring.
     */
    public static String substringFrom(int i, String str) {
        return null == str || i > getLength(str) ? "" : str.substring(Math.max(0, i));
    }

    /**
     * Skips the leading run of accepted elements and returns a new list of the rest, starting at
     * the first rejected element. It uses the same scan as takeWhile, so the two split a list at
     * one point.
     */
    public static <E> List<E> dropWhile(UnaryPredicate<E> p, List<E> list) {
        int i;
        int n = collectionSize(list);
        for (i = 0; i < n && p.test(list.get(i)); i++) ;
        return dropFirst(i, list);
    }

    public static <E> E headOrNull(List<E> list) {
        return isEmptyCollection(list) ? null : list.get(0);
    }

    /**
     * True when both are null and false when only the first is null; otherwise equals on the first
     * decides, including the case where only the second is null.
     */
    public static boolean equalsNullSafe(Object newText, Object oldText) {
        if (newText == null && oldText == null) {
            return true;
        } else if (newText == null) {
            return false;
        }
        return newText.equals(oldText);
    }

    /**
     * Unlike Collections.singletonList, returns a mutable ArrayList that can be added to.
     */
    public static <T> List<T> singletonList(T t) {
        List<T> list = new ArrayList<>();
        list.add(t);
        return list;
    }

    public static <T> void fillArray(T[] array, Object[] incoming) {
        for (int i = 0; i < incoming.length; i++) {
            array[i] = (T) incoming[i];
        }
    }

    public static long sumLongList(List<Long> listMCUCall, Long bookDuration) {
        long result = 0;
        for (long duration : listMCUCall) {
            result += duration;
        }
        return result;
    }

    /**
     * When list1 is non-null, list2's elements are added onto list1 itself and list1 is returned,
     * so the caller's list grows; a null list1 is replaced by a new list.
     */
    public static <T> List<T> concat(List<T> list1, List<T> list2) {
        List<T> list = nonNullList(list1);
        list.addAll(nonNullList(list2));
        return list;
    }

    /**
     * If list1 is null or empty, list2 (or a new list for null) is returned as is, duplicates
     * included, and list1 is untouched. Otherwise each list2 item is appended to list1 unless p
     * matches it against an element already there, including items added earlier in this loop;
     * e.g. list1 [a] with list2 [b,a,b] gives [a,b].
     */
    public static <T> List<T> addAllUnique(BinaryPredicate<T> p, List<T> list1, List<T> list2) {
        List<T> in = CharSequenceUtil.nonNullList(list2);
        if (CharSequenceUtil.isEmptyCollection(list1)) {
            return in;
        }
        for (T item : in) {
            boolean unique = true;
            for (T t : list1) {
                if (p.matches(t, item)) {
                    unique = false;
                    break;
                }
            }
            if (unique) {
                list1.add(item);
            }
        }
        return list1;
    }

    public static <A, B> List<B> mapList(Function<B, A> f, List<A> list) {
        List<B> result = new ArrayList<>();
        for (A a : nonNullList(list)) {
            result.add(f.apply(a));
        }
        return result;
    }

    public static int booleanToInt(boolean b) {
        return b ? 1 : 0;
    }

    /**
     * The list must already be sorted by comparator for binarySearch to be meaningful. A negative
     * result encodes -(insertion point)-1, so -index-1 recovers the point: inserting 4 into
     * [1,3,5] gets -3, which becomes 2, giving [1,3,4,5]. When an equal element exists, the item
     * goes at its found index.
     */
    public static <E> List<E> insertSorted(Comparator<E> comparator, E item, List<E> list) {
        int index = Collections.binarySearch(list, item, comparator);
        if (index < 0) {
            index = -index - 1;
        }
        list.add(index, item);
        return list;
    }

    /**
     * Sorts the given list in place and returns that same list; only a null input produces a new,
     * empty list.
     */
    public static <E> List<E> sortedCopy(Comparator<E> comparator, List<E> list) {
        List<E> result = nonNullList(list);
        Collections.sort(result, comparator);
        return result;
    }

    public static String nullToEmpty(String s) {
        return s != null ? s : "";
    }
}
