package com.dalvebex.model;

/**
 * A page of a paged list: next is the number of the page after it, 0 or less on the last page.
 */
public abstract class Pagination {

    public abstract int next();
}
